/*
 * Tests the longline data screens end to end on a local database opened in a fresh temporary
 * folder for each test. Each test drives the screens through their models, handlers, beans and
 * Swing components as a user would, then reads the saved entities back inside data source
 * transactions. Setup registers the data source and a main window in the shared context, creates a
 * longline program and one vessel activity, and builds the navigation tree. show then makes any
 * screen for a tree node on a context holding the shared config, data context, validator messages
 * and tree helper. Most tests start from newActivityWithSet, which creates a trip, then an
 * activity, then its set, in that order, through their screens.
 */
package fr.caldalio.observe.ui.content.longline;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.entities.constants.GearType;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.Encounter;
import fr.caldalio.observe.entities.longline.Section;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.impl.longline.BranchlineUI;
import fr.caldalio.observe.ui.content.impl.longline.LonglineDetailCompositionUI;
import fr.caldalio.observe.ui.content.impl.longline.LonglineDetailCompositionUIModel;
import fr.caldalio.observe.ui.content.impl.longline.LonglineGlobalCompositionUI;
import fr.caldalio.observe.ui.content.list.impl.longline.ActivityLonglinesUI;
import fr.caldalio.observe.ui.content.list.impl.longline.TripLonglinesUI;
import fr.caldalio.observe.ui.content.open.impl.longline.ActivityLonglineUI;
import fr.caldalio.observe.ui.content.open.impl.longline.TripLonglineUI;
import fr.caldalio.observe.ui.content.seine.SeineDataScreensTest;
import fr.caldalio.observe.ui.content.table.impl.longline.EncounterUI;
import fr.caldalio.observe.ui.content.table.impl.longline.FloatlinesCompositionUI;
import fr.caldalio.observe.ui.content.table.impl.longline.SensorUsedUI;
import fr.caldalio.observe.ui.content.table.impl.longline.TdrUI;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.validator.swing.SwingValidatorMessageTableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static fr.caldalio.observe.ui.content.ref.ReferentialScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The longline data screens, through their models and handlers, on a local database in a
 * temporary directory, with the navigation tree they move in.
 */
public class LonglineDataScreensTest {

    /**
     * Each test gets a new directory, so the database it opens starts empty.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opened in openDatabase and closed in closeDatabase; every read-back of saved entities goes
     * through its doInTransaction.
     */
    private DataSource dataSource;

    private ObserveConfig config;

    /**
     * Shared by every screen made through show; it holds the open trip and activity ids that the
     * tests read after saving.
     */
    private DataContext dataContext;

    /**
     * Drives a JTree that is never shown; after a list screen's addChild, its selected node is the
     * node the new entity's screen is opened on.
     */
    private ObserveTreeHelper treeHelper;

    /**
     * Id of the longline program made in setup; its node is where the trip list screen is opened.
     */
    private String programId;

    /**
     * The only vessel activity in the database; choosing it on an activity makes that activity a
     * set operation, which enables adding a set.
     */
    private VesselActivityLongline fishing;

    /** A day, as the date editors give it: its start. */
    private static final Date DAY = Date.from(LocalDate.of(2017, 7, 14).atStartOfDay(ZoneId.systemDefault()).toInstant());

    @Before
    public void openDatabase() throws Exception {
        // The data source is opened before it is handed to the context, so screens made later find
        // an open database.
        dataSource = new DataSource(DataSourceConfig.newLocalConfig(folder.getRoot()));
        dataSource.doOpen();
        config = new ObserveConfig();
        ObserveContext.init(config).setDataSource(dataSource);
        // the set's composition screens make their inner screens in the main window's context
        ObserveContext.get().setObserveMainUI(new ObserveMainUI(ObserveContext.get()));
        dataContext = new DataContext();
        treeHelper = new ObserveTreeHelper();
        treeHelper.setTree(new JTree());
        treeHelper.setDataContext(dataContext);
        // The program gets the longline gear type so that its tree node opens the longline trip
        // list.
        programId = dataSource.doInTransaction(context -> context.getProgramDao().create(
                Program.PROPERTY_GEAR_TYPE, GearType.longline, "label1", "longline program", "lastUpdateDate", new Date())).getTopiaId();
        fishing = dataSource.doInTransaction(context -> context.getVesselActivityLonglineDao().create(
                "code", "1", "label1", "fishing operation", "lastUpdateDate", new Date()));
        // The tree is built last, after the program and vessel activity exist, so node(programId)
        // finds the program node.
        treeHelper.buildTree(dataSource);
    }

    @After
    public void closeDatabase() throws Exception {
        // Runs after every test, pass or fail, so the next test's database is opened afresh.
        dataSource.doClose(true);
    }

    /** Makes the screen of the node, as the main window does, and opens it. */
    private <U extends ContentUI<?>> U show(Class<U> type, ObserveNode node) throws Exception {
        // the screens made inside another one (the set's compositions) take the main window's node
        ObserveContext.getObserveMainUI().setContextValue(node);
        // A new context for each screen, holding the config, data context, validator messages,
        // tree helper and node that the screen reads.
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setContextValue(config);
        context.setContextValue(dataContext);
        context.setContextValue(new SwingValidatorMessageTableModel());
        context.setContextValue(treeHelper);
        context.setContextValue(node);
        // The screen is made reflectively through its constructor taking a JAXXContext, so every
        // class passed here must declare one; open() then loads the node's data.
        U ui = type.getConstructor(JAXXContext.class).newInstance(context);
        ui.open();
        return ui;
    }

    /**
     * Finds the tree node of the entity with that id, used after saves to reopen the entity's
     * screen.
     */
    private ObserveNode node(String id) {
        return treeHelper.findNode(null, id);
    }

    /**
     * Returns the first child shown by exactly that screen class and having no entity id, such as
     * the activity list under a trip, or null when there is none.
     */
    private ObserveNode child(ObserveNode parent, Class<?> screen) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            ObserveNode child = (ObserveNode) parent.getChildAt(i);
            // Nodes of entities carry an id, so the null check skips them; == on classes matches
            // that class only, not its subclasses.
            if (child.getContentClass() == screen && child.getId() == null) {
                return child;
            }
        }
        return null;
    }

    /** Makes a trip, an activity of it and a set of the activity, through their screens; returns the activity's id. */
    private String newActivityWithSet() throws Exception {
        TripLonglinesUI trips = show(TripLonglinesUI.class, node(programId));
        // addChild selects the new entity's node in the tree, which the next line opens as an edit
        // screen.
        trips.getHandler().addChild();
        TripLonglineUI trip = show(TripLonglineUI.class, treeHelper.getSelectedNode());
        // The start date is the only field the trip gets before saving.
        trip.getBean().setStartDate(DAY);
        trip.save(true);
        // The handler holds the entity id only once the trip is saved.
        String tripId = trip.getHandler().getEntityId();

        ActivityLonglinesUI activities = show(ActivityLonglinesUI.class, child(node(tripId), ActivityLonglinesUI.class));
        activities.getHandler().addChild();
        ActivityLonglineUI activity = show(ActivityLonglineUI.class, treeHelper.getSelectedNode());
        activity.getBean().setTimeStamp(new Date(1_500_000_000_000L));
        // The fishing vessel activity is set before saving so that the saved activity is a set
        // operation.
        activity.getBean().setVesselActivityLongline(fishing);
        activity.save(true);
        String activityId = activity.getHandler().getEntityId();
        // Reopened from the saved node, the activity screen is in update mode, where adding a set
        // is enabled.
        activity = show(ActivityLonglineUI.class, node(activityId));
        assertTrue(activity.getAddSet().isEnabled());
        // The set is created under the activity; its id is not returned here, callers read it back
        // with setId.
        activity.getHandler().addChild(SetLongline.class);
        return activityId;
    }

    /**
     * Loads the saved activity in a transaction and returns its set's id; it relies on the
     * activity already having a set.
     */
    private String setId(String activityId) {
        return dataSource.doInTransaction(context -> context.getActivityLonglineDao().forEquals("topiaId", activityId).findUnique()
                .getSetLongline().getTopiaId());
    }

    @Test
    public void createTripActivityAndSetThenCloseTheTrip() throws Exception {
        TripLonglinesUI trips = show(TripLonglinesUI.class, node(programId));
        // With no trips yet, the trip list is empty and starts in creating mode.
        assertTrue(trips.getModel().isEmpty());
        assertTrue(trips.getModel().isCreatingMode());

        String activityId = newActivityWithSet();
        // Saving the trip and activity made them the open trip and open activity of the shared
        // data context.
        String tripId = dataContext.getOpenTripId();
        assertEquals(activityId, dataContext.getOpenActivityId());
        String setId = setId(activityId);
        assertNotNull("the set has its node", node(setId));
        ActivityLonglineUI activity = show(ActivityLonglineUI.class, node(activityId));
        assertTrue(activity.getModel().isUpdatingMode());
        // The activity already holds its set, so the add-set action is off.
        assertFalse("one set per activity", activity.getAddSet().isEnabled());
        ActivityLonglinesUI activities = show(ActivityLonglinesUI.class, child(node(tripId), ActivityLonglinesUI.class));
        assertEquals(activityId, activities.getModel().getData().get(0).getTopiaId());

        TripLonglineUI trip = show(TripLonglineUI.class, node(tripId));
        assertEquals(DAY, trip.getBean().getStartDate());
        assertFalse("no ocean change once the trip has activities", trip.getOcean().isEnabled());
        // Closing the trip also closes its activity: both ids are cleared and the activity screen
        // then opens read-only.
        trip.closeData();
        assertNull(dataContext.getOpenTripId());
        assertNull(dataContext.getOpenActivityId());
        assertTrue(show(ActivityLonglineUI.class, node(activityId)).getModel().isReadingMode());
        TripLongline saved = dataSource.doInTransaction(context -> {
            TripLongline found = context.getTripLonglineDao().forEquals("topiaId", tripId).findUnique();
            // The activity collection is read inside the transaction so that it can still be used
            // once the transaction has ended.
            found.getActivityLongline().size();
            return found;
        });
        assertEquals(programId, saved.getProgram().getTopiaId());
        assertEquals(setId, saved.getActivityLongline().iterator().next().getSetLongline().getTopiaId());
    }

    @Test
    public void tripsAndActivitiesAreLabelledAndOrderedByTheirOwnDates() throws Exception {
        show(TripLonglinesUI.class, node(programId)).getHandler().addChild();
        TripLonglineUI trip = show(TripLonglineUI.class, treeHelper.getSelectedNode());
        trip.getBean().setStartDate(new Date(1_500_000_000_000L));
        trip.getBean().setEndDate(new Date(1_501_000_000_000L));
        trip.save(true);
        String tripId = trip.getHandler().getEntityId();
        // The later timestamp is saved first, so the order checked below follows the timestamps
        // and not the order of creation.
        for (long time : new long[]{1_500_100_000_000L, 1_500_050_000_000L}) {
            show(ActivityLonglinesUI.class, child(node(tripId), ActivityLonglinesUI.class)).getHandler().addChild();
            ActivityLonglineUI activity = show(ActivityLonglineUI.class, treeHelper.getSelectedNode());
            activity.getBean().setTimeStamp(new Date(time));
            activity.getBean().setVesselActivityLongline(fishing);
            activity.save(true);
            activity.closeData();
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // A trip is labelled by its start day and end day joined by " - ", both in the default
        // time zone.
        assertEquals(day.format(new Date(1_500_000_000_000L)) + " - " + day.format(new Date(1_501_000_000_000L)), node(tripId).toString());
        ObserveNode activities = child(node(tripId), ActivityLonglinesUI.class);
        // Activity labels are the timestamp to the minute followed by the vessel activity label;
        // the 1_500_050_000_000 ms activity comes first though it was added second.
        assertEquals(minute.format(new Date(1_500_050_000_000L)) + " fishing operation", activities.getChildAt(0).toString());
        assertEquals(minute.format(new Date(1_500_100_000_000L)) + " fishing operation", activities.getChildAt(1).toString());
    }

    @Test
    public void noSetBeforeTheActivityIsASetOperation() throws Exception {
        String activityId = newActivityWithSet();
        // The activity is closed first, so the list screen's addChild makes a new activity rather
        // than working on the open one.
        show(ActivityLonglineUI.class, node(activityId)).closeData();
        assertNull(dataContext.getOpenActivityId());
        // An activity node's parent is its trip's activity list node.
        show(ActivityLonglinesUI.class, (ObserveNode) node(activityId).getParent()).getHandler().addChild();
        ActivityLonglineUI activity = show(ActivityLonglineUI.class, treeHelper.getSelectedNode());
        // A new activity with no vessel activity is not a set operation, so it cannot take a set.
        assertFalse(activity.getBean().isSetOperation());
        assertFalse(activity.getAddSet().isEnabled());
        // Choosing the fishing vessel activity makes it a set operation at once, before any save.
        activity.getBean().setVesselActivityLongline(fishing);
        assertTrue(activity.getBean().isSetOperation());
        assertTrue(activity.getAddSet().isEnabled());
    }

    @Test
    public void encountersAreSavedWithTheActivity() throws Exception {
        String activityId = newActivityWithSet();
        EncounterUI encounters = show(EncounterUI.class, child(node(activityId), EncounterUI.class));
        // The activity is still open, so its encounters screen opens in update mode.
        assertTrue(encounters.getModel().isUpdatingMode());
        // A table row is filled in three steps: add an entry, edit the edit bean, then copy the
        // bean into the row with updateRowFromEditBean.
        encounters.getTableModel().addNewEntry();
        encounters.getTableEditBean().setCount(3);
        encounters.getTableModel().updateRowFromEditBean();
        encounters.save(true);
        Encounter saved = dataSource.doInTransaction(context -> context.getEncounterDao().findAll().get(0));
        assertEquals(Integer.valueOf(3), saved.getCount());
        // Reopened to check the saved row is loaded back into the table.
        encounters = show(EncounterUI.class, child(node(activityId), EncounterUI.class));
        assertEquals(1, encounters.getTableModel().getRowCount());
    }

    /** Runs the import, picking {@code file} in the file chooser and closing the message that may follow. */
    private static void importing(File file, Runnable importData) throws InterruptedException {
        // Set once the import returns, to stop the answering thread.
        AtomicBoolean done = new AtomicBoolean();
        // The thread polls every 50 ms; a dialog holding a file chooser gets the file selected and
        // approved, any other dialog is disposed.
        Thread answer = new Thread(() -> {
            Set<Window> answered = new HashSet<>();
            while (!done.get()) {
                for (Window window : Window.getWindows()) {
                    // answered.add is false for a dialog handled before, so a dialog still showing
                    // on the next poll is not handled twice.
                    if (window instanceof JDialog && window.isShowing() && answered.add(window)) {
                        List<JFileChooser> chooser = find(((JDialog) window).getContentPane(), JFileChooser.class);
                        // The chooser or dialog is changed on the event dispatch thread.
                        SwingUtilities.invokeLater(() -> {
                            if (chooser.isEmpty()) {
                                window.dispose();
                            } else {
                                chooser.get(0).setSelectedFile(file);
                                chooser.get(0).approveSelection();
                            }
                        });
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        answer.start();
        try {
            importData.run();
        } finally {
            done.set(true);
            answer.join();
        }
    }

    @Test
    public void aDataFileThatCannotBeReadLeavesTheDataOfTheSensorAndTheTdrAsTheyWere() throws Exception {
        String activityId = newActivityWithSet();
        File data = folder.newFile("sensor.csv");
        // The file holds the 5 bytes of "1;2;3".
        Files.write(data.toPath(), "1;2;3".getBytes());
        // This file is never created, so its import cannot read it.
        File missing = new File(folder.getRoot(), "missing.csv");
        SensorUsedUI sensors = show(SensorUsedUI.class, child(node(activityId), SensorUsedUI.class));
        sensors.getTableModel().addNewEntry();
        importing(data, sensors.getHandler()::importData);
        // The failed import of the missing file must leave the first import's file name and 5
        // bytes in place.
        importing(missing, sensors.getHandler()::importData);
        assertEquals("sensor.csv", sensors.getTableEditBean().getDataFilename());
        assertEquals(5L, sensors.getTableEditBean().getData().length());
        // TDRs hang under the set's node, while sensors hang under the activity's node.
        TdrUI tdrs = show(TdrUI.class, child(node(setId(activityId)), TdrUI.class));
        tdrs.getTableModel().addNewEntry();
        importing(data, tdrs.getHandler()::importData);
        importing(missing, tdrs.getHandler()::importData);
        assertEquals("sensor.csv", tdrs.getTableEditBean().getDataFilename());
        assertEquals(5L, tdrs.getTableEditBean().getData().length());
    }

    @Test
    public void theProportionsOfAFloatlinesCompositionAreSummedAsTheyAreEntered() throws Exception {
        String setId = setId(newActivityWithSet());
        FloatlinesCompositionUI floatlines = show(FloatlinesCompositionUI.class, node(setId));
        // Two rows of 60 and 30: the sum, 90, reaches both the bean and its label before any save.
        for (int proportion : new int[]{60, 30}) {
            floatlines.getTableModel().addNewEntry();
            floatlines.getTableEditBean().setProportion(proportion);
            floatlines.getTableModel().updateRowFromEditBean();
        }
        assertEquals(Integer.valueOf(90), floatlines.getBean().getFloatlinesCompositionProportionSum());
        assertEquals("90", floatlines.getFloatlinesCompositionProportionSum().getText());
        floatlines.save(true);
        // The sum is also stored on the set itself.
        assertEquals(Integer.valueOf(90), dataSource.doInTransaction(context -> context.getSetLonglineDao().forEquals("topiaId", setId)
                .findUnique().getFloatlinesCompositionProportionSum()));
    }

    @Test
    public void globalCompositionSavesTheSetWithItsCompositions() throws Exception {
        String setId = setId(newActivityWithSet());
        // The global composition is opened on the set's own node, as the floatlines screen is in
        // the previous test.
        LonglineGlobalCompositionUI global = show(LonglineGlobalCompositionUI.class, node(setId));
        assertTrue(global.getModel().isUpdatingMode());
        // The floatlines table is the one embedded in the global screen, so a single save of the
        // global screen stores it with the set.
        FloatlinesCompositionUI floatlines = global.getFloatlinesCompositionUI();
        floatlines.getTableModel().addNewEntry();
        floatlines.getTableEditBean().setProportion(100);
        floatlines.getTableModel().updateRowFromEditBean();
        global.getBean().setComment("set of the day");
        assertTrue(global.getModel().isModified());
        global.save(true);

        // Reopened to check the comment, the row and its sum of 100 all came back from the
        // database.
        global = show(LonglineGlobalCompositionUI.class, node(setId));
        assertEquals("set of the day", global.getBean().getComment());
        assertEquals(1, global.getFloatlinesCompositionUI().getTableModel().getRowCount());
        assertEquals(Integer.valueOf(100), global.getFloatlinesCompositionUI().getBean().getFloatlinesCompositionProportionSum());
    }

    @Test
    public void theGlobalCompositionInTheMainWindowHasNothingToSaveOnceSaved() throws Exception {
        String setId = setId(newActivityWithSet());
        ObserveMainUI main = ObserveContext.getObserveMainUI();
        // The main window gets the data source and the same open trip and activity as the shared
        // data context.
        main.setDataSource(dataSource);
        main.getDataContext().setOpenTripId(dataContext.getOpenTripId());
        main.getDataContext().setOpenActivityId(dataContext.getOpenActivityId());
        // Selecting the set's node makes the main window show that node's screen, the global
        // composition.
        main.getTreeHelper().selectNode(main.getTreeHelper().findNode(null, setId));
        LonglineGlobalCompositionUI global = (LonglineGlobalCompositionUI) main.getSelectedContentUI();
        assertFalse(global.getSave().isEnabled());
        global.getBean().setComment("set of the day");
        assertTrue(global.getSave().isEnabled());
        global.getSave().doClick();
        // Waiting on an empty task lets the work the save click queued on the event dispatch
        // thread run before the check.
        SwingUtilities.invokeAndWait(() -> { });
        assertFalse("the screen shown again once saved", ((LonglineGlobalCompositionUI) main.getSelectedContentUI()).getSave().isEnabled());
    }

    @Test
    public void tdrRecordsArePlacedOnTheSectionsOfTheirSet() throws Exception {
        String setId = setId(newActivityWithSet());
        LonglineDetailCompositionUI detail = show(LonglineDetailCompositionUI.class, child(node(setId), LonglineDetailCompositionUI.class));
        // Each insert adds one section; two give sections numbered 1 and 2.
        detail.getHandler().insertAfterSelectedSection();
        detail.getHandler().insertAfterSelectedSection();
        detail.save(true);

        TdrUI tdrs = show(TdrUI.class, child(node(setId), TdrUI.class));
        // The section choice lists the sections by setting identifier.
        assertEquals(List.of("1", "2"), SeineDataScreensTest.shown(tdrs.getSection()));
        tdrs.getTableModel().addNewEntry();
        tdrs.getTableEditBean().setSerialNo("TDR-1");
        // The section is picked from the database by its setting identifier, 2.
        tdrs.getTableEditBean().setSection(dataSource.doInTransaction(context -> context.getSectionDao().forEquals("settingIdentifier", 2).findUnique()));
        Species albacore = dataSource.doInTransaction(context -> context.getSpeciesDao().create("code", "YFT", "lastUpdateDate", new Date()));
        tdrs.getTableEditBean().setSpecies(List.of(albacore));
        tdrs.getTableModel().updateRowFromEditBean();
        tdrs.save(true);
        assertEquals(Integer.valueOf(2), dataSource.doInTransaction(context -> context.getTdrDao().findAll().get(0).getSection().getSettingIdentifier()));
        // Column 3 of the table renders the section as its number.
        assertEquals("the table shows the section by its number", "2",
                ((JLabel) tdrs.getTable().prepareRenderer(tdrs.getTable().getCellRenderer(0, 3), 0, 3)).getText());
        assertEquals("the species of a new row are saved with it", List.of(albacore),
                dataSource.doInTransaction(context -> new ArrayList<>(context.getTdrDao().findAll().get(0).getSpecies())));
    }

    @Test
    public void detailCompositionGeneratesSectionsBasketsAndBranchlines() throws Exception {
        String setId = setId(newActivityWithSet());
        LonglineDetailCompositionUI detail = show(LonglineDetailCompositionUI.class, child(node(setId), LonglineDetailCompositionUI.class));
        LonglineDetailCompositionUIModel model = detail.getModel();
        assertTrue(model.isCanGenerate());
        // The template table is invalid while the set gives no counts, so generating produces no
        // sections.
        assertFalse("the set gives no counts yet", model.getSectionTemplatesTableModel().isValid());
        detail.getHandler().generateAllSections();
        assertTrue(model.getSectionsTableModel().isEmpty());

        // Template columns 0, 1 and 2 give 2 sections, 2 baskets per section and 3 branchlines per
        // basket: 2 × 2 × 3 = 12 branchlines, as counted after saving.
        model.getSectionTemplatesTableModel().setValueAt(2, 0, 0);
        model.getSectionTemplatesTableModel().setValueAt(2, 0, 1);
        model.getSectionTemplatesTableModel().setValueAt(3, 0, 2);
        detail.getHandler().generateAllSections();
        assertEquals(2, model.getSectionsTableModel().getRowCount());
        // Selecting a section fills the baskets table, and selecting a basket fills the
        // branchlines table.
        detail.getSectionsTable().setRowSelectionInterval(1, 1);
        assertEquals(2, model.getBasketsTableModel().getRowCount());
        detail.getBasketsTable().setRowSelectionInterval(0, 0);
        // Setting identifiers count from 1 within their basket, so the third branchline has 3.
        assertEquals(Integer.valueOf(3), model.getBranchlinesTableModel().getRows().get(2).getSettingIdentifier());
        assertTrue(model.isValid());
        detail.save(true);

        assertEquals(12L, (long) dataSource.doInTransaction(context -> context.getBranchlineDao().findAll().size()));
        detail = show(LonglineDetailCompositionUI.class, child(node(setId), LonglineDetailCompositionUI.class));
        model = detail.getModel();
        // Once sections are saved, generating is no longer offered.
        assertFalse(model.isCanGenerate());
        detail.getSectionsTable().setRowSelectionInterval(0, 0);
        // Deleting the first section renumbers the remaining one to 1; after saving, 6 branchlines
        // remain (2 baskets × 3).
        detail.getHandler().deleteSelectedSection();
        assertEquals(Integer.valueOf(1), model.getSectionsTableModel().getRows().get(0).getSettingIdentifier());
        detail.save(true);
        Section left = dataSource.doInTransaction(context -> context.getSectionDao().findAll().get(0));
        assertEquals(1L, (long) dataSource.doInTransaction(context -> context.getSectionDao().findAll().size()));
        assertEquals(6L, (long) dataSource.doInTransaction(context -> context.getBranchlineDao().findAll().size()));
        assertEquals(Integer.valueOf(1), left.getSettingIdentifier());
    }

    @Test
    public void deletingAnActivityDeletesItsSetAndAllItHolds() throws Exception {
        String activityId = newActivityWithSet();
        String setId = setId(activityId);
        LonglineDetailCompositionUI detail = show(LonglineDetailCompositionUI.class, child(node(setId), LonglineDetailCompositionUI.class));
        // The same 2 × 2 × 3 template as above, giving 12 branchlines.
        detail.getModel().getSectionTemplatesTableModel().setValueAt(2, 0, 0);
        detail.getModel().getSectionTemplatesTableModel().setValueAt(2, 0, 1);
        detail.getModel().getSectionTemplatesTableModel().setValueAt(3, 0, 2);
        detail.getHandler().generateAllSections();
        detail.save(true);
        FloatlinesCompositionUI floatlines = show(FloatlinesCompositionUI.class, node(setId));
        floatlines.getTableModel().addNewEntry();
        floatlines.getTableEditBean().setProportion(100);
        floatlines.getTableModel().updateRowFromEditBean();
        floatlines.save(true);
        TdrUI tdrs = show(TdrUI.class, child(node(setId), TdrUI.class));
        tdrs.getTableModel().addNewEntry();
        // The TDR is linked to the first section, basket and branchline, so the deletion has to go
        // through those links.
        tdrs.getTableEditBean().setSection(dataSource.doInTransaction(context -> context.getSectionDao().findAll().get(0)));
        tdrs.getTableEditBean().setBasket(dataSource.doInTransaction(context -> context.getBasketDao().findAll().get(0)));
        tdrs.getTableEditBean().setBranchline(dataSource.doInTransaction(context -> context.getBranchlineDao().findAll().get(0)));
        tdrs.getTableModel().updateRowFromEditBean();
        tdrs.save(true);
        assertEquals(12L, (long) dataSource.doInTransaction(context -> context.getBranchlineDao().findAll().size()));

        show(ActivityLonglineUI.class, node(activityId)).getHandler().delete();
        // The counts of all seven entity kinds are summed, so the sum is zero only when every one
        // of them was deleted.
        assertEquals(0L, (long) dataSource.doInTransaction(context -> context.getActivityLonglineDao().findAll().size()
                + context.getSetLonglineDao().findAll().size() + context.getSectionDao().findAll().size()
                + context.getBasketDao().findAll().size() + context.getBranchlineDao().findAll().size()
                + context.getTdrDao().findAll().size() + context.getFloatlinesCompositionDao().findAll().size()));
    }

    @Test
    public void aSectionWithoutSettingIdentifierKeepsTheDetailCompositionInvalid() throws Exception {
        String setId = setId(newActivityWithSet());
        LonglineDetailCompositionUI detail = show(LonglineDetailCompositionUI.class, child(node(setId), LonglineDetailCompositionUI.class));
        // One inserted section is enough to make the model valid.
        detail.getHandler().insertAfterSelectedSection();
        assertTrue(detail.getModel().isValid());
        // Column 0 of the sections table is the setting identifier; clearing it marks the
        // composition tab invalid and the screen modified.
        detail.getModel().getSectionsTableModel().setValueAt(null, 0, 0);
        assertFalse(detail.getModel().isCompositionTabValid());
        assertFalse(detail.getModel().isValid());
        assertTrue(detail.getModel().isModified());
    }

    /** Shows the detail composition of the set with one section of one basket of one branchline generated. */
    private LonglineDetailCompositionUI oneBranchlineComposition(String setId) throws Exception {
        LonglineDetailCompositionUI detail = show(LonglineDetailCompositionUI.class, child(node(setId), LonglineDetailCompositionUI.class));
        // All three template columns set to 1 give 1 × 1 × 1, a single branchline; nothing is
        // saved here.
        for (int column = 0; column < 3; column++) {
            detail.getModel().getSectionTemplatesTableModel().setValueAt(1, 0, column);
        }
        detail.getHandler().generateAllSections();
        return detail;
    }

    @Test
    public void aBranchlinesCheckBoxesDecimalsAndCommentAreSaved() throws Exception {
        String setId = setId(newActivityWithSet());
        LonglineDetailCompositionUI detail = oneBranchlineComposition(setId);
        detail.getSectionsTable().setRowSelectionInterval(0, 0);
        detail.getBasketsTable().setRowSelectionInterval(0, 0);
        detail.getBranchlinesTable().setRowSelectionInterval(0, 0);
        BranchlineUI branchline = detail.getBranchlineDetailUI();
        // The snap weight editor is off until the weighted snap box is checked.
        assertFalse(branchline.getSnapWeight().isEnabled());
        branchline.getWeightedSnap().doClick();
        assertTrue(branchline.getSnapWeight().isEnabled());
        // The text is typed into the text field inside the snap weight editor.
        find(branchline.getSnapWeight(), JTextField.class).get(0).setText("15.5");
        // The comment2 field is stored as the branchline's comment.
        branchline.getComment2().setText("lost hook");
        detail.save(true);
        Branchline saved = dataSource.doInTransaction(context -> context.getBranchlineDao().findAll().get(0));
        assertTrue(saved.getWeightedSnap());
        assertEquals(15.5f, saved.getSnapWeight(), 0f);
        assertEquals("lost hook", saved.getComment());
    }

    @Test
    public void aBranchlineEditOnASavedCompositionMarksTheScreenModifiedAndIsSaved() throws Exception {
        String setId = setId(newActivityWithSet());
        LonglineDetailCompositionUI detail = oneBranchlineComposition(setId);
        // Tab 1 is the composition tab; saving keeps it selected.
        detail.getFishingOperationTabPane().setSelectedIndex(1);
        detail.save(true);
        assertEquals("the composition stays shown once saved", 1, detail.getFishingOperationTabPane().getSelectedIndex());
        detail = show(LonglineDetailCompositionUI.class, child(node(setId), LonglineDetailCompositionUI.class));
        detail.getSectionsTable().setRowSelectionInterval(0, 0);
        detail.getBasketsTable().setRowSelectionInterval(0, 0);
        detail.getBranchlinesTable().setRowSelectionInterval(0, 0);
        // Tab 2, the branchline tab, is usable once a branchline is selected.
        detail.getFishingOperationTabPane().setSelectedIndex(2);
        assertFalse("showing a branchline changes nothing", detail.getModel().isModified());
        detail.getBranchlineDetailUI().getHookLost().doClick();
        assertTrue(detail.getModel().isModified());
        assertTrue(detail.getSave().isEnabled());
        detail.save(true);
        // After the save no branchline is selected, so tab 2 is disabled and tab 1 is shown.
        assertFalse("no branchline is selected once saved", detail.getFishingOperationTabPane().isEnabledAt(2));
        assertEquals(1, detail.getFishingOperationTabPane().getSelectedIndex());
        assertTrue(dataSource.doInTransaction(context -> context.getBranchlineDao().findAll().get(0).getHookLost()));
    }

    @Test
    public void aResetThatDisablesTheShownBranchlineTabShowsTheGenerateTab() throws Exception {
        LonglineDetailCompositionUI detail = oneBranchlineComposition(setId(newActivityWithSet()));
        detail.getSectionsTable().setRowSelectionInterval(0, 0);
        detail.getBasketsTable().setRowSelectionInterval(0, 0);
        detail.getBranchlinesTable().setRowSelectionInterval(0, 0);
        detail.getFishingOperationTabPane().setSelectedIndex(2);
        // The reset drops the generated, unsaved composition; the set gives no counts, so tab 1 is
        // disabled too and the selection falls back to tab 0.
        detail.resetEdit();
        assertFalse("the set gives no counts: the composition tab is disabled", detail.getFishingOperationTabPane().isEnabledAt(1));
        assertEquals(0, detail.getFishingOperationTabPane().getSelectedIndex());
    }
}
