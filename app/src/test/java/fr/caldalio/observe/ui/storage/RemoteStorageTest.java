/*
 * Runs the storage wizard's model through StorageUIHandler.apply against a PostgreSQL database
 * named by system properties, and skips every test when no URL is given. setUp points the config
 * file and the local database directory at a temporary folder, then drops three schemas so each
 * test starts from a remote database without the model. Tests pass through connect, confirm and
 * useRemote, which drive a StorageUIModel in the order the wizard needs: mode first, then
 * connection details and testRemote, then stepping to the end. Results are checked through the
 * returned DataSource, kept in a field that tearDown closes, or through direct JDBC queries.
 */
package fr.caldalio.observe.ui.storage;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.db.constants.ConnexionStatus;
import fr.caldalio.observe.db.constants.CreationMode;
import fr.caldalio.observe.db.constants.DbMode;
import fr.caldalio.observe.db.util.SecurityModel;
import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ref.impl.CountryUI;
import fr.caldalio.observe.ui.tree.ObserveNode;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import jaxx.runtime.context.DefaultJAXXContext;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The storage wizard's jobs on a remote PostgreSQL database, given by the system properties
 * {@code observe.test.pg.url}, {@code observe.test.pg.login} and {@code observe.test.pg.password}
 * (skipped without them). The model's schemas are dropped before each test.
 */
public class RemoteStorageTest {

    /**
     * Read once when the class loads; the value is null when the property is absent, and setUp
     * turns that into a skipped test.
     */
    private static final String URL = System.getProperty("observe.test.pg.url");

    private static final String LOGIN = System.getProperty("observe.test.pg.login");

    private static final String PASSWORD = System.getProperty("observe.test.pg.password");

    /**
     * A login role that the admin and read-only tests create when it is missing; nothing here
     * drops it, so it persists between runs.
     */
    private static final String READER = "observe_test_reader";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test, so each test gets its own handler.
     */
    private final StorageUIHandler handler = new StorageUIHandler();

    /**
     * The source most recently returned by apply; tests replace it as they switch databases, and
     * tearDown closes whichever one is left.
     */
    private DataSource dataSource;

    @Before
    public void setUp() throws Exception {
        Assume.assumeTrue("no PostgreSQL given (observe.test.pg.url)", URL != null);
        // The config file and the local database directory live in the temporary folder, so stored
        // settings and local databases from one test never reach the next.
        System.setProperty("observe.config", new File(folder.getRoot(), "none.properties").getPath());
        System.setProperty("observe.db.directory", new File(folder.getRoot(), "db").getPath());
        // CASCADE also drops the schemas' tables. Tests that need the model get it back through
        // the wizard's apply, and tests that need a remote database without the model rely on this
        // drop.
        try (Connection connection = DriverManager.getConnection(URL, LOGIN, PASSWORD); Statement statement = connection.createStatement()) {
            for (String schema : new String[]{"observe_common", "observe_seine", "observe_longline"}) {
                statement.execute("DROP SCHEMA IF EXISTS " + schema + " CASCADE");
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        if (dataSource != null) {
            dataSource.doClose(false);
        }
        // Cleared so later test classes in the same JVM do not read paths into a deleted folder.
        System.clearProperty("observe.config");
        System.clearProperty("observe.db.directory");
    }

    /** The wizard with the remote database's connection filled in and tested. */
    private StorageUIModel connect(StorageUIModel model, String password) {
        // The mode must be set before this call, because the first step moves from the mode choice
        // to CONFIG; the assertion fails if the chosen mode leads elsewhere.
        model.gotoNextStep();
        assertEquals(StorageStep.CONFIG, model.getStep());
        model.setRemoteUrl(URL);
        model.setRemoteLogin(LOGIN);
        model.setRemotePassword(password.toCharArray());
        // Connects with the fields set above and records the outcome as the model's connexion
        // status; a wrong password leaves it FAILED, as wrongPasswordKeepsTheConnectionFailed
        // checks.
        model.testRemote();
        return model;
    }

    private StorageUIModel confirm(StorageUIModel model) {
        // Steps forward until no next step is left, asserting each step is valid before leaving
        // it, so a failure names the step that blocks the wizard.
        while (model.getNextStep() != null) {
            assertTrue("step " + model.getStep() + " is valid", model.isValidStep());
            model.gotoNextStep();
        }
        assertTrue(model.isValidStep());
        return model;
    }

    private StorageUIModel useRemote() {
        // ObserveConfig reads the file named by observe.config, which at first does not exist in
        // the temporary folder.
        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        model.setDbMode(DbMode.USE_REMOTE);
        return connect(model, PASSWORD);
    }

    private List<String> oceanLabels() {
        // Reads through whichever source the field holds at the time, inside a transaction, and
        // returns each ocean's label1 in the order findAll gives.
        return dataSource.doInTransaction(context -> context.getOceanDao().findAll().stream().map(Ocean::getLabel1).collect(Collectors.toList()));
    }

    @Test
    public void useRemoteDatabase() throws Exception {
        // The second argument is the source that is currently open; null because no source is open
        // yet.
        dataSource = handler.apply(confirm(useRemote()), null);
        assertFalse(dataSource.isLocal());
        // create takes alternating property names and values: here lastUpdateDate, code "1" and
        // label1 "Atlantic".
        dataSource.doInTransaction(context -> context.getOceanDao().create("lastUpdateDate", new Date(), "code", "1", "label1", "Atlantic"));
        assertEquals(List.of("Atlantic"), oceanLabels());
    }

    @Test
    public void storedRemoteConfigIsOfferedNextTime() throws Exception {
        StorageUIModel model = useRemote();
        model.setStoreRemoteConfig(true);
        dataSource = handler.apply(confirm(model), null);
        // Storing the remote config must not write the password text to the config file.
        assertFalse(Files.readString(new File(folder.getRoot(), "none.properties").toPath()).contains(PASSWORD));
        // A new model reads back the stored URL and login, while the password stays null and has
        // to be typed again.
        StorageUIModel next = new StorageUIModel(new ObserveConfig());
        assertEquals(URL, next.getRemoteUrl());
        assertEquals(LOGIN, next.getRemoteLogin());
        assertNull(next.getRemotePassword());
    }

    @Test
    public void createLocalDatabaseFromRemote() throws Exception {
        dataSource = handler.apply(confirm(useRemote()), null);
        // One ocean is linked from both a species and a seine trip, so the import has to keep the
        // references as well as the rows.
        dataSource.doInTransaction(context -> {
            Ocean ocean = context.getOceanDao().create("lastUpdateDate", new Date(), "code", "2", "label1", "Indian");
            context.getSpeciesDao().create("lastUpdateDate", new Date(), "code", "3", "label1", "Tuna", "ocean", List.of(ocean));
            return context.getTripSeineDao().create("lastUpdateDate", new Date(), "ocean", ocean);
        });

        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        model.setDbMode(DbMode.CREATE_LOCAL);
        model.setCreationMode(CreationMode.IMPORT_REMOTE_STORAGE);
        // The remote source is passed in as the open one; apply returns the new local database
        // filled from it.
        dataSource = handler.apply(confirm(connect(model, PASSWORD)), dataSource);

        assertTrue(dataSource.isLocal());
        assertEquals(List.of("Indian"), oceanLabels());
        assertEquals("Indian", dataSource.doInTransaction(context -> {
            Species species = context.getSpeciesDao().findAll().get(0);
            TripSeine trip = context.getTripSeineDao().findAll().get(0);
            // After the import, the trip and the species point at the same ocean.
            assertEquals(trip.getOcean(), species.getOcean().iterator().next());
            return trip.getOcean().getLabel1();
        }));
    }

    @Test
    public void adminActionCreatesRemoteDatabaseAndRoles() throws Exception {
        try (Connection connection = DriverManager.getConnection(URL, LOGIN, PASSWORD); Statement statement = connection.createStatement()) {
            // A DO block creates the role only if it is missing, because roles belong to the whole
            // server and survive the schema drops in setUp.
            statement.execute("DO $$ BEGIN IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = '" + READER + "') THEN CREATE ROLE " + READER + " LOGIN; END IF; END $$");
        }
        // the content of the new database: a dump of a local one
        dataSource = handler.apply(confirm(new StorageUIModel(new ObserveConfig())), null);
        dataSource.doInTransaction(context -> context.getOceanDao().create("lastUpdateDate", new Date(), "code", "4", "label1", "Pacific"));
        File dump = new File(folder.getRoot(), "local.sql");
        // The dump written here becomes the import source for the new remote database.
        dataSource.backup(dump);

        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        model.setAdminAction(ObstunaAdminAction.CREATE);
        // The CREATE admin action replaces the mode-based steps with these four, starting at
        // CONFIG.
        assertEquals(List.of(StorageStep.CONFIG, StorageStep.CONFIG_DATA, StorageStep.ROLES, StorageStep.CONFIRM), model.getSteps());
        model.setRemoteUrl(URL);
        model.setRemoteLogin(LOGIN);
        model.setRemotePassword(PASSWORD.toCharArray());
        model.testRemote();
        // testRemote fills the security model from the server: the login becomes the
        // administrator, and every other role, this reader included, starts with no rights.
        assertEquals(LOGIN, model.getSecurityModel().getAdministrateur());
        assertEquals(SecurityModel.Role.NONE, model.getSecurityModel().getRoles().get(READER));
        model.setDataImportMode(CreationMode.IMPORT_EXTERNAL_DUMP);
        model.getDataSourceModel().setDumpFile(dump);
        model.getSecurityModel().setRole(READER, SecurityModel.Role.READER);
        confirm(model);

        // The launcher performs the creation: it loads the model, imports the dump and grants the
        // chosen roles.
        ObstunaAdminAction.CREATE.newLauncher(new DefaultJAXXContext(), null).run(model);

        // One query reads the ocean rows together with the reader's SELECT and INSERT rights on
        // that table.
        try (Connection connection = DriverManager.getConnection(URL, LOGIN, PASSWORD);
             PreparedStatement statement = connection.prepareStatement("SELECT o.label1, has_table_privilege(?, 'observe_common.ocean', 'SELECT'),"
                     + " has_table_privilege(?, 'observe_common.ocean', 'INSERT') FROM observe_common.ocean o")) {
            statement.setString(1, READER);
            statement.setString(2, READER);
            try (ResultSet resultSet = statement.executeQuery()) {
                // Exactly one row, "Pacific" from the dump, and the reader can read it but not
                // insert.
                assertTrue(resultSet.next());
                assertEquals("Pacific", resultSet.getString(1));
                assertTrue(resultSet.getBoolean(2));
                assertFalse(resultSet.getBoolean(3));
                assertFalse(resultSet.next());
            }
        }
    }

    @Test
    public void adminCreateRefusesASourceWithoutTheModelAndLeavesIt() throws Exception {
        String source = URL.substring(URL.lastIndexOf('/') + 1) + "_source";
        try (Connection connection = DriverManager.getConnection(URL, LOGIN, PASSWORD); Statement statement = connection.createStatement()) {
            // Dropped and recreated so each run starts from an empty database with no observe
            // schemas.
            statement.execute("DROP DATABASE IF EXISTS " + source);
            statement.execute("CREATE DATABASE " + source);
        }
        // Same server and prefix as URL, with only the database name replaced.
        String sourceUrl = URL.substring(0, URL.lastIndexOf('/') + 1) + source;
        // The target is given the model and one "Southern" row, so the test can see whether a
        // failed creation touched it.
        dataSource = handler.apply(confirm(useRemote()), null);
        dataSource.doInTransaction(context -> context.getOceanDao().create("lastUpdateDate", new Date(), "code", "6", "label1", "Southern"));

        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        model.setAdminAction(ObstunaAdminAction.CREATE);
        model.setRemoteUrl(URL);
        model.setRemoteLogin(LOGIN);
        model.setRemotePassword(PASSWORD.toCharArray());
        model.testRemote();
        model.setDataImportMode(CreationMode.IMPORT_REMOTE_STORAGE);
        model.getDataSourceModel().setRemoteUrl(sourceUrl);
        model.getDataSourceModel().setRemoteLogin(LOGIN);
        model.getDataSourceModel().setRemotePassword(PASSWORD.toCharArray());
        // The import source is tested through its own data source model, separate from the
        // target's connection.
        model.getDataSourceModel().testRemote();
        try {
            ObstunaAdminAction.CREATE.newLauncher(new DefaultJAXXContext(), null).run(confirm(model));
            fail("a remote database without the model's tables is no source");
        } catch (DataSourceException e) {
            // The failed creation leaves the target's existing data in place.
            assertEquals(List.of("Southern"), oceanLabels());
        }
        // The source also gets no observe schemas from the failed creation; the LIKE pattern
        // counts any schema whose name starts with "observe".
        try (Connection connection = DriverManager.getConnection(sourceUrl, LOGIN, PASSWORD);
             PreparedStatement statement = connection.prepareStatement("SELECT COUNT(*) FROM information_schema.schemata WHERE schema_name LIKE ?")) {
            statement.setString(1, "observe%");
            try (ResultSet resultSet = statement.executeQuery()) {
                resultSet.next();
                assertEquals(0, resultSet.getInt(1));
            }
        }
    }

    @Test
    public void aReadOnlyLoginSavingAnEntryIsToldWhyAndKeepsTheScreen() throws Exception {
        // Applying once and closing creates the model's schemas, so the grants below have tables
        // to target.
        handler.apply(confirm(useRemote()), null).doClose(false);
        try (Connection connection = DriverManager.getConnection(URL, LOGIN, PASSWORD); Statement statement = connection.createStatement()) {
            statement.execute("DO $$ BEGIN IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = '" + READER + "') THEN CREATE ROLE " + READER + " LOGIN; END IF; END $$");
            // The reader logs in with its own name as password and gets read-only access to
            // observe_common.
            statement.execute("ALTER ROLE " + READER + " PASSWORD '" + READER + "'");
            statement.execute("GRANT USAGE ON SCHEMA observe_common TO " + READER);
            statement.execute("GRANT SELECT ON ALL TABLES IN SCHEMA observe_common TO " + READER);
        }
        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        model.setDbMode(DbMode.USE_REMOTE);
        // connect fills in the admin login with the reader's password, so the login is switched to
        // READER and the connection tested again.
        connect(model, READER).setRemoteLogin(READER);
        model.testRemote();
        dataSource = handler.apply(confirm(model), null);
        ObserveMainUI main = new ObserveMainUI(ObserveContext.init(new ObserveConfig()));
        main.setDataSource(dataSource);
        // The root's first child is taken as the referential branch, and its Country node is
        // selected to open that screen.
        ObserveNode referential = (ObserveNode) main.getTreeHelper().getRootNode().getChildAt(0);
        for (int i = 0; i < referential.getChildCount(); i++) {
            if (((ObserveNode) referential.getChildAt(i)).getContentClass() == CountryUI.class) {
                main.getTreeHelper().selectNode((ObserveNode) referential.getChildAt(i));
            }
        }
        CountryUI ui = (CountryUI) main.getSelectedContentUI();
        // Switches the screen into creating mode with an empty bean to fill.
        ui.getHandler().createUI();
        ui.getBean().setCode("FRA");
        ui.getBean().setStatus(ReferenceStatus.enabled);
        List<String> shown = new ArrayList<>();
        // A repeating Swing timer, firing on the event thread every 200 ms, records the message of
        // any shown option pane and disposes the dialog, so a modal error cannot block the test.
        Timer close = new Timer(200, e -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) {
                    shown.add(String.valueOf(((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage()));
                    window.dispose();
                }
            }
        });
        close.start();
        ui.getSave().doClick();
        // Waits at most 100 × 100 ms = 10 s for a message.
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Stopped on the event thread so that no tick runs after main is disposed.
        SwingUtilities.invokeAndWait(close::stop);
        main.dispose();
        assertEquals("the error is shown", 1, shown.size());
        // The error must mention the country table, so the user is told which table refused the
        // insert.
        assertTrue(shown.get(0), shown.get(0).contains("country"));
        // The failed save keeps the screen in creating mode with the typed code, and no row
        // reaches the database.
        assertTrue(ui.getModel().isCreatingMode());
        assertEquals("FRA", ui.getBean().getCode());
        assertEquals(0L, (long) dataSource.doInTransaction(context -> context.getCountryDao().findAll().size()));
    }

    @Test
    public void wrongPasswordKeepsTheConnectionFailed() {
        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        model.setDbMode(DbMode.USE_REMOTE);
        // The wrong password is passed to connect, so testRemote runs with it.
        connect(model, PASSWORD + "-wrong");
        assertEquals(ConnexionStatus.FAILED, model.getConnexionStatus());
        // A failed connection keeps both the step and the whole wizard invalid.
        assertFalse(model.isValidStep());
        assertFalse(model.isValid());
    }

    @Test
    public void remoteWithoutTheModelKeepsTheLocalDatabase() throws Exception {
        // A local database is filled with one ocean, to check that a failed import from the remote
        // leaves it alone.
        dataSource = handler.apply(confirm(new StorageUIModel(new ObserveConfig())), null);
        dataSource.doInTransaction(context -> context.getOceanDao().create("lastUpdateDate", new Date(), "code", "5", "label1", "Arctic"));

        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        model.setDbMode(DbMode.CREATE_LOCAL);
        model.setCreationMode(CreationMode.IMPORT_REMOTE_STORAGE);
        try {
            // The remote database has no model after setUp's drop, so apply has to throw, with the
            // local source still readable.
            handler.apply(confirm(connect(model, PASSWORD)), dataSource);
            fail("a remote database without the model's tables is no source");
        } catch (DataSourceException e) {
            assertEquals(List.of("Arctic"), oceanLabels());
        }
    }
}
