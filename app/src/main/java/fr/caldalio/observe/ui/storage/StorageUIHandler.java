package fr.caldalio.observe.ui.storage;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.db.DataSourceFactory;
import fr.caldalio.observe.db.constants.CreationMode;
import fr.caldalio.observe.db.constants.DbMode;

import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JTabbedPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Behaviour of the storage wizard: shows one tab per step of the model, follows the model's step,
 * and applies the choices (back up, create, open) to give the new data source.
 */
public class StorageUIHandler {

    private static final Log log = LogFactory.getLog(StorageUIHandler.class);

    protected PropertyChangeListener stepsListener;

    protected PropertyChangeListener stepListener;

    public void initUI(StorageUI ui) {
        StorageUIModel model = ui.getModel();
        stepsListener = evt -> updateTabs(ui);
        stepListener = evt -> ui.onStepChanged((StorageStep) evt.getOldValue(), (StorageStep) evt.getNewValue());
        model.addPropertyChangeListener("steps", stepsListener);
        model.addPropertyChangeListener("step", stepListener);
    }

    public void start(StorageUI ui) {
        for (StorageStep step : StorageStep.values()) {
            ui.getStepUI(step).init();
        }
        updateTabs(ui);
        ui.getModel().validate();
        ui.pack();
        ui.setLocationRelativeTo(ui.getOwner());
    }

    /** One tab per step of the model, those after the current step disabled. */
    protected void updateTabs(StorageUI ui) {
        StorageUIModel model = ui.getModel();
        JTabbedPane tabs = ui.getTabs();
        tabs.removeAll();
        for (StorageStep step : model.getSteps()) {
            tabs.addTab(I18n.t(step.getLabel()), ui.getStepUI(step));
        }
        onStepChanged(ui, null, model.getStep());
    }

    public void onStepChanged(StorageUI ui, StorageStep oldStep, StorageStep newStep) {
        StorageUIModel model = ui.getModel();
        JTabbedPane tabs = ui.getTabs();
        int index = model.getStepIndex(newStep);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.setEnabledAt(i, i <= index);
        }
        if (index > -1 && index < tabs.getTabCount() && tabs.getSelectedIndex() != index) {
            tabs.setSelectedIndex(index);
        }
    }

    public void launchCancel(StorageUI ui) {
        ui.dispose();
        ui.getContextValue(Runnable.class, "cancel").run();
    }

    public void launchApply(StorageUI ui) {
        ui.getModel().setAlreadyApplied(true);
        ui.dispose();
        ui.getContextValue(Runnable.class, "apply").run();
    }

    public void destroy(StorageUI ui) {
        if (stepsListener != null) {
            ui.getModel().removePropertyChangeListener("steps", stepsListener);
            ui.getModel().removePropertyChangeListener("step", stepListener);
            stepsListener = null;
            stepListener = null;
        }
    }

    /**
     * Applies the wizard's choices: closes the current data source, backs up and replaces the
     * local database when one is created (from a dump, or from the copy of a remote database),
     * and returns the new data source, open.
     */
    public DataSource apply(StorageUIModel model, DataSource current) throws DataSourceException {
        DataSource target;
        if (model.getDbMode() == DbMode.USE_REMOTE) {
            target = DataSourceFactory.newService(model.toRemoteConfig());
        } else {
            target = DataSourceFactory.newService(DataSourceConfig.newLocalConfig(model.getConfig().getDbDirectory()));
        }
        DataSource remote = null;
        if (model.getDbMode() == DbMode.CREATE_LOCAL && model.getCreationMode() == CreationMode.IMPORT_REMOTE_STORAGE) {
            remote = DataSourceFactory.newService(model.toRemoteConfig());
            model.checkImportDbVersion(remote);
        }
        if (model.getDbMode() == DbMode.CREATE_LOCAL) {
            File dump = getDump(model);
            if (model.isDoBackup() && model.getSteps().contains(StorageStep.BACKUP)) {
                log.info("Back up " + target.getLabel() + " to " + model.getBackupFile());
                target.backup(model.getBackupFile());
            }
            if (current != null) {
                current.doClose(false);
            }
            target.doClose(true);
            if (dump != null) {
                log.info("Create " + target.getLabel() + " from " + dump);
                target.importDump(dump);
            }
        } else if (current != null) {
            current.doClose(false);
        }
        target.doOpen();
        if (remote != null) {
            log.info("Copy " + remote.getLabel() + " into " + target.getLabel());
            try {
                target.copyFrom(remote, true, null);
                target.copyFrom(remote, false, null);
            } catch (DataSourceException e) {
                // no database is left open that the window does not show
                target.doClose(false);
                throw e;
            }
        }
        if (remote != null || model.getDbMode() == DbMode.USE_REMOTE) {
            model.storeRemoteConfig();
        }
        return target;
    }

    /** The SQL script the new local database is made from, null for an empty one or a copy. */
    protected File getDump(StorageUIModel model) throws DataSourceException {
        switch (model.getCreationMode()) {
            case EMPTY:
            case IMPORT_REMOTE_STORAGE:
                return null;
            case IMPORT_INTERNAL_DUMP:
                return model.getConfig().getInitialDbDump();
            case IMPORT_EXTERNAL_DUMP:
                return model.getDumpFile();
            default:
                throw new DataSourceException(I18n.t("observe.storage.creationMode.notAvailable", I18n.t(model.getCreationMode().getLabel())));
        }
    }
}
