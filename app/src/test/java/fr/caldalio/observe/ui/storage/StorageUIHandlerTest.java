/*
 * Drives StorageUIHandler and StorageUIModel on local H2 databases under a temporary folder, with
 * the config file and database directory redirected by system properties in setUp. Most tests
 * build a model with create, step it to CONFIRM with confirm, and hand it to handler.apply
 * together with the open source, keeping the returned one so that addOcean and oceanLabels act on
 * it. Two tests open real Swing windows on the event thread and poll Window.getWindows from the
 * test thread for the expected window or dialog. tearDown disposes every window and then closes
 * the last source.
 */
package fr.caldalio.observe.ui.storage;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.constants.CreationMode;
import fr.caldalio.observe.db.constants.DbMode;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.storage.tabs.BackupUI;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jaxx.runtime.context.DefaultJAXXContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The storage wizard's jobs on a local H2 database in a temporary directory, through its model
 * and handler as the main window drives them.
 */
public class StorageUIHandlerTest {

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
    public void setUp() {
        System.setProperty("observe.config", new File(folder.getRoot(), "none.properties").getPath());
        System.setProperty("observe.db.directory", new File(folder.getRoot(), "db").getPath());
    }

    @After
    public void tearDown() throws Exception {
        // Disposes windows and dialogs left by a failed test, so they do not affect the next one.
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
        if (dataSource != null) {
            dataSource.doClose(false);
        }
        System.clearProperty("observe.config");
        System.clearProperty("observe.db.directory");
    }

    /** Goes through the wizard's steps to the confirmation, as the Next button does. */
    private StorageUIModel confirm(StorageUIModel model) {
        while (model.getNextStep() != null) {
            assertTrue("step " + model.getStep() + " is valid", model.isValidStep());
            model.gotoNextStep();
        }
        // Also requires the walk to end on CONFIRM, the step that apply expects.
        assertEquals(StorageStep.CONFIRM, model.getStep());
        assertTrue(model.isValidStep());
        return model;
    }

    private StorageUIModel create(CreationMode creationMode) {
        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        model.setDbMode(DbMode.CREATE_LOCAL);
        model.setCreationMode(creationMode);
        return model;
    }

    private List<String> oceanLabels() {
        return dataSource.doInTransaction(context -> context.getOceanDao().findAll().stream().map(Ocean::getLabel1).collect(Collectors.toList()));
    }

    private void addOcean(String label) {
        // The code is always "1", and each test adds at most one ocean.
        dataSource.doInTransaction(context -> context.getOceanDao().create("lastUpdateDate", new Date(), "code", "1", "label1", label));
    }

    @Test
    public void createEmptyLocalDatabase() throws Exception {
        StorageUIModel model = confirm(create(CreationMode.EMPTY));
        // With no local database yet, only these two steps are offered; once one exists, the list
        // also holds BACKUP, as backupThenCreateFromThatDump checks.
        assertEquals(List.of(StorageStep.CHOOSE_DB_MODE, StorageStep.CONFIRM), model.getSteps());
        dataSource = handler.apply(model, null);
        assertTrue(dataSource.isOpen());
        // Opens a plain JDBC connection to the same H2 URL, bypassing the DAOs, to check that the
        // ocean table exists.
        try (Connection connection = DriverManager.getConnection(dataSource.getConfig().getUrl(), "sa", "");
             PreparedStatement statement = connection.prepareStatement(
                     "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE UPPER(TABLE_SCHEMA) = ? AND UPPER(TABLE_NAME) = ?")) {
            statement.setString(1, "OBSERVE_COMMON");
            statement.setString(2, "OCEAN");
            try (ResultSet resultSet = statement.executeQuery()) {
                resultSet.next();
                assertEquals(1, resultSet.getInt(1));
            }
        }
        assertEquals(List.of(), oceanLabels());
    }

    @Test
    public void backupThenCreateFromThatDump() throws Exception {
        dataSource = handler.apply(confirm(create(CreationMode.EMPTY)), null);
        addOcean("Atlantic");

        File backup = new File(folder.getRoot(), "backups/observe.sql");
        StorageUIModel model = create(CreationMode.EMPTY);
        assertTrue(model.getSteps().contains(StorageStep.BACKUP));
        model.setDoBackup(true);
        model.setBackupFile(backup);
        // The backup is written before the database is recreated empty.
        dataSource = handler.apply(confirm(model), dataSource);
        assertTrue(backup.isFile());
        assertEquals(List.of(), oceanLabels());

        model = create(CreationMode.IMPORT_EXTERNAL_DUMP);
        // Moves to CONFIG, where the dump file is chosen, as the user would.
        model.gotoNextStep();
        model.setDumpFile(backup);
        dataSource = handler.apply(confirm(model), dataSource);
        assertEquals(List.of("Atlantic"), oceanLabels());
    }

    @Test
    public void openExistingLocalDatabase() throws Exception {
        dataSource = handler.apply(confirm(create(CreationMode.EMPTY)), null);
        addOcean("Indian");
        // Closed so that the next apply must reopen the database from disk.
        dataSource.doClose(false);

        StorageUIModel model = new StorageUIModel(new ObserveConfig());
        // A fresh model defaults to using the local database.
        assertEquals(DbMode.USE_LOCAL, model.getDbMode());
        dataSource = handler.apply(confirm(model), null);
        assertEquals(List.of("Indian"), oceanLabels());
    }

    @Test
    public void missingDumpFileKeepsTheStepInvalid() {
        StorageUIModel model = create(CreationMode.IMPORT_EXTERNAL_DUMP);
        model.gotoNextStep();
        assertEquals(StorageStep.CONFIG, model.getStep());
        // The file is never created, so validation must reject it.
        model.setDumpFile(new File(folder.getRoot(), "missing.sql"));
        assertFalse(model.isValidStep());
        assertFalse(model.isValid());
    }

    /** Types the text into the field, as the user's keys do. */
    private static void type(JTextField field, String text) {
        // setText alone does not run the key listeners the form uses to copy the text into the
        // model, so each listener is also sent a key release.
        field.setText(text);
        for (KeyListener listener : field.getKeyListeners()) {
            listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
        }
    }

    /** The first window shown that the test accepts, waiting for it. */
    private static Window waitForWindow(Predicate<Window> test) throws InterruptedException {
        // Polls at most 200 × 50 ms = 10 s and returns the first window that is showing and
        // matches.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && test.test(window)) {
                    return window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no such window shown");
    }

    @Test
    public void clearedBackupNameStaysEmpty() throws Exception {
        dataSource = handler.apply(confirm(create(CreationMode.EMPTY)), null);
        StorageUIModel model = create(CreationMode.EMPTY);
        model.setDoBackup(true);
        // The default backup file's directory, which a typed file name is resolved against.
        File directory = model.getBackupFile().getParentFile();
        DefaultJAXXContext context = new DefaultJAXXContext();
        // The values StorageUI reads from its context; the apply and cancel runnables do nothing,
        // so the buttons have no effect.
        context.setContextValue(model.getConfig());
        context.setContextValue(model);
        context.setContextValue(handler);
        context.setContextValue((Runnable) () -> { }, "apply");
        context.setContextValue((Runnable) () -> { }, "cancel");
        // Runs on the event thread; a failed assertion reaches the test as an
        // InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            StorageUI ui = new StorageUI(null, context);
            ui.start();
            model.gotoStep(StorageStep.BACKUP);
            BackupUI backupUI = (BackupUI) ui.getStepUI(StorageStep.BACKUP);
            // Clearing the name leaves no backup file and makes the step invalid, rather than
            // keeping the old name.
            type(backupUI.getFilenameText(), "");
            assertNull(model.getBackupFile());
            assertFalse(model.isValidStep());
            type(backupUI.getFilenameText(), "again.sql");
            assertEquals(new File(directory, "again.sql"), model.getBackupFile());
            assertTrue(model.isValidStep());
        });
    }

    @Test
    public void failedChangeShowsTheDatabaseStillOpen() throws Exception {
        dataSource = handler.apply(confirm(create(CreationMode.EMPTY)), null);
        addOcean("Pacific");
        // A one-element array, so that the lambda running on the event thread can assign the
        // window.
        ObserveMainUI[] mainUI = new ObserveMainUI[1];
        SwingUtilities.invokeAndWait(() -> {
            mainUI[0] = new ObserveMainUI(ObserveContext.init(new ObserveConfig()));
            mainUI[0].setDataSource(dataSource);
            mainUI[0].setVisible(true);
        });
        // invokeLater keeps the test thread free while the storage window opens, so it can poll
        // for that window.
        SwingUtilities.invokeLater(mainUI[0]::openStorageUI);
        StorageUI storageUI = (StorageUI) waitForWindow(StorageUI.class::isInstance);
        SwingUtilities.invokeAndWait(() -> {
            StorageUIModel model = storageUI.getModel();
            model.setDbMode(DbMode.CREATE_LOCAL);
            model.setCreationMode(CreationMode.EMPTY);
            model.setDoBackup(true);
            // an existing folder, which the backup cannot write to
            model.setBackupFile(folder.getRoot());
            confirm(model);
        });
        // Started later on the event thread, so the test thread can wait for the error dialog that
        // the failed backup brings up.
        SwingUtilities.invokeLater(() -> storageUI.getHandler().launchApply(storageUI));
        Window error = waitForWindow(window -> window instanceof JDialog && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane);
        SwingUtilities.invokeAndWait(error::dispose);
        SwingUtilities.invokeAndWait(() -> {
            // After the failure, the old source is still open, still the context's source, and the
            // navigation tree still shows rows.
            assertTrue(dataSource.isOpen());
            assertEquals(dataSource, ObserveContext.get().getDataSource());
            assertTrue(mainUI[0].getNavigation().getRowCount() > 0);
        });
        // The old database's data is unchanged.
        assertEquals(List.of("Pacific"), oceanLabels());
    }
}
