package fr.caldalio.observe.ui.content.impl;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.entities.ObserveEntity;
import fr.caldalio.observe.entities.OpenableEntity;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.ContentUIHandler;
import fr.caldalio.observe.ui.content.ContentUIModel;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;
import fr.caldalio.observe.ui.util.BooleanEditor;

import java.awt.Component;
import java.awt.Container;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;

import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.select.FilterableDoubleList;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Runs a data screen (trip, route, activity, set, ... and their lists and tables) on the open
 * database. The screen shows the node selected in the navigation tree: its entity is the one of
 * that node, or of the nearest node above it that stands for an entity of the screen's bean type.
 * A node of that type without id asks for a new entity, made under the entity of the node above.
 * The screen edits one bean for its whole life: the entity is copied into it, and back on save.
 * Trips, routes and activities are edited only while open ({@link DataContext}), and what lies
 * below them only while the nearest of them above is open.
 */
public class ContentDataUIHandler<E extends TopiaEntity> extends ContentUIHandler<E> {

    /** Technical properties, never copied from the screen into an entity. */
    protected static final Set<String> TECHNICAL_PROPERTIES = Set.of("topiaId", "topiaVersion", "topiaCreateDate", "class", "persisted");

    /** The node shown, as the main window gave it when the screen was made. */
    protected final ObserveNode node;

    /** Id of the entity shown, null while a new one is being made. */
    protected String entityId;

    public ContentDataUIHandler(ContentUI<E> ui) {
        super(ui);
        node = ui.getContextValue(ObserveNode.class);
        ObserveNode entityNode = getEntityNode();
        entityId = entityNode == null ? null : entityNode.getId();
    }

    public ContentUIModel<E> getModel() {
        return ui.getModel();
    }

    public ObserveNode getNode() {
        return node;
    }

    public String getEntityId() {
        return entityId;
    }

    protected DataSource getDataSource() {
        return ui.getDataSource();
    }

    protected DataContext getDataContext() {
        return ui.getDataContext();
    }

    protected <T> T doInTransaction(Function<AbstractObserveTopiaPersistenceContext, T> action) {
        return getDataSource().doInTransaction(action);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends TopiaEntity> TopiaDao<T> getDao(AbstractObserveTopiaPersistenceContext context, Class<T> type) {
        return (TopiaDao<T>) context.getDao(ObserveEntityEnum.valueOf(type).getContract());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends TopiaEntity> T find(AbstractObserveTopiaPersistenceContext context, Class<?> type, String id) {
        return id == null ? null : (T) getDao(context, (Class<T>) type).forEquals("topiaId", id).findUnique();
    }

    /**
     * @return the node of the entity the screen edits: the node shown or the nearest above it
     * standing for an entity of the bean type; null when a new one is being made
     */
    protected ObserveNode getEntityNode() {
        for (ObserveNode n = node; n != null; n = (ObserveNode) n.getParent()) {
            if (n.getId() != null && n.getInternalClass() != null && getModel().getBeanType().isAssignableFrom(n.getInternalClass())) {
                return n;
            }
        }
        return null;
    }

    /**
     * @return the node of the entity under which a new entity is made: the nearest node above the
     * entity's node (or the one shown, for a new entity) that stands for an entity
     */
    protected ObserveNode getParentNode() {
        ObserveNode from = getEntityNode() == null ? node : getEntityNode();
        for (ObserveNode n = from == null ? null : (ObserveNode) from.getParent(); n != null; n = (ObserveNode) n.getParent()) {
            if (n.getId() != null) {
                return n;
            }
        }
        return null;
    }

    protected E loadEntity(AbstractObserveTopiaPersistenceContext context) {
        return find(context, getModel().getBeanType(), entityId);
    }

    protected TopiaEntity loadParent(AbstractObserveTopiaPersistenceContext context) {
        ObserveNode parent = getParentNode();
        return parent == null ? null : find(context, parent.getInternalClass(), parent.getId());
    }

    // ------------------------------------------------------------------ modes

    public boolean canWrite() {
        return getDataSource() != null && getDataSource().canWriteData();
    }

    /**
     * @return the id of the open trip, route or activity of that type, in the data context
     */
    public static String getOpenId(DataContext dataContext, Class<?> type) {
        String name = type.getSimpleName();
        if (name.startsWith("Trip")) {
            return dataContext.getOpenTripId();
        }
        if (name.startsWith("Route")) {
            return dataContext.getOpenRouteId();
        }
        return dataContext.getOpenActivityId();
    }

    /**
     * Opens (id) or closes (null) the trip, route or activity of that type; closing one closes
     * what is open below it.
     */
    public static void setOpenId(DataContext dataContext, Class<?> type, String id) {
        String name = type.getSimpleName();
        if (name.startsWith("Trip")) {
            dataContext.setOpenTripId(id);
            if (id == null) {
                dataContext.setOpenRouteId(null);
                dataContext.setOpenActivityId(null);
            }
        } else if (name.startsWith("Route")) {
            dataContext.setOpenRouteId(id);
            if (id == null) {
                dataContext.setOpenActivityId(null);
            }
        } else {
            dataContext.setOpenActivityId(id);
        }
    }

    /**
     * @return true when the nearest trip, route or activity at or above the node is open
     */
    protected boolean isOpen(ObserveNode from) {
        for (ObserveNode n = from; n != null; n = (ObserveNode) n.getParent()) {
            if (n.getId() != null && n.getInternalClass() != null && OpenableEntity.class.isAssignableFrom(n.getInternalClass())) {
                return getDataContext() != null && n.getId().equals(getOpenId(getDataContext(), n.getInternalClass()));
            }
        }
        return false;
    }

    /** Sets the modes: creating for a new entity, updating while open, else reading. */
    protected void updateModes() {
        ContentUIModel<E> model = getModel();
        boolean updating = entityId != null && canWrite() && isOpen(node);
        model.setCreatingMode(entityId == null);
        model.setUpdatingMode(updating);
        model.setReadingMode(entityId != null && !updating);
    }

    // ------------------------------------------------------------------ lifecycle

    @Override
    public void openUI() throws Exception {
        bindEditors();
        loadReferentials();
        load();
    }

    /**
     * Makes the editors that name only the property they edit write it: those marked
     * {@code tablePropertyName} into the bean of the row edited (on a screen with rows), the others marked {@code propertyName}
     * (boolean, text and date editors) into the screen's bean, unless they lie in a table screen's
     * row editor, which writes its row itself; a button marked
     * {@code resetTablePropertyName} empties that property of the row.
     */
    protected void bindEditors() {
        Object tableEditBean = ui.getObjectById("tableEditBean");
        Object rowEditor = ui.getObjectById("editorPanel");
        for (Object object : new ArrayList<>(ui.get$objectMap().values())) {
            if (!(object instanceof JComponent)) {
                continue;
            }
            JComponent editor = (JComponent) object;
            String tableProperty = tableEditBean == null ? null : (String) editor.getClientProperty("tablePropertyName");
            String property = tableProperty != null ? tableProperty : (String) editor.getClientProperty("propertyName");
            Object target = tableProperty != null ? tableEditBean : getModel().getBean();
            String resetProperty = (String) editor.getClientProperty("resetTablePropertyName");
            if (resetProperty != null && editor instanceof AbstractButton && tableEditBean != null) {
                ((AbstractButton) editor).addActionListener(e -> write(tableEditBean, resetProperty, null));
            } else if (property == null || target == null
                    || tableProperty == null && rowEditor instanceof Component && SwingUtilities.isDescendingFrom(editor, (Component) rowEditor)) {
                continue;
            } else if (editor instanceof BooleanEditor) {
                editor.addPropertyChangeListener("booleanValue", e -> write(target, property, e.getNewValue()));
            } else if (editor instanceof JCheckBox) {
                ((JCheckBox) editor).addItemListener(e -> write(target, property, ((JCheckBox) editor).isSelected()));
            } else if (editor instanceof JXDatePicker) {
                editor.addPropertyChangeListener("date", e -> write(target, property, e.getNewValue()));
            } else if (editor instanceof JTextComponent) {
                JTextComponent text = (JTextComponent) editor;
                text.getDocument().addDocumentListener(new DocumentListener() {
                    @Override
                    public void insertUpdate(DocumentEvent e) {
                        changedUpdate(e);
                    }

                    @Override
                    public void removeUpdate(DocumentEvent e) {
                        changedUpdate(e);
                    }

                    @Override
                    public void changedUpdate(DocumentEvent e) {
                        write(target, property, text.getText().isEmpty() ? null : text.getText());
                    }
                });
            }
        }
    }

    /** Sets the property of the bean, when it has that property and the value fits. */
    public static void write(Object bean, String property, Object value) {
        for (PropertyDescriptor descriptor : getProperties(bean.getClass())) {
            if (descriptor.getName().equals(property) && descriptor.getWriteMethod() != null
                    && (value == null ? !descriptor.getPropertyType().isPrimitive() : isAssignable(descriptor.getPropertyType(), value))) {
                try {
                    descriptor.getWriteMethod().invoke(bean, value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("could not write " + property, e);
                }
            }
        }
    }

    protected static boolean isAssignable(Class<?> type, Object value) {
        return type.isInstance(value) || (type == boolean.class && value instanceof Boolean);
    }

    @Override
    public boolean closeUI() {
        return !getModel().isModified() || JOptionPane.showConfirmDialog(
                ui, I18n.t("observe.message.quit.with.unsaved.changes"), I18n.t("observe.title.unsaved.changes"),
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    /**
     * Fills the combo boxes and double lists of the screen with the referentials they choose from,
     * those that their {@code listPredicate} keeps, shown by code and label; an editor marked
     * {@code listNoLoad} gets its list from its screen's handler.
     */
    @SuppressWarnings("unchecked")
    protected void loadReferentials() {
        if (getDataSource() == null) {
            return;
        }
        for (Object object : new ArrayList<>(ui.get$objectMap().values())) {
            if (object instanceof JComponent && ((JComponent) object).getClientProperty("listNoLoad") != null) {
                continue;
            }
            if (object instanceof BeanComboBox) {
                BeanComboBox<TopiaEntity> comboBox = (BeanComboBox<TopiaEntity>) object;
                if (isEntityType(comboBox.getBeanType())) {
                    comboBox.setData(filter(comboBox, loadAll(comboBox.getBeanType())));
                    ContentReferenceUIHandler.setRenderers(comboBox, ContentReferenceUIHandler::getText);
                }
            } else if (object instanceof FilterableDoubleList) {
                FilterableDoubleList<TopiaEntity> list = (FilterableDoubleList<TopiaEntity>) object;
                if (isEntityType(list.getBeanType())) {
                    list.setUniverse(filter(list, loadAll(list.getBeanType())));
                    ContentReferenceUIHandler.setRenderers(list, ContentReferenceUIHandler::getText);
                }
            }
        }
    }

    /** @return the items that the {@code listPredicate} of the editor keeps (all without one) */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> filter(JComponent editor, List<T> items) {
        Predicate<T> predicate = (Predicate<T>) editor.getClientProperty("listPredicate");
        if (predicate != null) {
            items.removeIf(predicate.negate());
        }
        return items;
    }

    private static boolean isEntityType(Class<?> type) {
        return type != null && TopiaEntity.class.isAssignableFrom(type);
    }

    /** @return the entities of the type, their collections read (they are used once the transaction is over) */
    protected <T extends TopiaEntity> List<T> loadAll(Class<T> type) {
        return new ArrayList<>(doInTransaction(context -> {
            List<T> all = getDao(context, type).findAll();
            all.forEach(ContentDataUIHandler::readCollections);
            return all;
        }));
    }

    /** Reads the collections of the entity, inside the open transaction. */
    public static void readCollections(TopiaEntity entity) {
        for (PropertyDescriptor descriptor : getProperties(entity.getClass())) {
            if (Collection.class.isAssignableFrom(descriptor.getPropertyType()) && read(descriptor, entity) != null) {
                ((Collection<?>) read(descriptor, entity)).size();
            }
        }
    }

    /** Copies the entity (or a new one) into the bean and sets the modes. */
    public void load() {
        E bean = getModel().getBean();
        if (getDataSource() != null) {
            doInTransaction(context -> {
                E entity = loadEntity(context);
                copy(entity == null ? getModel().newBean() : entity, bean, true);
                afterLoad(context, entity);
                return null;
            });
        }
        updateModes();
        startEditUI(bean);
    }

    /** Called inside the transaction of {@link #load()}; entity is null for a new one. */
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, E entity) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void startEditUI(E bean) {
        SwingValidator<E> validator = (SwingValidator<E>) ui.getObjectById("validator");
        if (validator != null) {
            validator.setBean(null);
            validator.setBean(bean);
            validator.setChanged(false);
        }
        getModel().setModified(false);
    }

    @Override
    public void resetEditUI() {
        load();
    }

    @Override
    public void saveUI(boolean autoSave) {
        E bean = getModel().getBean();
        touch(bean);
        E saved = doInTransaction(context -> {
            E entity = entityId == null ? create(context, bean) : loadEntity(context);
            copy(bean, entity, false);
            getDao(context, getModel().getBeanType()).update(entity);
            return entity;
        });
        boolean created = entityId == null;
        entityId = saved.getTopiaId();
        afterSave(created);
        getModel().setModified(false);
        refreshTree(entityId);
    }

    /** Marks the entity as changed now. */
    public static void touch(Object entity) {
        if (entity instanceof ObserveEntity) {
            ((ObserveEntity) entity).setLastUpdateDate(new Date());
        }
    }

    /** Called once an entity is saved; {@code created} is true for a new one. */
    protected void afterSave(boolean created) {
    }

    /**
     * Makes the new entity with the values of the bean, under the parent entity: the new entity's
     * reference to its parent is set, and the parent's {@code addXxx}/{@code setXxx} of the new
     * entity's type is called.
     */
    protected E create(AbstractObserveTopiaPersistenceContext context, E bean) {
        TopiaEntity parent = loadParent(context);
        List<Object> values = new ArrayList<>();
        for (PropertyDescriptor descriptor : getProperties(bean.getClass())) {
            Object value = read(descriptor, bean);
            if (isCopied(descriptor) && value != null && !(value instanceof Collection)) {
                values.add(descriptor.getName());
                values.add(value);
            }
        }
        if (parent != null) {
            Class<?> parentType = ObserveEntityEnum.valueOf(parent).getContract();
            String parentProperty = Introspector.decapitalize(parentType.getSimpleName());
            for (PropertyDescriptor descriptor : getProperties(bean.getClass())) {
                if (descriptor.getName().equals(parentProperty) && descriptor.getWriteMethod() != null) {
                    values.add(parentProperty);
                    values.add(parent);
                    try {
                        descriptor.getWriteMethod().invoke(bean, parent);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("could not write " + parentProperty, e);
                    }
                }
            }
        }
        E entity = getDao(context, getModel().getBeanType()).create(values.toArray());
        if (parent != null) {
            invokeOnParent(parent, entity, "add", "set");
        }
        return entity;
    }

    /** Calls on the parent the first of its methods {@code <prefix><EntityType>} that exists. */
    protected static void invokeOnParent(TopiaEntity parent, TopiaEntity entity, String... prefixes) {
        Class<?> contract = ObserveEntityEnum.valueOf(entity).getContract();
        for (String prefix : prefixes) {
            for (Method method : parent.getClass().getMethods()) {
                if (method.getName().equals(prefix + contract.getSimpleName()) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isAssignableFrom(contract)) {
                    try {
                        method.invoke(parent, entity);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("could not call " + method, e);
                    }
                    return;
                }
            }
        }
    }

    /** Deletes the entity shown, once the user agrees. */
    @Override
    public void deleteUI() {
        if (entityId != null && JOptionPane.showConfirmDialog(ui, I18n.t("observe.message.delete.data"), I18n.t("observe.title.delete"),
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            delete();
        }
    }

    /** Deletes the entity shown (and what it holds), then shows the node above it. */
    public void delete() {
        doInTransaction(context -> {
            E entity = loadEntity(context);
            TopiaEntity parent = loadParent(context);
            if (parent != null) {
                invokeOnParent(parent, entity, "remove");
                if (isReferencedBy(parent, entity)) {
                    invokeOnParentSetNull(parent, entity);
                }
            }
            getDao(context, getModel().getBeanType()).delete(entity);
            return null;
        });
        if (getDataContext() != null && OpenableEntity.class.isAssignableFrom(getModel().getBeanType())
                && entityId.equals(getOpenId(getDataContext(), getModel().getBeanType()))) {
            setOpenId(getDataContext(), getModel().getBeanType(), null);
        }
        getModel().setModified(false);
        ObserveNode parent = getParentNode();
        refreshTree(parent == null ? null : parent.getId());
    }

    protected static boolean isReferencedBy(TopiaEntity parent, TopiaEntity entity) {
        Class<?> contract = ObserveEntityEnum.valueOf(entity).getContract();
        for (PropertyDescriptor descriptor : getProperties(parent.getClass())) {
            if (descriptor.getPropertyType() == contract && entity.equals(read(descriptor, parent))) {
                return true;
            }
        }
        return false;
    }

    protected static void invokeOnParentSetNull(TopiaEntity parent, TopiaEntity entity) {
        Class<?> contract = ObserveEntityEnum.valueOf(entity).getContract();
        for (PropertyDescriptor descriptor : getProperties(parent.getClass())) {
            if (descriptor.getPropertyType() == contract && entity.equals(read(descriptor, parent)) && descriptor.getWriteMethod() != null) {
                try {
                    descriptor.getWriteMethod().invoke(parent, (Object) null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("could not clear " + descriptor.getName(), e);
                }
            }
        }
    }

    /**
     * Builds the tree again from the database (the main window then shows the selected node
     * again) and selects the node of the entity {@code id}, or the node shown.
     */
    protected void refreshTree(String id) {
        ObserveTreeHelper treeHelper = ui.getTreeHelper();
        if (treeHelper == null || treeHelper.getTree() == null || getDataSource() == null) {
            return;
        }
        treeHelper.setDataContext(getDataContext());
        treeHelper.buildTree(getDataSource());
        ObserveNode found = id == null ? null : treeHelper.findNode(null, id);
        treeHelper.selectNode(found);
    }

    /**
     * @return false when an editor inside the tab shows a property (by its name) in error
     */
    @SuppressWarnings("unchecked")
    protected boolean isTabValid(Container tab) {
        SwingValidator<E> validator = (SwingValidator<E>) ui.getObjectById("validator");
        if (validator == null || tab == null) {
            return true;
        }
        for (Map.Entry<String, Object> entry : ui.get$objectMap().entrySet()) {
            if (entry.getValue() instanceof Component && SwingUtilities.isDescendingFrom((Component) entry.getValue(), tab)
                    && validator.getFieldScope(entry.getKey()) == NuitonValidatorScope.ERROR) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ copy

    public static List<PropertyDescriptor> getProperties(Class<?> type) {
        try {
            List<PropertyDescriptor> result = new ArrayList<>();
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
                if (descriptor.getReadMethod() != null) {
                    result.add(descriptor);
                }
            }
            return result;
        } catch (IntrospectionException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object read(PropertyDescriptor descriptor, Object bean) {
        try {
            return descriptor.getReadMethod().invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not read " + descriptor.getName(), e);
        }
    }

    /**
     * @return true for what the screen edits: not the technical properties, nor the data entities
     * under this one (they have their own screens)
     */
    protected static boolean isCopied(PropertyDescriptor descriptor) {
        if (TECHNICAL_PROPERTIES.contains(descriptor.getName()) || descriptor.getWriteMethod() == null) {
            return false;
        }
        Class<?> type = descriptor.getPropertyType();
        if (Collection.class.isAssignableFrom(type)) {
            Type generic = descriptor.getReadMethod().getGenericReturnType();
            type = generic instanceof ParameterizedType && ((ParameterizedType) generic).getActualTypeArguments()[0] instanceof Class
                    ? (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
        }
        return !TopiaEntity.class.isAssignableFrom(type) || ObserveReferentialEntity.class.isAssignableFrom(type);
    }

    /**
     * Copies the properties of {@code from} into {@code to}. Loading (into the screen's bean)
     * copies everything, the id and the entities below included (collections as copies, read in
     * the open transaction); saving copies only what {@link #isCopied} keeps.
     */
    public static <T> void copy(T from, T to, boolean loading) {
        for (PropertyDescriptor descriptor : getProperties(to.getClass())) {
            Method write = descriptor.getWriteMethod();
            if (write == null || "class".equals(descriptor.getName()) || !(loading || isCopied(descriptor))) {
                continue;
            }
            Object value = read(descriptor, from);
            if (value instanceof Collection) {
                value = value instanceof Set ? new LinkedHashSet<>((Collection<?>) value) : new ArrayList<>((Collection<?>) value);
            }
            try {
                write.invoke(to, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("could not write " + descriptor.getName(), e);
            }
        }
    }
}
