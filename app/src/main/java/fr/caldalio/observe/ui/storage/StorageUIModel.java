/*
 * Holds the storage wizard's state and publishes each change through pcs as a named property
 * event, which StorageUIHandler and the tab bindings listen to. Changing the mode, creation mode
 * or admin action rebuilds the step list through updateSteps, and most setters end with validate,
 * which recomputes the validity of the current step and of the whole wizard. A nested model built
 * with withDataSourceModel false describes where imported data come from, and its "valid" events
 * re-run the outer validate. Changing any connection field resets the connection status to
 * UNTESTED until testRemote sets SUCCESS or FAILED, and the import helpers turn the choices into
 * DataSourceConfig values.
 */
package fr.caldalio.observe.ui.storage;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.db.constants.ConnexionStatus;
import fr.caldalio.observe.db.constants.CreationMode;
import fr.caldalio.observe.db.constants.DbMode;
import fr.caldalio.observe.db.impl.PGDataSourceConfig;
import fr.caldalio.observe.db.model.DataSelectionModel;
import fr.caldalio.observe.db.util.SecurityModel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * State of the storage wizard: the chosen mode, the source of a new database, the remote
 * connection, the backup, the steps that follow from these choices and the validity of each step.
 */
public class StorageUIModel {

    private static final Log log = LogFactory.getLog(StorageUIModel.class);

    /**
     * PropertyChangeSupport sends no event when the old and new values are equal and non-null, so
     * a rebuilt but equal step list or an unchanged flag notifies nobody.
     */
    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected final ObserveConfig config;

    /** Source of the data to import (ConfigDataUI); null in that sub-model itself. */
    protected final StorageUIModel dataSourceModel;

    /**
     * Filled by testRemote only while an admin action is set, using the connection that was just
     * opened.
     */
    protected final SecurityModel securityModel = new SecurityModel();

    protected final DataSelectionModel selectDataModel = new DataSelectionModel();

    /** The administrative action the wizard prepares on a remote database, null for a storage change. */
    protected ObstunaAdminAction adminAction;

    /** The remote database of the administrative action, as last tested. */
    protected PGDataSourceConfig pgConfig = new PGDataSourceConfig(null, null, null);

    /**
     * Stays empty only until the constructor's setDbMode runs updateSteps, which replaces it with
     * an unmodifiable list.
     */
    protected List<StorageStep> steps = Collections.emptyList();

    /**
     * Null until the first updateSteps, which sets it to the first step in the list.
     */
    protected StorageStep step;

    protected DbMode dbMode;

    protected CreationMode creationMode;

    /**
     * Starts at EMPTY, so the CONFIG_DATA step is valid before the user picks a data source.
     */
    protected CreationMode dataImportMode = CreationMode.EMPTY;

    protected boolean canMigrate = true;

    protected boolean showMigrationSql;

    protected boolean showMigrationProgression;

    protected File dumpFile;

    protected String remoteUrl;

    protected String remoteLogin;

    /**
     * Converted to a String only when a connection is tested or a remote config is built, with
     * null becoming an empty password.
     */
    protected char[] remotePassword;

    protected boolean useSsl;

    protected boolean storeRemoteConfig;

    /**
     * Only testRemote can move this to SUCCESS, and any change to the URL, login, password or SSL
     * flag moves it back to UNTESTED.
     */
    protected ConnexionStatus connexionStatus = ConnexionStatus.UNTESTED;

    protected String connexionError;

    protected File backupFile;

    protected boolean doBackup;

    /**
     * Both flags are cached results: they change only when validate runs, never in their getters.
     */
    protected boolean validStep;

    protected boolean valid;

    /**
     * Once set, the CONFIRM step reports invalid, so the wizard cannot be applied a second time.
     */
    protected boolean alreadyApplied;

    public StorageUIModel(ObserveConfig config) {
        this(config, true);
    }

    protected StorageUIModel(ObserveConfig config, boolean withDataSourceModel) {
        this.config = config;
        // Only the public constructor passes true, so nesting stops at one level and the
        // sub-model's getDataSourceModel returns null.
        this.dataSourceModel = withDataSourceModel ? new StorageUIModel(config, false) : null;
        if (dataSourceModel != null) {
            // The outer validity and its CONFIG_DATA step depend on the sub-model's validity, so
            // each change there re-runs validate here.
            dataSourceModel.addPropertyChangeListener("valid", evt -> validate());
        }
        File directory = config.getDbDirectory().getParentFile();
        // The default backup lands next to the database directory, or in "." when that directory
        // has no parent, under a name carrying the current millisecond time so repeated runs do
        // not reuse a name.
        backupFile = new File(directory == null ? new File(".") : directory, "observe-backup-" + System.currentTimeMillis() + ".sql");
        // URL and login are pre-filled only when a remote URL is configured; the password is never
        // pre-filled.
        if (!config.getRemoteUrl().isEmpty()) {
            remoteUrl = config.getRemoteUrl();
            remoteLogin = config.getRemoteLogin();
        }
        // creationMode is still null during this first updateSteps, so CREATE_LOCAL gets no CONFIG
        // step yet; the setCreationMode call on the next line rebuilds the steps with the real
        // mode.
        setDbMode(isCanUseLocalService() ? DbMode.USE_LOCAL : DbMode.CREATE_LOCAL);
        setCreationMode(config.isCanGenerateEmptyDb() ? CreationMode.EMPTY : CreationMode.IMPORT_EXTERNAL_DUMP);
    }

    public ObserveConfig getConfig() {
        return config;
    }

    // ------------------------------------------------------------------ wizard

    public List<StorageStep> getSteps() {
        return steps;
    }

    public StorageStep getStep() {
        return step;
    }

    public int getStepIndex(StorageStep step) {
        return steps.indexOf(step);
    }

    public StorageStep getNextStep() {
        int index = getStepIndex(step);
        // Example: with steps [CHOOSE_DB_MODE, CONFIG, CONFIRM], CONFIG (index 1) gives CONFIRM,
        // while CONFIRM (index 2, and 3 >= 3) gives null, as does a step missing from the list
        // (index -1).
        return index < 0 || index + 1 >= steps.size() ? null : steps.get(index + 1);
    }

    public StorageStep getPreviousStep() {
        int index = getStepIndex(step);
        // Null both for the first step (index 0) and for a step missing from the list (index -1).
        return index < 1 ? null : steps.get(index - 1);
    }

    public void gotoNextStep() {
        gotoStep(getNextStep());
    }

    public void gotoPreviousStep() {
        gotoStep(getPreviousStep());
    }

    public void gotoStep(StorageStep newStep) {
        // A null target, a step outside the list or the current step does nothing, so gotoNextStep
        // on the last step and gotoPreviousStep on the first fire no events.
        if (newStep == null || !steps.contains(newStep) || newStep == step) {
            return;
        }
        StorageStep oldStep = step;
        // The neighbours are read before the step changes, so the nextStep and previousStep events
        // carry both the old and the new value.
        StorageStep oldNext = getNextStep();
        StorageStep oldPrevious = getPreviousStep();
        step = newStep;
        pcs.firePropertyChange("step", oldStep, newStep);
        pcs.firePropertyChange("nextStep", oldNext, getNextStep());
        pcs.firePropertyChange("previousStep", oldPrevious, getPreviousStep());
        // Runs after the step changes because validStep depends on which step is current.
        validate();
    }

    /** The steps that the chosen mode needs, always ending with the confirmation. */
    protected void updateSteps() {
        List<StorageStep> newSteps = new ArrayList<>();
        if (adminAction != null) {
            // the remote database, then where a new one's content comes from, then its roles
            newSteps.add(StorageStep.CONFIG);
            if (adminAction == ObstunaAdminAction.CREATE) {
                newSteps.add(StorageStep.CONFIG_DATA);
            }
            if (adminAction != ObstunaAdminAction.DROP) {
                newSteps.add(StorageStep.ROLES);
            }
        } else {
            newSteps.add(StorageStep.CHOOSE_DB_MODE);
        }
        // Without an admin action, USE_LOCAL adds nothing, giving [CHOOSE_DB_MODE, CONFIRM];
        // CREATE_LOCAL from a remote copy with an existing local database gives [CHOOSE_DB_MODE,
        // CONFIG, BACKUP, CONFIRM].
        if (adminAction == null && dbMode == DbMode.USE_REMOTE) {
            newSteps.add(StorageStep.CONFIG);
        } else if (adminAction == null && dbMode == DbMode.CREATE_LOCAL) {
            if (creationMode == CreationMode.IMPORT_EXTERNAL_DUMP || creationMode == CreationMode.IMPORT_REMOTE_STORAGE) {
                newSteps.add(StorageStep.CONFIG);
            }
            // A backup is offered only when a local database already exists to be replaced.
            if (isCanUseLocalService()) {
                newSteps.add(StorageStep.BACKUP);
            }
        }
        newSteps.add(StorageStep.CONFIRM);
        List<StorageStep> oldSteps = steps;
        // Next and previous are computed from the list, so they must be read before it is
        // replaced.
        StorageStep oldNext = getNextStep();
        StorageStep oldPrevious = getPreviousStep();
        steps = Collections.unmodifiableList(newSteps);
        pcs.firePropertyChange("steps", oldSteps, steps);
        // CONFIRM is always added, so the list is never empty and get(0) cannot fail; for example,
        // switching to USE_LOCAL while on CONFIG drops that step and sends the wizard back to its
        // first step.
        if (step == null || !steps.contains(step)) {
            StorageStep oldStep = step;
            step = steps.get(0);
            pcs.firePropertyChange("step", oldStep, step);
        }
        pcs.firePropertyChange("nextStep", oldNext, getNextStep());
        pcs.firePropertyChange("previousStep", oldPrevious, getPreviousStep());
    }

    public boolean isValidStep() {
        return validStep;
    }

    public boolean isValid() {
        return valid;
    }

    /** Computes the validity of the current step and of the whole wizard. */
    public void validate() {
        boolean all = true;
        for (StorageStep s : steps) {
            // CONFIRM is left out because its own validity is derived from valid, which this loop
            // is computing.
            all &= s == StorageStep.CONFIRM || isValidStep(s);
        }
        boolean oldValid = valid;
        // The sub-model is valid when its dump file is an existing regular file or its connection
        // test succeeded (&& binds before ||); the outer model needs every non-confirmation step
        // in its list to be valid.
        valid = dataSourceModel == null
                ? dumpFile != null && dumpFile.isFile() || connexionStatus == ConnexionStatus.SUCCESS : all;
        pcs.firePropertyChange("valid", oldValid, valid);
        boolean oldValidStep = validStep;
        // The confirmation step needs the whole wizard to be valid and not yet applied; any other
        // step is judged on its own.
        validStep = step != null && (step == StorageStep.CONFIRM ? valid && !alreadyApplied : isValidStep(step));
        pcs.firePropertyChange("validStep", oldValidStep, validStep);
    }

    protected boolean isValidStep(StorageStep s) {
        switch (s) {
            case CHOOSE_DB_MODE:
                // USE_LOCAL needs an existing local database; USE_REMOTE is always valid here;
                // otherwise a creation mode must be chosen, and the internal dump mode also needs
                // that dump to exist.
                return dbMode == DbMode.USE_LOCAL ? isCanUseLocalService()
                        : dbMode == DbMode.USE_REMOTE || creationMode != null
                        && (creationMode != CreationMode.IMPORT_INTERNAL_DUMP || config.isInitialDumpExist());
            case CONFIG:
                // The same step serves the remote connection and the external dump file, so which
                // test applies follows the chosen mode; under an admin action dbMode is
                // USE_REMOTE, so the connection test decides.
                if (dbMode == DbMode.USE_REMOTE || creationMode == CreationMode.IMPORT_REMOTE_STORAGE) {
                    return connexionStatus == ConnexionStatus.SUCCESS;
                }
                return dumpFile != null && dumpFile.isFile();
            case CONFIG_DATA:
                // Relies on the sub-model being present, which holds for the outer model this step
                // is built for.
                return dataImportMode == CreationMode.EMPTY || dataSourceModel.isValid();
            case BACKUP:
                // Example: with the backup enabled, /tmp/save.sql is valid when /tmp is a
                // directory or does not exist yet, and invalid when /tmp is an existing regular
                // file or the name is blank.
                return !doBackup || backupFile != null && !backupFile.getName().isBlank()
                        && (backupFile.getParentFile() == null || !backupFile.getParentFile().isFile());
            default:
                return true;
        }
    }

    public boolean isAlreadyApplied() {
        return alreadyApplied;
    }

    public void setAlreadyApplied(boolean alreadyApplied) {
        boolean oldValue = this.alreadyApplied;
        this.alreadyApplied = alreadyApplied;
        pcs.firePropertyChange("alreadyApplied", oldValue, alreadyApplied);
        // Re-validates so the confirmation step turns invalid as soon as the wizard is marked
        // applied.
        validate();
    }

    // ------------------------------------------------------------------ mode

    public DbMode getDbMode() {
        return dbMode;
    }

    public void setDbMode(DbMode dbMode) {
        DbMode oldValue = this.dbMode;
        this.dbMode = dbMode;
        pcs.firePropertyChange("dbMode", oldValue, dbMode);
        // Steps are rebuilt before validate, which iterates over the new list.
        updateSteps();
        validate();
    }

    public CreationMode getCreationMode() {
        return creationMode;
    }

    public void setCreationMode(CreationMode creationMode) {
        CreationMode oldValue = this.creationMode;
        this.creationMode = creationMode;
        pcs.firePropertyChange("creationMode", oldValue, creationMode);
        updateSteps();
        validate();
    }

    /**
     * Where the referential of a new database comes from: the same source as the rest (the data's,
     * for a new remote database).
     */
    public CreationMode getReferentielImportMode() {
        // For a storage change the referential follows the creation mode; under an admin action it
        // follows the data import mode.
        return adminAction == null ? creationMode : dataImportMode;
    }

    public boolean isCanMigrate() {
        return canMigrate;
    }

    public void setCanMigrate(boolean canMigrate) {
        boolean oldValue = this.canMigrate;
        this.canMigrate = canMigrate;
        pcs.firePropertyChange("canMigrate", oldValue, canMigrate);
    }

    public boolean isShowMigrationSql() {
        return showMigrationSql;
    }

    public void setShowMigrationSql(boolean showMigrationSql) {
        boolean oldValue = this.showMigrationSql;
        this.showMigrationSql = showMigrationSql;
        pcs.firePropertyChange("showMigrationSql", oldValue, showMigrationSql);
    }

    public boolean isShowMigrationProgression() {
        return showMigrationProgression;
    }

    public void setShowMigrationProgression(boolean showMigrationProgression) {
        boolean oldValue = this.showMigrationProgression;
        this.showMigrationProgression = showMigrationProgression;
        pcs.firePropertyChange("showMigrationProgression", oldValue, showMigrationProgression);
    }

    /** A local database exists in the configured directory. */
    public boolean isCanUseLocalService() {
        // Not cached: each call builds a fresh local config, so the answer follows the configured
        // directory at the time updateSteps or validate asks.
        return DataSourceConfig.newLocalConfig(config.getDbDirectory()).isLocalDatabaseExists();
    }

    public boolean isCanUseRemoteService() {
        return true;
    }

    public boolean isCanCreateLocalService() {
        return true;
    }

    public String getDbVersion() {
        return config.getDbVersion();
    }

    // ------------------------------------------------------------------ connection

    public File getDumpFile() {
        return dumpFile;
    }

    public void setDumpFile(File dumpFile) {
        File oldValue = this.dumpFile;
        this.dumpFile = dumpFile;
        pcs.firePropertyChange("dumpFile", oldValue, dumpFile);
        // Validity re-checks isFile at each validate, so a dump file deleted after selection is
        // noticed only on the next validate.
        validate();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        String oldValue = this.remoteUrl;
        this.remoteUrl = remoteUrl;
        pcs.firePropertyChange("remoteUrl", oldValue, remoteUrl);
        // A changed URL invalidates the last test, so CONFIG stays invalid until testRemote
        // succeeds again; the login, password and SSL setters below do the same.
        setConnexionStatus(ConnexionStatus.UNTESTED);
    }

    public String getRemoteLogin() {
        return remoteLogin;
    }

    public void setRemoteLogin(String remoteLogin) {
        String oldValue = this.remoteLogin;
        this.remoteLogin = remoteLogin;
        pcs.firePropertyChange("remoteLogin", oldValue, remoteLogin);
        setConnexionStatus(ConnexionStatus.UNTESTED);
    }

    public char[] getRemotePassword() {
        return remotePassword;
    }

    public void setRemotePassword(char[] remotePassword) {
        char[] oldValue = this.remotePassword;
        this.remotePassword = remotePassword;
        pcs.firePropertyChange("remotePassword", oldValue, remotePassword);
        setConnexionStatus(ConnexionStatus.UNTESTED);
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public void setUseSsl(boolean useSsl) {
        boolean oldValue = this.useSsl;
        this.useSsl = useSsl;
        pcs.firePropertyChange("useSsl", oldValue, useSsl);
        setConnexionStatus(ConnexionStatus.UNTESTED);
    }

    public boolean isStoreRemoteConfig() {
        return storeRemoteConfig;
    }

    public void setStoreRemoteConfig(boolean storeRemoteConfig) {
        boolean oldValue = this.storeRemoteConfig;
        this.storeRemoteConfig = storeRemoteConfig;
        pcs.firePropertyChange("storeRemoteConfig", oldValue, storeRemoteConfig);
    }

    /** Keeps the remote database's URL and login in the user's settings when the user asked for it. */
    public void storeRemoteConfig() {
        // Does nothing unless the user ticked the option; a write failure is logged, not thrown,
        // so StorageUIHandler.apply still returns the opened data source.
        if (storeRemoteConfig) {
            try {
                config.saveRemoteConfig(remoteUrl, remoteLogin);
            } catch (IOException e) {
                log.error("could not keep the remote configuration", e);
            }
        }
    }

    public ConnexionStatus getConnexionStatus() {
        return connexionStatus;
    }

    /**
     * Protected so that only testRemote and the connection setters decide the status; each change
     * re-validates.
     */
    protected void setConnexionStatus(ConnexionStatus connexionStatus) {
        ConnexionStatus oldValue = this.connexionStatus;
        this.connexionStatus = connexionStatus;
        pcs.firePropertyChange("connexionStatus", oldValue, connexionStatus);
        validate();
    }

    /** The message of the last failed connection test. */
    public String getConnexionError() {
        return connexionError;
    }

    /** Opens and closes a connection to the remote database, and keeps the outcome. */
    public void testRemote() {
        Properties properties = new Properties();
        // Null fields become empty strings because Properties rejects null values; the ssl
        // property is set only when SSL is on.
        properties.setProperty("user", remoteLogin == null ? "" : remoteLogin);
        properties.setProperty("password", remotePassword == null ? "" : new String(remotePassword));
        if (useSsl) {
            properties.setProperty("ssl", "true");
        }
        // The connection is closed on leaving the block; it serves only as a reachability test
        // and, under an admin action, to load the roles.
        try (Connection connection = DriverManager.getConnection(remoteUrl == null ? "" : remoteUrl, properties)) {
            if (adminAction != null) {
                DataSourceConfig remote = toRemoteConfig();
                PGDataSourceConfig oldConfig = pgConfig;
                // The new config keeps the creation mode and the migrate flag of the previous one,
                // so retesting does not lose those choices.
                pgConfig = new PGDataSourceConfig(remote.getUrl(), remote.getLogin(), remote.getPassword());
                pgConfig.setCreationMode(oldConfig.getCreationMode());
                pgConfig.setCanMigrate(oldConfig.isCanMigrate());
                securityModel.load(connection, remoteLogin);
            }
            // The error text is set before the status event, so a listener reacting to
            // connexionStatus reads the matching message.
            connexionError = null;
            setConnexionStatus(ConnexionStatus.SUCCESS);
        } catch (SQLException e) {
            connexionError = e.getMessage();
            setConnexionStatus(ConnexionStatus.FAILED);
        }
    }

    /** Prepares the administrative action on a remote database instead of a storage change. */
    public void setAdminAction(ObstunaAdminAction adminAction) {
        ObstunaAdminAction oldValue = this.adminAction;
        this.adminAction = adminAction;
        pcs.firePropertyChange("adminAction", oldValue, adminAction);
        // Forces USE_REMOTE, which rebuilds the steps for the admin action even when the mode was
        // already USE_REMOTE.
        setDbMode(DbMode.USE_REMOTE);
    }

    public PGDataSourceConfig getPgConfig() {
        return pgConfig;
    }

    public DataSelectionModel getSelectDataModel() {
        return selectDataModel;
    }

    /** Where the referential of a new remote database comes from, null for nowhere. */
    public DataSourceConfig toImportReferentielSourceConfig() {
        // For a storage change this model holds the dump file or remote connection; under an admin
        // action the sub-model does.
        return toImportSourceConfig(getReferentielImportMode(), adminAction == null ? this : dataSourceModel);
    }

    /** Where the data of a new remote database come from, null for nowhere. */
    public DataSourceConfig toImportDataSourceConfig() {
        return toImportSourceConfig(dataImportMode, dataSourceModel);
    }

    protected DataSourceConfig toImportSourceConfig(CreationMode mode, StorageUIModel source) {
        // Internal dumps and local storage come from the configuration and ignore source; EMPTY
        // and any other mode give null, meaning nothing to import.
        switch (mode) {
            case IMPORT_INTERNAL_DUMP:
                return DataSourceConfig.newDumpConfig(config.getInitialDbDump());
            case IMPORT_EXTERNAL_DUMP:
                return DataSourceConfig.newDumpConfig(source.getDumpFile());
            case IMPORT_LOCAL_STORAGE:
                return DataSourceConfig.newLocalConfig(config.getDbDirectory());
            case IMPORT_REMOTE_STORAGE:
                return source.toRemoteConfig();
            default:
                return null;
        }
    }

    /**
     * Checks that an open import source has the tables of this version of the model.
     */
    public void checkImportDbVersion(DataSource source) throws DataSourceException {
        List<String> missing = new ArrayList<>();
        // Every non-abstract entity implementation is checked, and all missing tables are
        // collected as schema.table names so the error lists them together; the connection is
        // closed before any error is thrown.
        try (Connection connection = source.openConnection()) {
            for (ObserveEntityEnum entity : ObserveEntityEnum.values()) {
                if (!Modifier.isAbstract(entity.getImplementation().getModifiers()) && !hasTable(connection, entity)) {
                    missing.add(entity.dbSchemaName() + "." + entity.dbTableName());
                }
            }
        } catch (SQLException e) {
            throw new DataSourceException(e.getMessage(), e);
        }
        if (!missing.isEmpty()) {
            throw new DataSourceException(I18n.t("observe.storage.error.db.version", source.getLabel(), config.getDbVersion(), missing));
        }
    }

    protected boolean hasTable(Connection connection, ObserveEntityEnum entity) throws SQLException {
        // Tries up to four spellings, for example schema s and table t as s.t, s.T, S.t and S.T,
        // since the metadata lookup can match names case-sensitively and databases store unquoted
        // names in different cases.
        for (String schema : new String[]{entity.dbSchemaName(), entity.dbSchemaName().toUpperCase(Locale.ROOT)}) {
            for (String table : new String[]{entity.dbTableName(), entity.dbTableName().toUpperCase(Locale.ROOT)}) {
                try (ResultSet resultSet = connection.getMetaData().getTables(null, schema, table, null)) {
                    if (resultSet.next()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The configuration of the remote database the user gave. */
    public DataSourceConfig toRemoteConfig() {
        // A null password becomes an empty string, matching what testRemote sends.
        return DataSourceConfig.newRemoteConfig(remoteUrl, remoteLogin, remotePassword == null ? "" : new String(remotePassword), useSsl);
    }

    // ------------------------------------------------------------------ backup and data

    public File getBackupFile() {
        return backupFile;
    }

    public void setBackupFile(File backupFile) {
        File oldValue = this.backupFile;
        this.backupFile = backupFile;
        pcs.firePropertyChange("backupFile", oldValue, backupFile);
        validate();
    }

    public boolean isDoBackup() {
        return doBackup;
    }

    public void setDoBackup(boolean doBackup) {
        boolean oldValue = this.doBackup;
        this.doBackup = doBackup;
        pcs.firePropertyChange("doBackup", oldValue, doBackup);
        validate();
    }

    public CreationMode getDataImportMode() {
        return dataImportMode;
    }

    /**
     * Only re-validates: the step list does not depend on this mode.
     */
    public void setDataImportMode(CreationMode dataImportMode) {
        CreationMode oldValue = this.dataImportMode;
        this.dataImportMode = dataImportMode;
        pcs.firePropertyChange("dataImportMode", oldValue, dataImportMode);
        validate();
    }

    public StorageUIModel getDataSourceModel() {
        return dataSourceModel;
    }

    public SecurityModel getSecurityModel() {
        return securityModel;
    }

    /** What applying the wizard will do, in words. */
    public String getLabel() {
        if (dataSourceModel == null) {
            // the source of the data to import
            return connexionStatus == ConnexionStatus.SUCCESS ? remoteUrl : String.valueOf(dumpFile);
        }
        if (dbMode == null) {
            return "";
        }
        // Under an admin action the action's label replaces the mode's label.
        String text = I18n.t(adminAction == null ? dbMode.getLabel() : adminAction.getLabel());
        if (dbMode == DbMode.CREATE_LOCAL && creationMode != null) {
            text += "\n" + I18n.t(creationMode.getLabel());
            if (creationMode == CreationMode.IMPORT_EXTERNAL_DUMP && dumpFile != null) {
                text += " : " + dumpFile;
            }
        }
        // The remote URL is shown whenever the result involves a remote database: using it, or
        // copying it into a new local one.
        if (dbMode == DbMode.USE_REMOTE || dbMode == DbMode.CREATE_LOCAL && creationMode == CreationMode.IMPORT_REMOTE_STORAGE) {
            text += "\n" + remoteUrl;
        }
        if (dbMode != DbMode.USE_REMOTE) {
            text += "\n" + config.getDbDirectory();
        }
        // Mentions the backup under the same condition on which StorageUIHandler.apply performs
        // it: the option is on and the BACKUP step is present.
        if (doBackup && steps.contains(StorageStep.BACKUP)) {
            text += "\n" + I18n.t("observe.storage.backup.to", backupFile);
        }
        return text;
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        // Listeners are registered per property name, as StorageUIHandler does for "steps" and
        // "step".
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
