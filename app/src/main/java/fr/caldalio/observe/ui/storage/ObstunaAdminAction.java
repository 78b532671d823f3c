/*
 * Defines the four administration actions on a remote PostgreSQL database: create, update,
 * security and drop. Each action carries translation keys for its label and description, plus a
 * required version that is null for CREATE and DROP. Each constant builds its own
 * RemoteUILauncher, whose overridden hooks prepare the PGDataSourceConfig and do the work through
 * a PGInstall task. CREATE drops the database and reopens it so that it is rebuilt from the chosen
 * import sources. UPDATE opens the existing database without dropping it, SECURITY only changes
 * the label and the security hook, and DROP only drops. Every action except DROP overrides
 * applySecurity to call task.applySecurity.
 */
package fr.caldalio.observe.ui.storage;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.db.DataSourceFactory;
import fr.caldalio.observe.db.constants.CreationMode;
import fr.caldalio.observe.db.impl.PGDataSource;
import fr.caldalio.observe.db.impl.PGDataSourceConfig;
import fr.caldalio.observe.db.model.DataSelectionModel;
import fr.caldalio.observe.db.util.PGInstall;

import java.awt.Window;
import java.sql.SQLException;
import java.util.Set;

import jaxx.runtime.JAXXContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.util.version.Version;
import org.nuiton.util.version.Versions;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

public enum ObstunaAdminAction {

    CREATE(n("observe.obstuna.action.create"), n("observe.obstuna.action.create.description"), null) {

        @Override
        public RemoteUILauncher newLauncher(JAXXContext context, Window parent) {
            // The launcher title is this constant's label key, translated with t at the time the
            // launcher is built.
            return new RemoteUILauncher(this, context, parent, t(getLabel())) {

                @Override
                protected void init(StorageUI ui) {
                    StorageUIModel model = ui.getModel();
                    // This starts as a remote-storage import with migration allowed; initTask
                    // later replaces both values with the user's referentiel import mode and no
                    // migration.
                    model.getPgConfig().setCreationMode(CreationMode.IMPORT_REMOTE_STORAGE);
                    model.getPgConfig().setCanMigrate(true);
                    super.init(ui);
                }

                // Reads the import source without opening it, since opening a database without the
                // model's schemas creates them; a dump is first read into its own new local
                // database. The exception propagates and stops initTask.
                protected void checkImportDbVersion(StorageUIModel model, DataSourceConfig dataSourceConfig) throws DataSourceException {
                    // vérification de la version de la base de données
                    DataSource importDatasource = DataSourceFactory.newService(dataSourceConfig);
                    // A dump is loaded only when one is given and its local database does not
                    // exist yet, so an already loaded copy is reused instead of being loaded
                    // again.
                    if (dataSourceConfig.getDump() != null && !dataSourceConfig.isLocalDatabaseExists()) {
                        importDatasource.importDump(dataSourceConfig.getDump());
                    }
                    model.checkImportDbVersion(importDatasource);
                }

                @Override
                protected void initTask(StorageUIModel model, PGInstall task) throws Exception {
                    PGDataSourceConfig pgConfig = model.getPgConfig();

                    // Create action never migrate db
                    pgConfig.setCanMigrate(false);

                    // This replaces the IMPORT_REMOTE_STORAGE mode set in init with the mode
                    // chosen for the referentiel import.
                    pgConfig.setCreationMode(model.getReferentielImportMode());

                    DataSourceConfig importReferenceConfig = model.toImportReferentielSourceConfig();

                    // The import config is stored even when it is null, which clears it when no
                    // referentiel source is chosen.
                    pgConfig.setImportConfig(importReferenceConfig);

                    if (importReferenceConfig != null) {
                        if (log.isInfoEnabled()) {
                            log.info("Use referentiel import data source " + importReferenceConfig.getLabel());
                        }
                        // The version check runs before super.initTask, so an incompatible
                        // referentiel source throws and the task is never set up.
                        checkImportDbVersion(model, importReferenceConfig);
                    }

                    DataSourceConfig importDataConfig = model.toImportDataSourceConfig();
                    pgConfig.setImportDataConfig(importDataConfig);

                    // Null stands for all data: it stays null when no data source is configured or
                    // when the selection is full, and only a partial selection yields a set of
                    // ids.
                    Set<String> importDataIds = null;
                    if (importDataConfig != null) {
                        if (log.isInfoEnabled()) {
                            log.info("Use data import data source " + importDataConfig.getLabel());
                        }

                        checkImportDbVersion(model, importDataConfig);

                        DataSelectionModel dataModel = model.getSelectDataModel();

                        if (!dataModel.isDataFull()) {

                            // need to use a restrict tree of datas
                            importDataIds = dataModel.getSelectedData();

                        }

                        pgConfig.setImportDataIds(importDataIds);
                    }

                    // need to restrict data to selected data
                    pgConfig.setImportDataIds(importDataIds);

                    // The base setup runs only once the config is complete and every configured
                    // source has passed its version check.
                    super.initTask(model, task);
                }

                @Override
                protected String getPgLabel() {
                    return t("observe.storage.label.db.to.create");
                }

                @Override
                protected void execute(PGInstall task) throws Exception {
                    if (log.isInfoEnabled()) {
                        log.info("Create db...");
                    }

                    // drop database
                    task.dropDb();

                    // get datasource config
                    PGDataSourceConfig config = task.getDataSourceConfig();

                    // get service
                    PGDataSource service = DataSourceFactory.newService(config);

                    if (log.isInfoEnabled()) {
                        log.info("Open [" + service.getLabel() + "] and create it.");
                    }
                    // Opening with the creation mode and import configs set in initTask is what
                    // builds the database; the finally block closes the service even when opening
                    // throws.
                    try {
                        service.doOpen();
                    } finally {
                        service.doClose(false);
                    }
                }

                @Override
                protected void applySecurity(PGInstall task) throws SQLException {
                    if (log.isInfoEnabled()) {
                        log.info("Apply security...");
                    }
                    task.applySecurity();
                }
            };
        }
    },
    UPDATE(n("observe.obstuna.action.update"), n("observe.obstuna.action.update.description"), Versions.valueOf("1.0")) {

        @Override
        public RemoteUILauncher newLauncher(JAXXContext context, Window parent) {
            return new RemoteUILauncher(this, context, parent, t(getLabel())) {

                @Override
                protected void execute(PGInstall task) throws Exception {
                    // get datasource config
                    PGDataSourceConfig config = task.getDataSourceConfig();

                    // get service
                    PGDataSource service = DataSourceFactory.newService(config);

                    if (log.isInfoEnabled()) {
                        log.info("Open [" + service.getLabel() + "] and update it.");
                    }
                    try {
                        // Unlike CREATE, there is no drop and no change to the creation mode or
                        // migration flag here, so opening works on the existing database with the
                        // config the launcher prepared.
                        service.doOpen();
                    } finally {
                        service.doClose(false);
                    }
                }

                @Override
                protected String getPgLabel() {
                    return t("observe.storage.label.db.to.update");
                }

                @Override
                protected void applySecurity(PGInstall task) throws SQLException {
                    if (log.isInfoEnabled()) {
                        log.info("Apply security...");
                    }
                    task.applySecurity();
                }

            };
        }
    },
    SECURITY(n("observe.obstuna.action.security"), n("observe.obstuna.action.security.description"), Versions.valueOf("1.4")) {

        @Override
        public RemoteUILauncher newLauncher(JAXXContext context, Window parent) {
            // Only the label and the security hook are overridden, so execute is left to
            // RemoteUILauncher.
            return new RemoteUILauncher(this, context, parent, t(getLabel())) {

                @Override
                protected String getPgLabel() {
                    return t("observe.storage.label.db.to.update.security");
                }

                @Override
                protected void applySecurity(PGInstall task) throws SQLException {
                    if (log.isInfoEnabled()) {
                        log.info("Apply security...");
                    }
                    task.applySecurity();
                }

            };
        }
    },
    DROP(n("observe.obstuna.action.drop"), n("observe.obstuna.action.drop.description"), null) {

        @Override
        public RemoteUILauncher newLauncher(JAXXContext context, Window parent) {
            return new RemoteUILauncher(this, context, parent, t(getLabel())) {

                @Override
                protected String getPgLabel() {
                    return t("observe.storage.label.db.to.drop");
                }

                @Override
                protected void execute(PGInstall task) throws Exception {
                    if (log.isInfoEnabled()) {
                        log.info("Drop db...");
                    }
                    // Unlike the other three actions, this launcher does not override
                    // applySecurity.
                    task.dropDb();
                }
            };
        }
    };

    /**
     * Shared by every constant's launcher, it is read only inside methods that run after class
     * initialization, so declaring it after the constants is fine.
     */
    private static Log log = LogFactory.getLog(ObstunaAdminAction.class);

    /**
     * Each call builds a new launcher bound to the given context and parent window.
     */
    public abstract RemoteUILauncher newLauncher(JAXXContext context, Window parent);

    private final String label;

    private final String description;

    /**
     * This is null for CREATE and DROP, 1.0 for UPDATE and 1.4 for SECURITY.
     */
    private final Version requiredVersion;

    ObstunaAdminAction(String label, String description, Version requiredVersion) {
        this.label = label;
        this.description = description;
        this.requiredVersion = requiredVersion;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public Version getRequiredVersion() {
        return requiredVersion;
    }

    /**
     * A linear scan by constant name that ignores case, so "update" or "UpDate" gives UPDATE; a
     * null or unknown value returns null instead of throwing as valueOf does.
     */
    public static ObstunaAdminAction valueOfIgnoreCase(String value) {
        for (ObstunaAdminAction step : values()) {
            if (step.name().equalsIgnoreCase(value)) {
                return step;
            }
        }
        return null;
    }
}
