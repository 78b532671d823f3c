/*
 * doAction reads every concrete referential type from the remote database, in dependency order,
 * and replicates it into the local database. It then walks the types in reverse, deleting the
 * local entries missing remotely that nothing uses and collecting the others as obsolete.
 * getDoneState turns a non-empty obsolete list into NEED_FIX, which fills the error list. Picking
 * an entry loads its users and the remote entries of its type; applying changes the chosen users
 * by reflection and deletes the entries left unused.
 */
package fr.caldalio.observe.ui.admin.synchronize;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.db.DataSourceFactory;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.ui.admin.AdminTabUI;
import fr.caldalio.observe.ui.admin.AdminTabUIHandler;
import fr.caldalio.observe.ui.admin.AdminUI;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComboBox;

import jaxx.runtime.swing.wizard.ext.WizardState;

import org.hibernate.Hibernate;
import org.hibernate.ReplicationMode;
import org.hibernate.Session;
import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Behaviour of the synchronization of the referential: copies the remote database's referential
 * into the local one, drops the local entries it lacks that nothing uses, and lists those still
 * used (the step then needs a fix): for each, the user picks the uses to move to a remote entry,
 * and the obsolete entry is dropped once nothing uses it.
 */
public class SynchronizeUIHandler extends AdminTabUIHandler {

    /**
     * The name of the combo box's card in the replacements panel's card layout.
     */
    protected static final String SAFE_CARD = "safe";

    protected final SynchronizeUI ui;

    /**
     * Offers the remote entries of the selected obsolete entry's type; it is created here and put
     * into the panel by initTabUI.
     */
    protected final JComboBox<Object> safeComboBox = new JComboBox<>();

    public SynchronizeUIHandler(SynchronizeUI ui) {
        super(ui);
        this.ui = ui;
    }

    protected SynchronizeModel getSynchronizeModel() {
        return model.getSynchronizeReferentielModel();
    }

    @Override
    public void initTabUI(AdminUI adminUI, AdminTabUI tabUI) {
        super.initTabUI(adminUI, tabUI);
        // The tab itself is registered as a listener of the step state.
        model.addPropertyChangeListener("stepState", tabUI);
        safeComboBox.setRenderer(new ObsoleteEntityListCellRenderer());
        // Changing the replacement checks again whether apply can be enabled.
        safeComboBox.addActionListener(e -> updateCanApply());
        ui.getSafeRefsPanel().add(safeComboBox, SAFE_CARD);
    }

    public JComboBox<Object> getSafeComboBox() {
        return safeComboBox;
    }

    /** Once the step needs a fix, lists the obsolete entries still used. */
    public void onPropertyChanged(PropertyChangeEvent evt) {
        // Only NEED_FIX on this step fills the list, which is rebuilt from scratch on the event
        // thread.
        if ("stepState".equals(evt.getPropertyName()) && evt.getNewValue() == WizardState.NEED_FIX && model.getStep() == step) {
            onEdt(() -> {
                ui.getErrorsModel().removeAllElements();
                getSynchronizeModel().getObsoleteEntities().forEach(ui.getErrorsModel()::addElement);
            });
        }
    }

    public void updateSelectedObsoleteEntity() {
        // With nothing selected this is null, which empties the caption, the table and the combo
        // box.
        TopiaEntity obsolete = (TopiaEntity) ui.getErrors().getSelectedValue();
        ui.setObsoleteEntity(obsolete);
        ui.getObsoleteRefLabel().setText(ObsoleteEntityListCellRenderer.getLabel(obsolete));
        ui.getObsoleteTableModel().initEntity(obsolete);
        safeComboBox.removeAllItems();
        if (obsolete != null) {
            // The replacements are looked up by contract type, the key that doAction stores them
            // under.
            getSynchronizeModel().getCentralReferential(ObserveEntityEnum.valueOf(obsolete).getContract()).forEach(safeComboBox::addItem);
        }
        ui.getSafeRefsPanelLayout().show(ui.getSafeRefsPanel(), SAFE_CARD);
        updateCanApply();
    }

    public void updateCanApply() {
        // Apply needs an obsolete entry, a replacement and at least one ticked user.
        ui.setCanApply(ui.getObsoleteEntity() != null && safeComboBox.getSelectedItem() != null
                && !ui.getObsoleteTableModel().getSelectedRefs().isEmpty());
    }

    /**
     * Moves the chosen uses of the obsolete entry to the safe one; the obsolete entry is dropped
     * once nothing uses it, and the step succeeds once none is left.
     */
    public void resolvObsoleteReferences(TopiaEntity obsolete, List<TopiaEntity> refs, TopiaEntity safe) {
        model.getLocalSource().doInTransaction(context -> {
            // The safe entry came from the remote session, so its local copy, replicated by
            // doAction, is loaded by id; each user is also reloaded by id in this transaction.
            TopiaEntity localSafe = context.getDao(safe.getClass()).forEquals("topiaId", safe.getTopiaId()).findAnyOrNull();
            for (TopiaEntity ref : refs) {
                replace(context.getDao(ref.getClass()).forEquals("topiaId", ref.getTopiaId()).findAnyOrNull(), obsolete.getTopiaId(), localSafe);
            }
            return null;
        });
        model.sendMessage(I18n.t("observe.admin.synchronize.replaced") + " " + refs.size() + " " + ObsoleteEntityListCellRenderer.getLabel(obsolete));
        // Reloading the users shows whether any are left; an empty table means the entry is no
        // longer used.
        ui.getObsoleteTableModel().initEntity(obsolete);
        // the entry is dropped once unused, then the obsolete entries that only dropped ones used
        for (TopiaEntity unused = ui.getObsoleteTableModel().getRowCount() == 0 ? obsolete : null; unused != null; unused = findUnusedObsoleteEntity()) {
            // Copied into an effectively final variable so the lambda can use it.
            TopiaEntity dropped = unused;
            model.getLocalSource().doInTransaction(context -> {
                // The entry is reloaded by id in this transaction before it is deleted, because
                // the listed instance comes from an earlier one.
                context.getDao(dropped.getClass()).delete(context.getDao(dropped.getClass()).forEquals("topiaId", dropped.getTopiaId()).findAnyOrNull());
                return null;
            });
            ui.getErrorsModel().removeElement(dropped);
            // Both the on-screen list and the model's list lose the entry, so the success check
            // below and getDoneState see the same count.
            getSynchronizeModel().getObsoleteEntities().remove(dropped);
        }
        if (ui.getObsoleteTableModel().getRowCount() == 0) {
            // the dropped entry left the list: its caption and replacements go with it
            updateSelectedObsoleteEntity();
            // Success is set here, outside doAction, once the last obsolete entry is gone.
            if (getSynchronizeModel().getObsoleteEntities().isEmpty()) {
                model.setStepState(step, WizardState.SUCCESSED);
            }
        }
        updateCanApply();
    }

    /** @return an obsolete entry still listed that nothing uses any more, null when none is */
    protected TopiaEntity findUnusedObsoleteEntity() {
        // Checks the listed entries in list order within one transaction and returns the first one
        // that has no usages.
        return model.getLocalSource().doInTransaction(context -> getSynchronizeModel().getObsoleteEntities().stream()
                .filter(entity -> context.getDao(entity.getClass()).findAllUsages(entity).isEmpty()).findFirst().orElse(null));
    }

    /** Sets the safe entity wherever the entity refers to the obsolete one. */
    protected static void replace(TopiaEntity entity, String obsoleteId, TopiaEntity safe) {
        try {
            // Every readable property is visited: a single reference is set when it has a setter,
            // and a collection is changed in place.
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(entity.getClass()).getPropertyDescriptors()) {
                if (descriptor.getReadMethod() == null) {
                    continue;
                }
                Object value = descriptor.getReadMethod().invoke(entity);
                // The match is made by id, not by identity, since the value can be another
                // instance of the same row.
                if (value instanceof TopiaEntity && obsoleteId.equals(((TopiaEntity) value).getTopiaId()) && descriptor.getWriteMethod() != null) {
                    descriptor.getWriteMethod().invoke(entity, safe);
                } else if (value instanceof Collection) {
                    @SuppressWarnings("unchecked")
                    Collection<Object> values = (Collection<Object>) value;
                    // Example: [A, X] with A obsolete becomes [X, S]; the safe entry is appended,
                    // not put in A's place, and is added once even if A appeared twice.
                    if (values.removeIf(element -> element instanceof TopiaEntity && obsoleteId.equals(((TopiaEntity) element).getTopiaId()))) {
                        values.add(safe);
                    }
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException e) {
            // Reflection failures are wrapped unchecked and name the entity.
            throw new IllegalStateException("could not change " + entity, e);
        }
    }

    @Override
    protected WizardState getDoneState() {
        // With obsolete entries left the step ends as NEED_FIX, which onPropertyChanged reacts to.
        return getSynchronizeModel().getObsoleteEntities().isEmpty() ? WizardState.SUCCESSED : WizardState.NEED_FIX;
    }

    @Override
    protected void doAction() throws DataSourceException {
        // Referential types in dependency order: each referred type comes before the types that
        // refer to it.
        List<Class<? extends TopiaEntity>> types = getReferentialTypes();
        Map<Class<?>, List<TopiaEntity>> central = new LinkedHashMap<>();
        // A separate remote source is built from the central settings; once it is open, it is
        // closed even when the read fails.
        DataSource remote = DataSourceFactory.newService(model.getCentralSourceModel().toRemoteConfig());
        remote.doOpen();
        try {
            remote.doInTransaction(context -> {
                for (Class<? extends TopiaEntity> type : types) {
                    List<TopiaEntity> entities = new ArrayList<>(context.getDao(type).findAll());
                    for (TopiaEntity entity : entities) {
                        for (PropertyDescriptor descriptor : getProperties(entity.getClass())) {
                            // Collection properties are loaded while the remote session is open,
                            // so their contents are there when the entities are replicated after
                            // it closes.
                            if (Collection.class.isAssignableFrom(descriptor.getPropertyType())) {
                                Hibernate.initialize(read(descriptor, entity));
                            }
                        }
                    }
                    central.put(type, entities);
                }
                return null;
            });
        } finally {
            remote.doClose(false);
        }
        List<TopiaEntity> obsolete = new ArrayList<>();
        model.getLocalSource().doInTransaction(context -> {
            Session session = context.getHibernateSession();
            for (Class<? extends TopiaEntity> type : types) {
                for (TopiaEntity entity : central.get(type)) {
                    // OVERWRITE replaces local rows that have the same id and inserts the rest; in
                    // dependency order, the referred entries are written first.
                    session.replicate(entity, ReplicationMode.OVERWRITE);
                }
                // Flushed after each type, so a type's rows are written before the next type
                // replicates.
                session.flush();
                model.sendMessage(I18n.t("observe.admin.synchronize.copied") + " " + central.get(type).size() + " " + type.getSimpleName());
            }
            // the users first: an entry used only by local entries that are dropped is dropped too
            List<Class<? extends TopiaEntity>> dropOrder = new ArrayList<>(types);
            // Example: if type B refers to A, B's unused local-only entries are deleted first,
            // which can leave an A entry with no usages by the time A's turn comes.
            Collections.reverse(dropOrder);
            for (Class<? extends TopiaEntity> type : dropOrder) {
                Set<String> ids = new HashSet<>();
                // Ids of this type's remote entries; a local entry whose id is missing here exists
                // only locally.
                central.get(type).forEach(entity -> ids.add(entity.getTopiaId()));
                for (TopiaEntity entity : context.getDao(type).findAll()) {
                    if (!ids.contains(entity.getTopiaId())) {
                        // Local-only entries without users are deleted, and the ones still used
                        // are kept for the user to resolve.
                        if (context.getDao(type).findAllUsages(entity).isEmpty()) {
                            context.getDao(type).delete(entity);
                        } else {
                            obsolete.add(entity);
                        }
                    }
                }
            }
            return null;
        });
        getSynchronizeModel().setCentralReferential(central);
        getSynchronizeModel().setObsoleteEntities(obsolete);
        model.sendMessage(I18n.t("observe.admin.synchronize.obsolete") + " " + obsolete.size());
    }

    /** The referential types, each after the referential types it refers to. */
    protected static List<Class<? extends TopiaEntity>> getReferentialTypes() {
        // The LinkedHashSet keeps insertion order, which is the dependency order, and ignores
        // repeats.
        Set<Class<? extends TopiaEntity>> result = new LinkedHashSet<>();
        for (ObserveEntityEnum entityEnum : ObserveEntityEnum.values()) {
            // Each root type starts with a fresh set of the types on its current path.
            addReferentialType(entityEnum.getContract(), result, new HashSet<>());
        }
        return new ArrayList<>(result);
    }

    @SuppressWarnings("unchecked")
    protected static void addReferentialType(Class<?> type, Set<Class<? extends TopiaEntity>> result, Set<Class<?>> visiting) {
        // Stops at types that are not referential, at types already placed, and at types on the
        // current path. Example: for A referring to B and B to A, B skips A and is placed first,
        // then A.
        if (!ObserveReferentialEntity.class.isAssignableFrom(type) || result.contains(type) || !visiting.add(type)) {
            return;
        }
        ObserveEntityEnum entityEnum = ObserveEntityEnum.valueOf(type);
        // Only a contract with a concrete implementation is listed; an implementation class, or a
        // contract whose implementation is abstract, adds nothing.
        if (entityEnum.getContract() != type || Modifier.isAbstract(entityEnum.getImplementation().getModifiers())) {
            return;
        }
        for (PropertyDescriptor descriptor : getProperties(entityEnum.getImplementation())) {
            // getProperties keeps only properties with a read method, so this is never null; for a
            // generic type the first argument is used, e.g. Set<X> gives X.
            Type propertyType = descriptor.getReadMethod().getGenericReturnType();
            if (propertyType instanceof ParameterizedType) {
                propertyType = ((ParameterizedType) propertyType).getActualTypeArguments()[0];
            }
            // A type that refers to itself is not visited again.
            if (propertyType instanceof Class && propertyType != type) {
                addReferentialType((Class<?>) propertyType, result, visiting);
            }
        }
        // Added only after every type it refers to, which gives the dependency order.
        result.add((Class<? extends TopiaEntity>) type);
    }

    protected static List<PropertyDescriptor> getProperties(Class<?> type) {
        try {
            List<PropertyDescriptor> result = new ArrayList<>();
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
                // Only properties with both a getter and a setter count.
                if (descriptor.getReadMethod() != null && descriptor.getWriteMethod() != null) {
                    result.add(descriptor);
                }
            }
            return result;
        } catch (IntrospectionException e) {
            throw new IllegalStateException("could not read " + type, e);
        }
    }

    /**
     * Reflection failures are wrapped unchecked and name the entity.
     */
    protected static Object read(PropertyDescriptor descriptor, Object entity) {
        try {
            return descriptor.getReadMethod().invoke(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not read " + entity, e);
        }
    }
}
