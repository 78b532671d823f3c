package fr.caldalio.observe.ui.content.ref;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.ReferenceEntity;
import fr.caldalio.observe.entities.referentiel.VesselSizeCategory;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
import fr.caldalio.observe.ui.content.ContentUIHandler;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;

import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.gis.absolute.CoordinatesEditor;
import org.nuiton.jaxx.widgets.select.FilterableDoubleList;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Runs a referential screen on the open database: lists the entries of its type, shows one in
 * the detail view, creates, changes, saves, resets and deletes them, and shows who uses one.
 * The screen edits one bean for its whole life: the entry is copied into it, and copied back on
 * save.
 */
public class ContentReferenceUIHandler<E extends ReferenceEntity> extends ContentUIHandler<E> {

    /** Technical properties that an entry keeps: never copied. */
    protected static final Set<String> TECHNICAL_PROPERTIES = Set.of("topiaId", "topiaVersion", "topiaCreateDate", "persisted", "class");

    protected final PropertyChangeListener validatorListener = evt -> updateTabsValidity();

    public ContentReferenceUIHandler(ContentReferenceUI<E> ui) {
        super(ui);
    }

    @Override
    public ContentReferenceUI<E> getUi() {
        return (ContentReferenceUI<E>) ui;
    }

    protected ContentReferenceUIModel<E> getModel() {
        return getUi().getModel();
    }

    protected DataSource getDataSource() {
        return getUi().getDataSource();
    }

    protected <T> T doInTransaction(Function<AbstractObserveTopiaPersistenceContext, T> action) {
        return getDataSource().doInTransaction(action);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends TopiaEntity> TopiaDao<T> getDao(AbstractObserveTopiaPersistenceContext context, Class<T> type) {
        return (TopiaDao<T>) context.getDao(type);
    }

    protected TopiaDao<E> getDao(AbstractObserveTopiaPersistenceContext context) {
        return getDao(context, getModel().getBeanType());
    }

    protected E find(AbstractObserveTopiaPersistenceContext context, E entity) {
        return getDao(context).forEquals("topiaId", entity.getTopiaId()).findUnique();
    }

    /**
     * Loads the entries into the list, and the referentials the screen chooses from into its
     * combo boxes and double lists; gives the coordinates editors the bean they edit.
     */
    @Override
    public void openUI() {
        ContentReferenceUI<E> ui = getUi();
        ui.getList().setCellRenderer(newRenderer(ContentReferenceUIHandler::getText));
        SwingValidator<E> validator = ui.getValidator();
        if (validator != null) {
            validator.addPropertyChangeListener("valid", validatorListener);
        }
        for (Class<?> type = ui.getClass(); type != ContentReferenceUI.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (BeanComboBox.class.isAssignableFrom(field.getType())) {
                    BeanComboBox<TopiaEntity> comboBox = getEditor(field);
                    comboBox.setData(loadAll(getItemType(field)));
                    setRenderers(comboBox, ContentReferenceUIHandler::getText);
                } else if (FilterableDoubleList.class.isAssignableFrom(field.getType())) {
                    FilterableDoubleList<TopiaEntity> doubleList = getEditor(field);
                    doubleList.setUniverse(loadAll(getItemType(field)));
                    setRenderers(doubleList, ContentReferenceUIHandler::getText);
                } else if (field.getType() == CoordinatesEditor.class) {
                    this.<CoordinatesEditor>getEditor(field).setBean(getModel().getBean());
                }
            }
        }
        showList();
    }

    /**
     * @return a renderer that shows entities by the given text (their code and label with
     * {@link #getText(Object)})
     */
    public static ListCellRenderer<Object> newRenderer(Function<Object, String> texts) {
        return new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Object text = value instanceof TopiaEntity ? texts.apply(value) : value;
                return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
            }
        };
    }

    /**
     * Shows the entities of the lists inside an editor by the given text.
     */
    @SuppressWarnings("unchecked")
    public static void setRenderers(Container editor, Function<Object, String> texts) {
        for (Component component : editor.getComponents()) {
            if (component instanceof JComboBox) {
                ((JComboBox<Object>) component).setRenderer(newRenderer(texts));
            } else if (component instanceof JList) {
                ((JList<Object>) component).setCellRenderer(newRenderer(texts));
            } else if (component instanceof Container) {
                setRenderers((Container) component, texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> T getEditor(Field field) {
        try {
            field.setAccessible(true);
            return (T) field.get(getUi());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the type of the items of an editor field, as the screen declares it
     * ({@code BeanComboBox<Country> country})
     */
    @SuppressWarnings("unchecked")
    protected static Class<TopiaEntity> getItemType(Field field) {
        return (Class<TopiaEntity>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }

    @Override
    public boolean closeUI() {
        boolean close = canLeaveEdit();
        SwingValidator<E> validator = getUi().getValidator();
        if (close && validator != null) {
            validator.removePropertyChangeListener("valid", validatorListener);
            validator.setBean(null);
        }
        return close;
    }

    /**
     * @return true when no change is being made, or the user agrees to lose it
     */
    protected boolean canLeaveEdit() {
        return !getModel().isEditing() || !getModel().isModified() || JOptionPane.showConfirmDialog(
                getUi(), I18n.t("observe.message.quit.with.unsaved.changes"), I18n.t("observe.title.unsaved.changes"),
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    protected <T extends TopiaEntity> List<T> loadAll(Class<T> type) {
        if (type == null || getDataSource() == null) {
            return new ArrayList<>();
        }
        List<T> result = new ArrayList<>(doInTransaction(context -> getDao(context, type).findAll()));
        result.sort(Comparator.comparing(ContentReferenceUIHandler::getText));
        return result;
    }

    /**
     * @return the text of an entry: its code and label (the names of a harbour, a sensor brand or
     * a person; the gauge and capacity labels of a vessel size category)
     */
    public static String getText(Object entity) {
        if (entity == null) {
            return "";
        }
        String label = entity instanceof I18nReferentialEntity ? ((I18nReferentialEntity) entity).getLabel1()
                : entity instanceof Harbour ? ((Harbour) entity).getName()
                : entity instanceof SensorBrand ? ((SensorBrand) entity).getBrandName()
                : entity instanceof Person ? join(" ", ((Person) entity).getLastName(), ((Person) entity).getFirstName())
                : entity instanceof VesselSizeCategory ? join(" - ", ((VesselSizeCategory) entity).getGaugeLabel(), ((VesselSizeCategory) entity).getCapacityLabel())
                : null;
        String code = entity instanceof ObserveReferentialEntity ? ((ObserveReferentialEntity) entity).getCode() : null;
        if (code == null && label == null) {
            // a data entity (the user of an entry) as the tree shows it
            return entity instanceof ObserveDataEntity ? ObserveTreeHelper.getDataLabel((ObserveDataEntity) entity) : String.valueOf(entity);
        }
        return code == null ? label : label == null ? code : code + " - " + label;
    }

    /** @return the texts that are given, joined by the separator; null when none is */
    protected static String join(String separator, String... texts) {
        String result = Arrays.stream(texts).filter(text -> text != null && !text.isBlank()).collect(Collectors.joining(separator));
        return result.isEmpty() ? null : result;
    }

    /**
     * Back to the list of the entries, loaded again.
     */
    protected void showList() {
        ContentReferenceUIModel<E> model = getModel();
        boolean canWrite = getDataSource() != null && getDataSource().canWriteData();
        model.setCreatingMode(false);
        model.setReadingMode(!canWrite);
        model.setUpdatingMode(canWrite);
        List<E> entries = loadAll(model.getBeanType());
        E selected = model.getSelectedBean();
        getUi().getListHeader().setData(entries);
        model.setSelectedBean(null);
        if (selected != null && entries.contains(selected)) {
            getUi().getList().setSelectedValue(selected, true);
        }
        model.setEditing(false);
    }

    public String updateView(boolean editing) {
        return editing ? ContentReferenceUI.DETAIL_VIEW : ContentReferenceUI.LIST_VIEW;
    }

    public void selectBean(ReferenceEntity bean) {
        getModel().setSelectedBean(getModel().getBeanType().cast(bean));
    }

    /** The label table holds the translated labels, or the gauge and capacity labels of a vessel size category. */
    public boolean canSeeI18nTable(ReferenceEntity bean) {
        return bean instanceof I18nReferentialEntity || bean instanceof VesselSizeCategory;
    }

    public void backToList() {
        if (canLeaveEdit()) {
            showList();
        }
    }

    /**
     * Shows a new entry, empty, in the detail view.
     */
    public void createUI() {
        ContentReferenceUIModel<E> model = getModel();
        copy(model.newBean(), model.getBean());
        model.setSelectedBean(null);
        model.setReadingMode(false);
        model.setUpdatingMode(false);
        model.setCreatingMode(true);
        startValidation();
        model.setEditing(true);
    }

    /**
     * Shows the selected entry in the detail view, to read or to change it.
     */
    public void modifyUI() {
        ContentReferenceUIModel<E> model = getModel();
        E selected = model.getSelectedBean();
        if (selected == null) {
            return;
        }
        doInTransaction(context -> {
            copy(find(context, selected), model.getBean());
            return null;
        });
        boolean canWrite = getDataSource().canWriteData();
        model.setCreatingMode(false);
        model.setReadingMode(!canWrite);
        model.setUpdatingMode(canWrite);
        startValidation();
        model.setEditing(true);
    }

    protected void startValidation() {
        SwingValidator<E> validator = getUi().getValidator();
        if (validator != null) {
            validator.setBean(getModel().getBean());
        }
        updateTabsValidity();
    }

    /**
     * Called each time the validity of the edited bean changes: screens with tabs mark here the
     * tabs that hold errors.
     */
    protected void updateTabsValidity() {
    }

    /**
     * @return true when none of the given properties of the edited bean has an error
     */
    protected boolean isValid(String... properties) {
        SwingValidator<E> validator = getUi().getValidator();
        for (String property : properties) {
            if (validator != null && validator.getFieldScope(property) == NuitonValidatorScope.ERROR) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true when no property of the edited bean, but the given ones, has an error
     */
    protected boolean isValidBut(Collection<String> excluded) {
        return isValid(getProperties(getModel().getBean()).stream().map(PropertyDescriptor::getName)
                               .filter(property -> !excluded.contains(property)).toArray(String[]::new));
    }

    @Override
    public void resetEditUI() {
        if (getModel().isCreatingMode()) {
            createUI();
        } else {
            modifyUI();
        }
    }

    /**
     * Writes the edited bean to the database (a new entry, or the selected one), when it is valid;
     * then shows the saved entry.
     */
    @Override
    public void saveUI(boolean autoSave) {
        ContentReferenceUIModel<E> model = getModel();
        if (!model.isEditing() || model.isReadingMode() || !model.isValid()) {
            return;
        }
        E selected = model.getSelectedBean();
        E saved = doInTransaction(context -> {
            TopiaDao<E> dao = getDao(context);
            Date now = new Date();
            E entity = selected == null ? dao.create("lastUpdateDate", now) : find(context, selected);
            copy(model.getBean(), entity);
            setProperty(entity, "lastUpdateDate", now);
            return dao.update(entity);
        });
        model.setSelectedBean(saved);
        showList();
        modifyUI();
        rebuildPrograms();
    }

    /**
     * Deletes the selected entry, once the user agrees; the users of the entry are changed as its
     * DAO does on delete.
     */
    @Override
    public void deleteUI() {
        ContentReferenceUIModel<E> model = getModel();
        E selected = model.getSelectedBean();
        if (selected == null) {
            return;
        }
        int usages = loadUsages(selected).values().stream().mapToInt(List::size).sum();
        String message = I18n.t("observe.message.delete.referential", getText(selected))
                         + (usages == 0 ? "" : "\n" + I18n.t("observe.message.delete.referential.used", usages));
        if (JOptionPane.showConfirmDialog(getUi(), message, I18n.t("observe.title.delete"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        doInTransaction(context -> {
            getDao(context).delete(find(context, selected));
            return null;
        });
        SwingValidator<E> validator = getUi().getValidator();
        if (validator != null) {
            validator.setBean(null);
        }
        model.setSelectedBean(null);
        showList();
        rebuildPrograms();
    }

    /** A program made, changed or deleted shows at once in the navigation tree, with its trips. */
    protected void rebuildPrograms() {
        ObserveTreeHelper treeHelper = getUi().getTreeHelper();
        if (Program.class.isAssignableFrom(getModel().getBeanType()) && treeHelper != null && treeHelper.getTree() != null) {
            treeHelper.rebuildPrograms(getDataSource());
        }
    }

    /**
     * @return the texts of the entities that use the entry, by type (the DAO's findAllUsages)
     */
    protected Map<Class<? extends TopiaEntity>, List<String>> loadUsages(E entry) {
        return doInTransaction(context -> {
            Map<Class<? extends TopiaEntity>, List<String>> result = new LinkedHashMap<>();
            getDao(context).findAllUsages(find(context, entry)).forEach((type, users) -> {
                List<String> texts = new ArrayList<>();
                for (TopiaEntity user : new LinkedHashSet<>(users)) {
                    texts.add(getText(user));
                }
                result.put(type, texts);
            });
            return result;
        });
    }

    /**
     * Shows, in a window beside the screen, the entities that use the selected entry.
     */
    public void showUsages() {
        E selected = getModel().getSelectedBean();
        if (selected == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        Map<Class<? extends TopiaEntity>, List<String>> usages = loadUsages(selected);
        if (usages.isEmpty()) {
            text.append(I18n.t("observe.message.no.usage"));
        }
        usages.forEach((type, users) -> {
            text.append(I18n.t("observe.type." + ObserveEntityEnum.valueOf(type).name())).append(" (").append(users.size()).append(")\n");
            users.forEach(user -> text.append("  ").append(user).append('\n'));
        });
        JTextArea area = new JTextArea(text.toString());
        area.setEditable(false);
        showDialog(I18n.t("observe.title.usages", getText(selected)), new JScrollPane(area));
    }

    public void showTechnicalInformations(JButton source) {
        E selected = getModel().getSelectedBean();
        if (selected == null) {
            return;
        }
        DefaultTableModel tableModel = new DefaultTableModel(new Object[]{I18n.t("observe.common.property"), I18n.t("observe.common.value")}, 0);
        tableModel.addRow(new Object[]{"topiaId", selected.getTopiaId()});
        tableModel.addRow(new Object[]{"topiaVersion", selected.getTopiaVersion()});
        tableModel.addRow(new Object[]{"topiaCreateDate", selected.getTopiaCreateDate()});
        tableModel.addRow(new Object[]{"lastUpdateDate", getProperty(selected, "lastUpdateDate")});
        showDialog(I18n.t("observe.title.technical.informations", getText(selected)), new JScrollPane(new JTable(tableModel)));
    }

    /**
     * Shows the properties that identify an entry: its code, and the natural ids of its type.
     */
    public void showUniqueKeys(JButton source) {
        E bean = getModel().isEditing() ? getModel().getBean() : getModel().getSelectedBean();
        if (bean == null) {
            return;
        }
        DefaultTableModel tableModel = new DefaultTableModel(new Object[]{I18n.t("observe.common.property"), I18n.t("observe.common.value")}, 0);
        tableModel.addRow(new Object[]{"code", getProperty(bean, "code")});
        for (String naturalId : ObserveEntityEnum.valueOf(getModel().getBeanType()).getNaturalIds()) {
            tableModel.addRow(new Object[]{naturalId, getProperty(bean, naturalId)});
        }
        JTable table = new JTable(tableModel);
        JScrollPane pane = new JScrollPane(table);
        getUi().decorateUniqueKeyTable(table, new DefaultTableCellRenderer(), pane);
        showDialog(I18n.t("observe.title.unique.keys", getText(bean)), pane);
    }

    protected void showDialog(String title, Component content) {
        JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(getUi()), title);
        dialog.getContentPane().add(content, BorderLayout.CENTER);
        dialog.pack();
        dialog.setLocationRelativeTo(getUi());
        dialog.setVisible(true);
    }

    // Copy of the entries' properties

    protected static List<PropertyDescriptor> getProperties(Object bean) {
        try {
            List<PropertyDescriptor> result = new ArrayList<>();
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                if (descriptor.getReadMethod() != null && !TECHNICAL_PROPERTIES.contains(descriptor.getName())) {
                    result.add(descriptor);
                }
            }
            return result;
        } catch (IntrospectionException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Object getProperty(Object bean, String property) {
        for (PropertyDescriptor descriptor : getProperties(bean)) {
            if (descriptor.getName().equals(property)) {
                try {
                    return descriptor.getReadMethod().invoke(bean);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    protected static void setProperty(Object bean, String property, Object value) {
        for (PropertyDescriptor descriptor : getProperties(bean)) {
            if (descriptor.getName().equals(property) && descriptor.getWriteMethod() != null) {
                try {
                    descriptor.getWriteMethod().invoke(bean, value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Copies each property of {@code source} to {@code target}, but their technical ids. A
     * collection is copied: into a new one for the edited bean (so its bindings see the change),
     * into the entry's own one for a stored entry.
     */
    @SuppressWarnings("unchecked")
    protected static void copy(Object source, Object target) {
        boolean persisted = target instanceof TopiaEntity && ((TopiaEntity) target).isPersisted();
        try {
            for (PropertyDescriptor descriptor : getProperties(source)) {
                Object value = descriptor.getReadMethod().invoke(source);
                if (Collection.class.isAssignableFrom(descriptor.getPropertyType())) {
                    Collection<Object> values = Set.class.isAssignableFrom(descriptor.getPropertyType()) ? new LinkedHashSet<>() : new ArrayList<>();
                    if (value != null) {
                        values.addAll((Collection<Object>) value);
                    }
                    Collection<Object> targetValue = (Collection<Object>) descriptor.getReadMethod().invoke(target);
                    if (persisted && targetValue != null) {
                        // the database's own collection is kept, and changed in place
                        targetValue.clear();
                        targetValue.addAll(values);
                    } else if (descriptor.getWriteMethod() != null) {
                        descriptor.getWriteMethod().invoke(target, values);
                    }
                } else if (descriptor.getWriteMethod() != null) {
                    descriptor.getWriteMethod().invoke(target, value);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not copy " + source + " to " + target, e);
        }
    }
}
