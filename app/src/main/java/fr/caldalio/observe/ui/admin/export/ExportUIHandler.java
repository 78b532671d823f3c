/*
 * Exports trips from the local database to the remote one. It runs as two instances: one built
 * from the selection UI, whose initTabUI fills the trip tree, and one built from the model for the
 * EXPORT_DATA step, which runs doAction. doAction reads every trip of each trip type inside a
 * local transaction and keeps those whose id was selected. It loads each kept trip's whole
 * non-referential graph through initialize, so the trips can be used after that transaction ends.
 * It then opens the remote source, replicates the trips there in one transaction, and always
 * closes the remote source afterwards.
 */
package fr.caldalio.observe.ui.admin.export;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.db.DataSourceFactory;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.ui.admin.AdminSelectTabUI;
import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUI;
import fr.caldalio.observe.ui.admin.AdminTabUIHandler;
import fr.caldalio.observe.ui.admin.AdminUI;
import fr.caldalio.observe.ui.admin.AdminUIModel;
import fr.caldalio.observe.ui.admin.report.ReportUIHandler;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Hibernate;
import org.hibernate.ReplicationMode;
import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Behaviour of the export: the trips of the local database offered in the selection step, and
 * their copy, with all the data they hold, into the remote database (whose referential they
 * point to must be there: synchronize it first).
 */
public class ExportUIHandler extends AdminTabUIHandler {

    /** The handler of the selection step. */
    public ExportUIHandler(SelectExportDataUI ui) {
        super(ui);
    }

    /** The handler of the export step. */
    public ExportUIHandler(AdminUIModel model) {
        super(model, AdminStep.EXPORT_DATA);
    }

    /** Fills the selection tree with the trips of the local database, as the report does. */
    @Override
    public void initTabUI(AdminUI adminUI, AdminTabUI tabUI) {
        super.initTabUI(adminUI, tabUI);
        // Only a tab of type AdminSelectTabUI receives the trip tree.
        if (tabUI instanceof AdminSelectTabUI) {
            ReportUIHandler.fillTripTree(model, (AdminSelectTabUI) tabUI);
        }
    }

    @Override
    protected void doAction() throws DataSourceException {
        // The selection holds topia ids, which are matched against each loaded trip's id below.
        Set<String> selected = model.getExportModel().getSelectExportModel().getSelectedData();
        List<TopiaEntity> trips = new ArrayList<>();
        model.getLocalSource().doInTransaction(context -> {
            for (Class<? extends TopiaEntity> tripType : ReportUIHandler.getTripTypes()) {
                // Every trip of the type is loaded, then filtered in memory by id.
                for (TopiaEntity trip : context.getDao(tripType).findAll()) {
                    if (selected.contains(trip.getTopiaId())) {
                        // Each trip gets a fresh visited map, so an entity shared by two trips is
                        // walked again for the second trip.
                        initialize(trip, new IdentityHashMap<>());
                        trips.add(trip);
                    }
                }
            }
            return null;
        });
        DataSource remote = DataSourceFactory.newService(model.getCentralSourceModel().toRemoteConfig());
        remote.doOpen();
        try {
            remote.doInTransaction(context -> {
                for (TopiaEntity trip : trips) {
                    model.sendMessage(I18n.t("observe.admin.export.trip") + " " + trip.getTopiaId());
                    // replicate writes the detached trip and all it reaches with their existing
                    // ids; OVERWRITE replaces any remote row that already has the same id.
                    context.getHibernateSession().replicate(trip, ReplicationMode.OVERWRITE);
                }
                return null;
            });
        } finally {
            // The finally block closes the remote source even when replication throws.
            remote.doClose(false);
        }
        model.sendMessage(I18n.t("observe.admin.export.done") + " " + trips.size() + " " + remote.getLabel());
    }

    /** Loads every datum the entity holds (not its referential), so that it is copied once detached. */
    protected static void initialize(Object entity, Map<Object, Boolean> done) {
        // Recursion stops at null, at referential entities, and at objects already visited: put
        // returns non-null on a second visit. The identity map keys on the object itself, so
        // cycles such as parent to child to parent end, and distinct objects that are equal are
        // each walked.
        if (entity == null || entity instanceof ObserveReferentialEntity || done.put(entity, Boolean.TRUE) != null) {
            return;
        }
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(entity.getClass()).getPropertyDescriptors()) {
                // Write-only properties are skipped; the inherited "class" property is neither a
                // collection nor an entity, so it falls through untouched.
                if (descriptor.getReadMethod() == null) {
                    continue;
                }
                Class<?> type = descriptor.getPropertyType();
                if (Collection.class.isAssignableFrom(type)) {
                    Collection<?> values = (Collection<?>) descriptor.getReadMethod().invoke(entity);
                    // Forces a lazy collection to load from the still-open session before its
                    // elements are walked.
                    Hibernate.initialize(values);
                    if (values != null) {
                        for (Object value : values) {
                            initialize(value, done);
                        }
                    }
                } else if (TopiaEntity.class.isAssignableFrom(type)) {
                    initialize(descriptor.getReadMethod().invoke(entity), done);
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException e) {
            // Introspection and reflection failures are rethrown unchecked, which aborts the local
            // transaction callback.
            throw new IllegalStateException("could not read " + entity, e);
        }
    }
}
