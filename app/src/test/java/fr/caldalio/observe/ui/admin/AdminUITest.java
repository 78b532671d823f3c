/*
 * Drives the admin wizard against a new local database for each test. setUp points the config and
 * database directory into the temporary folder, builds the global ObserveContext and opens a data
 * source registered on it; tearDown disposes any wizard and closes the source. Tests seed entities
 * through doInTransaction and create the wizard on the Swing event thread. They choose operations
 * on its model and move between steps on that thread. Each operation then runs through its step
 * handler on the test thread, and the test checks the step state, the written files or the
 * database content afterwards. Tests that need a remote database open a second local one in a
 * "remote" subfolder.
 */
package fr.caldalio.observe.ui.admin;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.db.DataSourceFactory;
import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.admin.access.AccessConfigUI;
import fr.caldalio.observe.ui.admin.access.AccessUIHandler;
import fr.caldalio.observe.ui.admin.config.ConfigUI;
import fr.caldalio.observe.ui.admin.gps.ImportGPSConfigUI;
import fr.caldalio.observe.ui.admin.gps.ImportGPSModel;
import fr.caldalio.observe.ui.admin.save.SaveLocalModel;
import fr.caldalio.observe.ui.admin.save.SaveLocalUI;
import fr.caldalio.observe.ui.admin.synchronize.SynchronizeUI;
import fr.caldalio.observe.ui.admin.validate.ValidateModel;
import fr.caldalio.observe.validation.ValidationModelMode;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.wizard.ext.WizardState;

import org.hibernate.ReplicationMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nuiton.validator.NuitonValidatorScope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The admin wizard's jobs on a local H2 database in a temporary directory, through its frame,
 * model and step handlers as the main window's menu opens them.
 */
public class AdminUITest {

    /**
     * Each test gets a new directory, removed afterwards, so databases, backups and reports never
     * carry over from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * All seed data is written here; the wizard under test works on this same source.
     */
    private DataSource dataSource;

    /**
     * Set by newAdminUI or by AdminUI.open and disposed in tearDown only when a test created one.
     */
    private AdminUI ui;

    @Before
    public void setUp() throws Exception {
        // Both properties are set before ObserveConfig is built on the next lines, and tearDown
        // clears them again; the test never creates the config file named here.
        System.setProperty("observe.config", new File(folder.getRoot(), "none.properties").getPath());
        System.setProperty("observe.db.directory", new File(folder.getRoot(), "db").getPath());
        // ObserveContext is global state that is built again in each test; newAdminUI and the main
        // window later read it back through ObserveContext.get().
        ObserveContext.init(new ObserveConfig());
        // Same "db" directory as the property above.
        dataSource = DataSourceFactory.newService(DataSourceConfig.newLocalConfig(new File(folder.getRoot(), "db")));
        dataSource.doOpen();
        // Registered on the context as well, so any code that reaches the database through it uses
        // this open source.
        ObserveContext.get().setDataSource(dataSource);
    }

    @After
    public void tearDown() throws Exception {
        // A test can end before it builds a wizard, so the database is still closed in that case.
        if (ui != null) {
            ui.dispose();
        }
        // The wizard is disposed first, and only then is its database closed.
        dataSource.doClose(false);
        System.clearProperty("observe.config");
        System.clearProperty("observe.db.directory");
    }

    /** The wizard, created on the event thread as the main window's menu does. */
    private AdminUI newAdminUI(DataSource localSource) throws Exception {
        // The main context handed to the wizard holds only a help broker.
        DefaultJAXXContext mainContext = new DefaultJAXXContext();
        mainContext.setContextValue(new JAXXHelpBroker("observe"));
        // invokeAndWait blocks until the wizard exists, so ui is set on return. The field is
        // assigned inside the lambda because a lambda cannot assign a local. localSource may be
        // null, which configStaysInvalidWhileAnInputIsMissing uses.
        SwingUtilities.invokeAndWait(() -> ui = new AdminUI(null, mainContext, new AdminUIModel(ObserveContext.get().getConfig(), localSource)));
        return ui;
    }

    private Ocean addOcean(String label, ReferenceStatus status) {
        // create takes alternating property names and values; every ocean made here gets code "1".
        return dataSource.doInTransaction(context -> context.getOceanDao().create(
                "lastUpdateDate", new Date(), "code", "1", "label1", label, "status", status));
    }

    /** Runs the operation of the step as its start button does, but in this thread. */
    private void runStep(AdminStep step) throws Exception {
        // Returns only once the operation call has come back, and the callers check its outcome at
        // once.
        AdminUIModel model = ui.getModel();
        // One-slot array so the event-thread lambda can hand the step UI back to this thread.
        AdminTabUI[] stepUI = new AdminTabUI[1];
        SwingUtilities.invokeAndWait(() -> {
            while (model.getStep() != step) {
                // Each step passed on the way must be valid. A wrongly set-up earlier step then
                // fails the test with its name, instead of the loop trying to move past it.
                assertTrue("step " + model.getStep() + " is valid", model.isValidStep());
                model.gotoNextStep();
            }
            stepUI[0] = ui.getStepUI(step);
        });
        stepUI[0].getHandler().runOperation();
    }

    @Test
    public void saveLocalBacksUpTheOpenDatabase() throws Exception {
        // The label gives the backup text something to search for.
        addOcean("Atlantic", ReferenceStatus.enabled);
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        // With no operation chosen, the wizard has only the config step and the save step.
        assertEquals(List.of(AdminStep.CONFIG, AdminStep.SAVE_LOCAL), model.getSteps());
        // The "backup" subfolder does not exist yet, so the save must create it for the file to be
        // read below.
        File backup = new File(folder.getRoot(), "backup/local.sql");
        model.getSaveLocalModel().setBackupFile(backup);
        runStep(AdminStep.SAVE_LOCAL);
        assertEquals(WizardState.SUCCESSED, model.getStepState(AdminStep.SAVE_LOCAL));
        // A step whose operation succeeded counts as valid, so the wizard may go on.
        assertTrue(model.isValidStep());
        assertTrue(new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8).contains("Atlantic"));
    }

    @Test
    public void clearedBackupNameStaysEmpty() throws Exception {
        newAdminUI(dataSource);
        SaveLocalModel saveModel = ui.getModel().getSaveLocalModel();
        // The default backup's directory is kept and checked again after the name has been
        // cleared.
        File directory = saveModel.getBackupFile().getParentFile();
        SwingUtilities.invokeAndWait(() -> {
            SaveLocalUI saveUI = (SaveLocalUI) ui.getStepUI(AdminStep.SAVE_LOCAL);
            JTextField filename = saveUI.getFilenameText();
            filename.setText("");
            // The handler is called directly with a backspace release, as the field's listener
            // would call it.
            saveUI.doKeyReleased__on__filenameText(new KeyEvent(filename, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b'));
            // An empty name clears the backup file rather than leaving the bare directory, and the
            // save model becomes invalid.
            assertNull(saveModel.getBackupFile());
            assertFalse(saveModel.isValid());
            filename.setText("again.sql");
            saveUI.doKeyReleased__on__filenameText(new KeyEvent(filename, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_L, 'l'));
            // The new name lands in the directory that was remembered before the name was cleared.
            assertEquals(new File(directory, "again.sql"), saveModel.getBackupFile());
            assertTrue(saveModel.isValid());
        });
    }

    @Test
    public void validateWritesTheReferentialMessages() throws Exception {
        // A disabled ocean that an enabled species points to is the only finding the referential
        // check should report.
        Ocean disabled = addOcean("Old ocean", ReferenceStatus.disabled);
        dataSource.doInTransaction(context -> context.getSpeciesDao().create(
                "lastUpdateDate", new Date(), "code", "2", "label1", "Tuna", "status", ReferenceStatus.enabled, "ocean", List.of(disabled)));
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        // Turning VALIDATE on puts its step between CONFIG and SAVE_LOCAL.
        model.setOperation(AdminStep.VALIDATE, true);
        assertEquals(List.of(AdminStep.CONFIG, AdminStep.VALIDATE, AdminStep.SAVE_LOCAL), model.getSteps());
        ValidateModel validateModel = model.getValidateModel();
        validateModel.setModelMode(ValidationModelMode.REFERENTIEL);
        File report = new File(folder.getRoot(), "report/validation.txt");
        validateModel.setReportFile(report);
        runStep(AdminStep.VALIDATE);
        assertEquals(WizardState.SUCCESSED, model.getStepState(AdminStep.VALIDATE));
        List<String> lines = Files.readAllLines(report.toPath(), StandardCharsets.UTF_8);
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("Species") && lines.get(0).contains("ocean"));

        // the data of the database have nothing to report
        validateModel.setModelMode(ValidationModelMode.DATA);
        // The wizard already stands on this step, so the handler is run again without stepping.
        // The report file is expected to be rewritten, not appended to.
        ui.getStepUI(AdminStep.VALIDATE).getHandler().runOperation();
        assertEquals(List.of(), Files.readAllLines(report.toPath(), StandardCharsets.UTF_8));
    }

    /** A seine trip of the program, with one route. */
    private String addTrip(String programLabel) {
        // Each call creates its own program with code "P" and one route dated now. It returns the
        // trip's id so that other transactions can load the trip again.
        return dataSource.doInTransaction(context -> {
            Program program = context.getProgramDao().create("lastUpdateDate", new Date(), "code", "P", "label1", programLabel, "status", ReferenceStatus.enabled);
            TripSeine trip = context.getTripSeineDao().create("lastUpdateDate", new Date(), "startDate", new Date(), "program", program);
            trip.addRoute(context.getRouteDao().create("lastUpdateDate", new Date(), "date", new Date()));
            return trip.getTopiaId();
        });
    }

    /** Picks the first trip of the selection step's tree, as a click does, and goes on. */
    private void pickFirstTrip(AdminStep selectStep) throws Exception {
        AdminUIModel model = ui.getModel();
        // Unlike runStep, this loop does not check the steps it passes; the selection step itself
        // must be invalid until a trip is picked.
        SwingUtilities.invokeAndWait(() -> {
            while (model.getStep() != selectStep) {
                model.gotoNextStep();
            }
            assertFalse("nothing picked", model.isValidStep());
            JTree tree = ((AdminSelectTabUI) ui.getStepUI(selectStep)).getSelectTree();
            TreeNode root = (TreeNode) tree.getModel().getRoot();
            // A path holding the root and its first child selects that child, as a click would.
            tree.setSelectionPath(new TreePath(new Object[]{root, root.getChildAt(0)}));
            assertTrue(model.isValidStep());
            // Moves past the selection step, so runStep then only needs to reach the operation's
            // own step.
            model.gotoNextStep();
        });
    }

    @Test
    public void reportListsThePickedTrips() throws Exception {
        addTrip("Observers");
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        model.setOperation(AdminStep.REPORT, true);
        // Turning REPORT on adds its selection step in front of it.
        assertEquals(List.of(AdminStep.CONFIG, AdminStep.SELECT_REPORT_DATA, AdminStep.REPORT, AdminStep.SAVE_LOCAL), model.getSteps());
        File report = new File(folder.getRoot(), "report.csv");
        model.getReportModel().setReportFile(report);
        pickFirstTrip(AdminStep.SELECT_REPORT_DATA);
        runStep(AdminStep.REPORT);
        assertEquals(WizardState.SUCCESSED, model.getStepState(AdminStep.REPORT));
        List<String> lines = Files.readAllLines(report.toPath(), StandardCharsets.UTF_8);
        // Two lines are expected. The second is the picked trip's row, with fields separated by
        // semicolons, beginning with its type and its program label.
        assertEquals(2, lines.size());
        assertTrue(lines.get(1), lines.get(1).startsWith("TripSeine;Observers;"));
    }

    @Test
    public void selectionStepShowsTheTripsAsTheyAreWhenReached() throws Exception {
        String tripId = addTrip("Before");
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        model.setOperation(AdminStep.REPORT, true);
        // an operation before the step (synchronize) gives the trip another program
        dataSource.doInTransaction(context -> {
            context.getTripSeineDao().forEquals("topiaId", tripId).findAnyOrNull().getProgram().setLabel1("After");
            return null;
        });
        SwingUtilities.invokeAndWait(() -> {
            // One step from CONFIG reaches the selection step; the test expects its tree to show
            // the new label, so the tree reflects the data at that moment.
            model.gotoNextStep();
            JTree tree = ((AdminSelectTabUI) ui.getStepUI(AdminStep.SELECT_REPORT_DATA)).getSelectTree();
            TreeNode root = (TreeNode) tree.getModel().getRoot();
            // convertValueToText gives the text the tree renders for the node; the node itself is
            // the failure message.
            assertTrue(String.valueOf(root.getChildAt(0)), tree.convertValueToText(root.getChildAt(0), false, false, true, 0, false).startsWith("After "));
        });
    }

    @Test
    public void closingTheWizardShowsTheDatabaseAsTheOperationsLeftIt() throws Exception {
        String tripId = addTrip("Before");
        // One-slot array that lets the main window built on the event thread be used in the later
        // lambdas.
        ObserveMainUI[] mainUI = new ObserveMainUI[1];
        SwingUtilities.invokeAndWait(() -> {
            mainUI[0] = new ObserveMainUI(ObserveContext.get());
            mainUI[0].setDataSource(dataSource);
            // Opens the wizard from the main window, as its menu does, rather than through
            // newAdminUI.
            ui = AdminUI.open(mainUI[0]);
        });
        // an operation (synchronize) gives the trip another program
        dataSource.doInTransaction(context -> {
            context.getTripSeineDao().forEquals("topiaId", tripId).findAnyOrNull().getProgram().setLabel1("After");
            return null;
        });
        // The wizard is closed in one event-thread task, and the main tree is read in a later one
        // after the close has run.
        SwingUtilities.invokeAndWait(ui::dispose);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("After", String.valueOf(mainUI[0].getTreeHelper().getRootNode().getChildAt(1)));
            // tearDown only disposes the wizard, so the test disposes the main window itself.
            mainUI[0].dispose();
        });
    }

    @Test
    public void exportCopiesThePickedTripsIntoTheRemoteDatabase() throws Exception {
        String tripId = addTrip("Observers");
        File remoteDirectory = new File(folder.getRoot(), "remote");
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        model.setOperation(AdminStep.EXPORT_DATA, true);
        // Export needs a remote database, so the config step stays invalid until the remote is set
        // and tested.
        assertFalse("no remote database", model.isValidStep());
        // The remote is another local database, in the "remote" folder, reached through its URL.
        model.getCentralSourceModel().setRemoteUrl(DataSourceConfig.newLocalConfig(remoteDirectory).getUrl());
        model.getCentralSourceModel().setRemoteLogin("sa");
        // The URL and login are set first; the test expects the step to be valid only after this
        // test call.
        model.getCentralSourceModel().testRemote();
        assertTrue(model.isValidStep());
        pickFirstTrip(AdminStep.SELECT_EXPORT_DATA);
        runStep(AdminStep.EXPORT_DATA);
        // The first run fails, as the message says; the trip is then checked to be missing from
        // the remote.
        assertEquals("the remote database lacks the trip's program", WizardState.FAILED, model.getStepState(AdminStep.EXPORT_DATA));

        // the referential the trip points to is copied, as synchronizing the referential does
        Program program = dataSource.doInTransaction(context -> context.getTripSeineDao().forEquals("topiaId", tripId).findAnyOrNull().getProgram());
        DataSource remote = DataSourceFactory.newService(DataSourceConfig.newLocalConfig(remoteDirectory));
        remote.doOpen();
        assertEquals(List.of(), remote.doInTransaction(context -> context.getTripSeineDao().findAll()));
        remote.doInTransaction(context -> {
            context.getHibernateSession().replicate(program, ReplicationMode.OVERWRITE);
            return null;
        });
        // The remote is closed while the export runs again and reopened afterwards to read the
        // result.
        remote.doClose(false);
        // The wizard is still on the export step, so the handler runs again with no stepping.
        ui.getStepUI(AdminStep.EXPORT_DATA).getHandler().runOperation();
        assertEquals(WizardState.SUCCESSED, model.getStepState(AdminStep.EXPORT_DATA));
        remote.doOpen();
        try {
            TripSeine exported = remote.doInTransaction(context -> {
                TripSeine trip = context.getTripSeineDao().forEquals("topiaId", tripId).findAnyOrNull();
                // Touching the routes inside the transaction loads them, so they can still be read
                // after the session ends.
                trip.getRoute().size();
                return trip;
            });
            // The two objects come from different databases and sessions, so they are compared by
            // id.
            assertEquals(program.getTopiaId(), exported.getProgram().getTopiaId());
            // The one route that addTrip created came across with the trip.
            assertEquals(1, exported.getRoute().size());
        } finally {
            remote.doClose(false);
        }
    }

    @Test
    public void synchronizeCopiesTheRemoteReferentialAndReplacesTheObsoleteOne() throws Exception {
        String tripId = addTrip("Local program");
        dataSource.doInTransaction(context -> {
            // Gives the local program an organism that nothing else uses.
            context.getTripSeineDao().forEquals("topiaId", tripId).findUnique().getProgram().setOrganism(
                    context.getOrganismDao().create("lastUpdateDate", new Date(), "code", "O", "status", ReferenceStatus.enabled));
            return null;
        });
        Ocean unused = addOcean("Unused ocean", ReferenceStatus.enabled);
        // This species has no label, and the ocean made just above is used by it alone.
        dataSource.doInTransaction(context -> context.getSpeciesDao().create("lastUpdateDate", new Date(), "code", "SPX", "ocean", List.of(unused)));
        File remoteDirectory = new File(folder.getRoot(), "remote");
        DataSource remote = DataSourceFactory.newService(DataSourceConfig.newLocalConfig(remoteDirectory));
        remote.doOpen();
        // The remote holds only a program with a different id, so the local program has no match
        // there.
        String centralId = remote.doInTransaction(context -> context.getProgramDao().create(
                "lastUpdateDate", new Date(), "code", "C", "label1", "Central program", "status", ReferenceStatus.enabled).getTopiaId());
        remote.doClose(false);
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        model.setOperation(AdminStep.SYNCHRONIZE, true);
        model.getCentralSourceModel().setRemoteUrl(DataSourceConfig.newLocalConfig(remoteDirectory).getUrl());
        model.getCentralSourceModel().setRemoteLogin("sa");
        model.getCentralSourceModel().testRemote();
        runStep(AdminStep.SYNCHRONIZE);
        assertEquals("the local program is still used", WizardState.NEED_FIX, model.getStepState(AdminStep.SYNCHRONIZE));
        assertEquals("an entry used only by a dropped one is dropped too", List.of(), dataSource.doInTransaction(context -> context.getOceanDao().findAll()));
        // Two programs remain: the local one, still used by the trip, and the central one copied
        // in.
        assertEquals(2, (int) dataSource.doInTransaction(context -> context.getProgramDao().findAll().size()));

        SynchronizeUI synchronizeUI = (SynchronizeUI) ui.getStepUI(AdminStep.SYNCHRONIZE);
        // Selecting the first error fills in the obsolete entry's label and its table of users.
        SwingUtilities.invokeAndWait(() -> synchronizeUI.getErrors().setSelectedIndex(0));
        assertEquals("Program P - Local program", synchronizeUI.getObsoleteRefLabel().getText());
        assertEquals(1, synchronizeUI.getObsoleteTableModel().getRowCount());
        // addTrip sets the trip's start date to now, so the expected cell is today in that format.
        assertEquals("the trip shown as the tree labels it", new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                synchronizeUI.getObsoleteTableModel().getValueAt(0, 2));
        assertTrue(synchronizeUI.isCanApply());
        // The apply action is invoked directly with a null event.
        synchronizeUI.doActionPerformed__on__applyAction(null);
        assertEquals(WizardState.SUCCESSED, model.getStepState(AdminStep.SYNCHRONIZE));
        assertEquals("the resolved entry is no more named", "", synchronizeUI.getObsoleteRefLabel().getText());
        // The trip now points at the central program.
        assertEquals(centralId, dataSource.doInTransaction(context -> context.getTripSeineDao().forEquals("topiaId", tripId).findAnyOrNull().getProgram().getTopiaId()));
        assertEquals(1, (int) dataSource.doInTransaction(context -> context.getProgramDao().findAll().size()));
        assertEquals("the organism only the local program used is dropped with it", 0,
                (int) dataSource.doInTransaction(context -> context.getOrganismDao().findAll().size()));
    }

    @Test
    public void configStaysInvalidWhileAnInputIsMissing() throws Exception {
        // With no data source, the config step cannot be valid.
        AdminUIModel model = newAdminUI(null).getModel();
        assertFalse("no database open", model.isValidStep());
        // Disposed here because the next call replaces the field that tearDown would dispose.
        ui.dispose();

        model = newAdminUI(dataSource).getModel();
        assertTrue(model.isValidStep());
        model.setOperation(AdminStep.VALIDATE, true);
        // After both removals the validation has no scope left; putting ERROR back alone makes the
        // step valid again.
        model.getValidateModel().removeScope(NuitonValidatorScope.ERROR);
        model.getValidateModel().removeScope(NuitonValidatorScope.WARNING);
        assertFalse("no scope", model.isValidStep());
        model.getValidateModel().addScope(NuitonValidatorScope.ERROR);
        assertTrue(model.isValidStep());
        model.setOperation(AdminStep.SYNCHRONIZE, true);
        // Synchronizing needs a referential source, and no remote has been set up yet.
        assertTrue(model.isNeedReferentielDataSource());
        assertFalse("no remote database", model.isValidStep());
        // Turning synchronize off leaves only the backup check to fail next.
        model.setOperation(AdminStep.SYNCHRONIZE, false);
        SaveLocalModel saveLocalModel = model.getSaveLocalModel();
        // A name of a single space counts as no name.
        saveLocalModel.setBackupFile(new File(folder.getRoot(), " "));
        assertFalse("no backup file name", model.isValidStep());
        // With the backup off, its file name no longer matters.
        saveLocalModel.setDoBackup(false);
        assertTrue(model.isValidStep());
        model.gotoNextStep();
        assertEquals(AdminStep.VALIDATE, model.getStep());
        // Reaching an operation's step does not make it valid; only a finished operation does.
        assertFalse("the operation has not run", model.isValidStep());
    }

    @Test
    public void aFailedOperationIsToldAndBlocksTheWizard() throws Exception {
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        StringBuilder messages = new StringBuilder();
        // Every new value of the model's "message" property goes into the buffer, one per line.
        model.addPropertyChangeListener("message", evt -> messages.append(evt.getNewValue()).append('\n'));
        // newFile creates a plain file, so a backup path under it cannot be written.
        File notADirectory = folder.newFile("file");
        model.getSaveLocalModel().setBackupFile(new File(notADirectory, "backup.sql"));
        // The backup is off while the wizard leaves the config step and on again when the save
        // runs, so the failure comes from the save operation itself.
        model.getSaveLocalModel().setDoBackup(false);
        model.gotoNextStep();
        model.getSaveLocalModel().setDoBackup(true);
        ui.getStepUI(AdminStep.SAVE_LOCAL).getHandler().runOperation();
        assertEquals(WizardState.FAILED, model.getStepState(AdminStep.SAVE_LOCAL));
        assertFalse(model.isValidStep());
        // The failure message is expected to name the file that stands in the backup's path.
        assertTrue(messages.toString(), messages.toString().contains(notADirectory.getPath()));
    }

    /** The component of the type among those the container holds, null when there is none. */
    private static <C> C find(Container container, Class<C> type) {
        for (Component child : container.getComponents()) {
            C found = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the text into the field, as the user does (its key listeners are told on the key's release). */
    private static void type(JTextField field, String text) {
        // The text is set first because listeners read it from the field. The key in the event is
        // a placeholder, and one release event goes to every key listener.
        field.setText(text);
        KeyEvent event = new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, 'a');
        for (KeyListener listener : field.getKeyListeners()) {
            listener.keyReleased(event);
        }
    }

    @Test
    public void importGPSGivesTheActivitiesTheirTrackPoint() throws Exception {
        // The system zone is used both to build the activity times and to build the route days, so
        // the instants match whatever zone runs the test.
        ZoneId zone = ZoneId.systemDefault();
        // 10:38 is nearest to the point of 10:40, reached too fast, then to the one of 10:30
        List<LocalDateTime> moments = List.of(LocalDateTime.ofInstant(Instant.parse("2026-03-01T10:38:00Z"), zone),
                                              LocalDateTime.ofInstant(Instant.parse("2026-03-01T12:00:00Z"), zone));
        List<String> activityIds = dataSource.doInTransaction(context -> {
            Program program = context.getProgramDao().create("lastUpdateDate", new Date(), "code", "P", "label1", "GPS", "status", ReferenceStatus.enabled);
            TripSeine trip = context.getTripSeineDao().create("lastUpdateDate", new Date(), "startDate", new Date(), "program", program);
            return moments.stream().map(moment -> {
                // The route's date is the start of the activity's day in the same zone.
                Route route = context.getRouteDao().create("lastUpdateDate", new Date(), "date", Date.from(moment.toLocalDate().atStartOfDay(zone).toInstant()));
                // Every activity starts at latitude 1 and longitude 1, so any moved position shows
                // that the import changed it.
                ActivitySeine activity = context.getActivitySeineDao().create("lastUpdateDate", new Date(),
                        "time", Date.from(moment.atZone(zone).toInstant()), "latitude", 1f, "longitude", 1f);
                route.addActivitySeine(activity);
                trip.addRoute(route);
                return activity.getTopiaId();
            }).collect(Collectors.toList());
        });
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        ConfigUI configUI = (ConfigUI) ui.getStepUI(AdminStep.CONFIG);
        // Ticking the IMPORT_GPS box adds its step between CONFIG and SAVE_LOCAL.
        SwingUtilities.invokeAndWait(() -> configUI.getIMPORT_GPS().setSelected(true));
        assertEquals(List.of(AdminStep.CONFIG, AdminStep.IMPORT_GPS, AdminStep.SAVE_LOCAL), model.getSteps());
        // The GPS settings panel sits somewhere inside the config step's extra panel, so it is
        // found by type.
        ImportGPSConfigUI gpsUI = find(configUI.getExtraConfig(), ImportGPSConfigUI.class);
        ImportGPSModel gpsModel = model.getImportGPSModel();
        gpsModel.setImportGPSMaxDelay(15);
        gpsModel.setImportGPSMaxSpeed(20f);
        // A path to a file that does not exist must leave the step invalid.
        SwingUtilities.invokeAndWait(() -> type(gpsUI.getImportGPSFile(), new File(folder.getRoot(), "none.gpx").getPath()));
        assertFalse("no readable file", model.isValidStep());
        // track.gpx is a test resource beside this class.
        File track = new File(getClass().getResource("track.gpx").toURI());
        // Typing the real track's path updates the model's file and makes the step valid.
        SwingUtilities.invokeAndWait(() -> type(gpsUI.getImportGPSFile(), track.getPath()));
        assertEquals(track, gpsModel.getImportGPSFile());
        assertTrue(model.isValidStep());
        StringBuilder messages = new StringBuilder();
        // Listening only from here on, the buffer holds just the import's messages.
        model.addPropertyChangeListener("message", evt -> messages.append(evt.getNewValue()).append('\n'));
        runStep(AdminStep.IMPORT_GPS);
        // The collected messages show up as the failure text when the state is not SUCCESSED.
        assertEquals(messages.toString(), WizardState.SUCCESSED, model.getStepState(AdminStep.IMPORT_GPS));
        assertTrue(messages.toString(), messages.toString().contains("-> 2026-03-01T10:40:00Z 6.0 -19.9"));
        List<ActivitySeine> activities = dataSource.doInTransaction(context -> List.of(
                context.getActivitySeineDao().forEquals("topiaId", activityIds.get(0)).findAnyOrNull(),
                context.getActivitySeineDao().forEquals("topiaId", activityIds.get(1)).findAnyOrNull()));
        assertEquals(5f, activities.get(0).getLatitude(), 1e-4);
        assertEquals(-19.9f, activities.get(0).getLongitude(), 1e-4);
        // a tenth of a degree of longitude at 5 degrees north (5.98 nautical miles) in half an hour
        assertEquals(11.96f, activities.get(0).getVesselSpeed(), 0.01);
        // an hour from the last point: left as it is
        assertEquals(1f, activities.get(1).getLatitude(), 0);
        // The activity left untouched also gets no vessel speed.
        assertNull(activities.get(1).getVesselSpeed());
    }

    @Test
    public void accessConfigWritesTheChosenFilesToItsModel() throws Exception {
        newAdminUI(dataSource);
        AdminUIModel model = ui.getModel();
        // A separate context whose parent is the wizard, holding an access handler on the wizard's
        // own model, so the access config UI writes into that model.
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setParentContext(ui);
        context.setContextValue(new AccessUIHandler(model));
        AccessConfigUI[] accessUI = new AccessConfigUI[1];
        SwingUtilities.invokeAndWait(() -> {
            accessUI[0] = new AccessConfigUI(context);
            // Fields are looked up by their ids and typed in order: name, directory, then import
            // file.
            type((JTextField) accessUI[0].getObjectById("outputFilenameText"), "observe.db");
            type((JTextField) accessUI[0].getObjectById("outputFileDirectoryText"), folder.getRoot().getPath());
            type((JTextField) accessUI[0].getObjectById("importFile"), "input.mdb");
        });
        // The output file joins the typed directory and name; the import file stays the relative
        // path as typed.
        assertEquals(new File(folder.getRoot(), "observe.db"), model.getAccessModel().getOutputFile());
        assertEquals(new File("input.mdb"), model.getAccessModel().getImportFile());
        // The name field keeps just the name, not the joined path.
        assertEquals("observe.db", ((JTextField) accessUI[0].getObjectById("outputFilenameText")).getText());

        // the directory typed before the name
        model.getAccessModel().setOutputFile(null);
        // A new UI, with the directory typed before the name, must join them the same way.
        File directory = folder.newFolder("output");
        SwingUtilities.invokeAndWait(() -> {
            accessUI[0] = new AccessConfigUI(context);
            type((JTextField) accessUI[0].getObjectById("outputFileDirectoryText"), directory.getPath());
            type((JTextField) accessUI[0].getObjectById("outputFilenameText"), "observe.db");
        });
        assertEquals(new File(directory, "observe.db"), model.getAccessModel().getOutputFile());
    }
}
