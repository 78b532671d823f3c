/*
 * Drives the seine data screens against a local database that lives in a fresh temporary folder
 * for each test. Each test builds screens through a JAXX context like the one the main window
 * gives them, edits their beans or Swing editors, saves, and then reads the entities back in a
 * transaction to check what was stored. Every test starts from the same setup: one open data
 * source, the global context set up on it, a data context holding the open trip, route and
 * activity ids, and a tree helper built over one seine program. The helpers chain, so later tests
 * start deep in the tree: newTrip opens a trip, newSetActivity adds a route and a set activity
 * under it, and newSet adds a set to that activity.
 */
package fr.caldalio.observe.ui.content.seine;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.entities.constants.GearType;
import fr.caldalio.observe.entities.constants.seine.OwnershipPersist;
import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.entities.constants.seine.SchoolTypePersist;
import fr.caldalio.observe.entities.constants.seine.TypeTransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.VesselType;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.entities.seine.TargetSample;
import fr.caldalio.observe.entities.seine.TransmittingBuoy;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.impl.seine.FloatingObjectTransmittingBuoyOperationUI;
import fr.caldalio.observe.ui.content.impl.seine.FloatingObjectUI;
import fr.caldalio.observe.ui.content.impl.seine.SetSeineUI;
import fr.caldalio.observe.ui.content.list.impl.longline.TripLonglinesUI;
import fr.caldalio.observe.ui.content.list.impl.seine.ActivitySeinesUI;
import fr.caldalio.observe.ui.content.list.impl.seine.TripSeinesUI;
import fr.caldalio.observe.ui.content.open.impl.seine.ActivitySeineUI;
import fr.caldalio.observe.ui.content.open.impl.seine.RouteUI;
import fr.caldalio.observe.ui.content.open.impl.seine.TripSeineUI;
import fr.caldalio.observe.ui.content.table.impl.seine.GearUseFeaturesSeineUI;
import fr.caldalio.observe.ui.content.table.impl.seine.TargetCatchUI;
import fr.caldalio.observe.ui.content.table.impl.seine.TargetDiscardCatchUI;
import fr.caldalio.observe.ui.content.table.impl.seine.TargetSampleCaptureUI;
import fr.caldalio.observe.ui.content.table.impl.seine.TargetSampleRejeteUI;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.Container;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSpinner;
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
import org.nuiton.util.DateUtil;

import static fr.caldalio.observe.ui.content.ref.ReferentialScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The seine data screens, through their models and handlers, on a local database in a temporary
 * directory, with the navigation tree they move in.
 */
public class SeineDataScreensTest {

    /**
     * JUnit makes this folder before each test and deletes it afterwards, so each test's local
     * database starts empty.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opened in openDatabase and closed in closeDatabase. Tests also use it directly through
     * doInTransaction, both to create referential rows and to read back what the screens saved.
     */
    private DataSource dataSource;

    /**
     * The same config goes into the global context and into every screen's context built by show.
     */
    private ObserveConfig config;

    /**
     * Holds the ids of the open trip, route and activity. Every screen built by show shares this
     * instance, so tests assert on it after saving or closing. The main window made by mainWindow
     * has its own data context instead.
     */
    private DataContext dataContext;

    /**
     * Drives a plain JTree. selectNewNode and a handler's addChild leave the new node selected,
     * which is why tests read getSelectedNode right after calling them.
     */
    private ObserveTreeHelper treeHelper;

    /**
     * Id of the one seine program made in setup. Its node is where trip lists and new trips start.
     */
    private String programId;

    @Before
    public void openDatabase() throws Exception {
        // Each test gets a local database rooted in that test's temporary folder.
        dataSource = new DataSource(DataSourceConfig.newLocalConfig(folder.getRoot()));
        dataSource.doOpen();
        config = new ObserveConfig();
        // The global context receives the data source only after it is open. ObserveMainUI later
        // reads this context back through ObserveContext.get().
        ObserveContext.init(config).setDataSource(dataSource);
        dataContext = new DataContext();
        treeHelper = new ObserveTreeHelper();
        treeHelper.setTree(new JTree());
        treeHelper.setDataContext(dataContext);
        // create takes property names and values in turn. The seine gear type is what makes this
        // program's node show the seine trips list, as the main-window tests check.
        Program program = dataSource.doInTransaction(context -> context.getProgramDao().create(
                Program.PROPERTY_GEAR_TYPE, GearType.seine, "label1", "seine program", "lastUpdateDate", new Date()));
        programId = program.getTopiaId();
        // The tree is built after the program exists, so the tree holds the program's node and
        // node(programId) can find it.
        treeHelper.buildTree(dataSource);
    }

    @After
    public void closeDatabase() throws Exception {
        // Runs after every test, including failed ones, so the database is always closed.
        dataSource.doClose(true);
    }

    /** Makes the screen of the node, as the main window does, and opens it. */
    private <U extends ContentUI<?>> U show(Class<U> type, ObserveNode node) throws Exception {
        // Each screen gets a fresh context but shares the config, data context and tree helper.
        // What one screen saves is therefore seen by the next screen. Each screen also gets its
        // own validator message model.
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setContextValue(config);
        context.setContextValue(dataContext);
        context.setContextValue(new SwingValidatorMessageTableModel());
        context.setContextValue(treeHelper);
        context.setContextValue(node);
        // The screen class needs a public constructor taking a JAXXContext. Without one,
        // getConstructor throws NoSuchMethodException; if the constructor itself fails, the error
        // comes back wrapped in an InvocationTargetException.
        U ui = type.getConstructor(JAXXContext.class).newInstance(context);
        // Opening loads the node's data into the screen, so the test can read the bean and model
        // straight away.
        ui.open();
        return ui;
    }

    private ObserveNode node(String id) {
        // Tests expect null here for an id that is no longer in the tree, for example after a
        // delete.
        return treeHelper.findNode(null, id);
    }

    /**
     * Returns the first id-less child of the given screen class, or null if there is none. An
     * id-less child is the node of a list or of an entity still to be created, not the node of a
     * saved entity.
     */
    private ObserveNode child(ObserveNode parent, Class<?> screen) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            ObserveNode child = (ObserveNode) parent.getChildAt(i);
            // The class is compared with ==, so a subclass screen does not match. The null-id
            // check skips nodes of saved entities. This is how the first test sees that no new
            // route is offered once a route is open.
            if (child.getContentClass() == screen && child.getId() == null) {
                return child;
            }
        }
        return null;
    }

    /** A day, as the date editors give it: its start. */
    private Date date(int day) {
        // Day 0 is a fixed base day, and day n is n days after it, at local midnight. Going
        // through the system zone makes the result equal what a date editor holds, so assertEquals
        // on dates works.
        return Date.from(LocalDate.of(2017, 7, 14).plusDays(day).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** A new open trip, made on the node the trips' list adds for it. */
    private TripSeineUI newTrip(int day) throws Exception {
        // Adds and selects an unsaved trip node under the program, and show opens the creating
        // screen on it. The start date is set before the save. Once saved, the trip is the open
        // trip, and callers take its id from the returned screen's handler.
        treeHelper.selectNewNode(node(programId), TripSeine.class, TripSeineUI.class);
        TripSeineUI trip = show(TripSeineUI.class, treeHelper.getSelectedNode());
        trip.getBean().setStartDate(date(day));
        trip.save(true);
        return trip;
    }

    @Test
    public void createTripRouteAndActivityThenCloseTheTrip() throws Exception {
        // With no trip yet, the program's list is empty and in creating mode.
        TripSeinesUI trips = show(TripSeinesUI.class, node(programId));
        assertTrue(trips.getModel().isEmpty());
        assertTrue(trips.getModel().isCreatingMode());
        // addChild selects a new trip node, which the next line picks up through getSelectedNode.
        trips.getHandler().addChild();
        TripSeineUI trip = show(TripSeineUI.class, treeHelper.getSelectedNode());
        trip.getBean().setStartDate(date(1));
        trip.save(true);
        // The entity id exists only after the save. The save also makes this trip the open one.
        String tripId = trip.getHandler().getEntityId();
        assertEquals(tripId, dataContext.getOpenTripId());
        // Showing the saved trip's node again reads the trip back, this time in updating mode.
        trip = show(TripSeineUI.class, node(tripId));
        assertEquals(date(1), trip.getBean().getStartDate());
        assertTrue(trip.getModel().isUpdatingMode());

        // The route's creating screen sits on the trip's id-less RouteUI child.
        RouteUI route = show(RouteUI.class, child(node(tripId), RouteUI.class));
        assertTrue(route.getModel().isCreatingMode());
        route.getBean().setDate(date(1));
        route.save(true);
        String routeId = route.getHandler().getEntityId();
        assertEquals(routeId, dataContext.getOpenRouteId());
        // While a route is open, the trip offers no id-less route node, so child returns null.
        assertNull("no new route while one is open", child(node(tripId), RouteUI.class));

        // The activities list node sits under the saved route's node.
        ActivitySeinesUI activities = show(ActivitySeinesUI.class, child(node(routeId), ActivitySeinesUI.class));
        assertTrue(activities.getModel().isCreatingMode());
        activities.getHandler().addChild();
        ActivitySeineUI activity = show(ActivitySeineUI.class, treeHelper.getSelectedNode());
        activity.getBean().setTime(date(1));
        activity.save(true);
        String activityId = activity.getHandler().getEntityId();
        assertEquals(activityId, dataContext.getOpenActivityId());
        // Shown again, the list has the saved activity as its first row and is in updating mode.
        activities = show(ActivitySeinesUI.class, child(node(routeId), ActivitySeinesUI.class));
        assertEquals(activityId, activities.getModel().getData().get(0).getTopiaId());
        assertTrue(activities.getModel().isUpdatingMode());

        trip = show(TripSeineUI.class, node(tripId));
        // Closing the trip clears all three open ids, not just the trip's.
        trip.closeData();
        assertNull(dataContext.getOpenTripId());
        assertNull(dataContext.getOpenRouteId());
        assertNull(dataContext.getOpenActivityId());
        // Once closed, the trip is read-only. It can be reopened because no other trip is open;
        // anOpenTripMustBeClosedBeforeAnotherOpens checks the contrary case.
        trip = show(TripSeineUI.class, node(tripId));
        assertTrue(trip.getModel().isReadingMode());
        assertTrue(trip.getModel().isCanReopen());
        // The trip is returned out of the transaction. The size() call runs inside it so that the
        // routes and the first route's activities are loaded while the transaction is still open,
        // and can be read afterwards.
        TripSeine saved = dataSource.doInTransaction(context -> {
            TripSeine found = context.getTripSeineDao().forEquals("topiaId", tripId).findUnique();
            found.getRoute().iterator().next().getActivitySeine().size();
            return found;
        });
        Route savedRoute = saved.getRoute().iterator().next();
        assertEquals(routeId, savedRoute.getTopiaId());
        ActivitySeine savedActivity = savedRoute.getActivitySeine().iterator().next();
        assertEquals(activityId, savedActivity.getTopiaId());
        assertEquals(programId, saved.getProgram().getTopiaId());
    }

    /** The main window on the database, showing the node of {@code id}. */
    private ObserveMainUI mainWindow(String id) {
        // Builds the real main window on the global context. Only the open trip and route ids are
        // copied into its own data context, not the activity's. Selecting the node makes the
        // window show that node's screen, which tests get through getSelectedContentUI.
        ObserveMainUI mainUI = new ObserveMainUI(ObserveContext.get());
        mainUI.setDataSource(dataSource);
        mainUI.getDataContext().setOpenTripId(dataContext.getOpenTripId());
        mainUI.getDataContext().setOpenRouteId(dataContext.getOpenRouteId());
        mainUI.getTreeHelper().selectNode(mainUI.getTreeHelper().findNode(null, id));
        return mainUI;
    }

    @Test
    public void theTripsListsGoToTheOpenRouteAndTrip() throws Exception {
        // The route is saved with no date set; the test needs only that the route is open.
        String tripId = newTrip(1).getHandler().getEntityId();
        RouteUI route = show(RouteUI.class, child(node(tripId), RouteUI.class));
        route.save(true);
        // The longline program is made before the main window is created on the data source, so
        // the window's tree can find its node.
        String longlineId = dataSource.doInTransaction(context -> context.getProgramDao().create(
                Program.PROPERTY_GEAR_TYPE, GearType.longline, "label1", "longline program", "lastUpdateDate", new Date())).getTopiaId();
        ObserveMainUI mainUI = mainWindow(programId);
        TripSeinesUI trips = (TripSeinesUI) mainUI.getSelectedContentUI();
        // With a route open, the seine trips list shows a button that selects the open route's
        // node when clicked.
        assertTrue(trips.getGotoOpenRoute().isVisible());
        trips.getGotoOpenRoute().doClick();
        assertEquals(route.getHandler().getEntityId(), mainUI.getTreeHelper().getSelectedNode().getId());

        mainUI.getTreeHelper().selectNode(mainUI.getTreeHelper().findNode(null, longlineId));
        TripLonglinesUI otherTrips = (TripLonglinesUI) mainUI.getSelectedContentUI();
        // In a program other than the open trip's, the longline trips list shows a button whose
        // click selects that open trip's node.
        assertTrue("the open trip is in another program", otherTrips.getGotoOpenChild2().isVisible());
        otherTrips.getGotoOpenChild2().doClick();
        assertEquals(tripId, mainUI.getTreeHelper().getSelectedNode().getId());
    }

    @Test
    public void cancellingANewTripGoesBackToTheProgram() throws Exception {
        // addChild makes the window show the new trip's screen, whose cancel button is then
        // clicked.
        ObserveMainUI mainUI = mainWindow(programId);
        ((TripSeinesUI) mainUI.getSelectedContentUI()).getHandler().addChild();
        ((TripSeineUI) mainUI.getSelectedContentUI()).getCancel().doClick();
        // Running an empty task with invokeAndWait returns only after all events already queued on
        // the Swing event thread have run. The assertions below therefore see the result of the
        // cancel.
        SwingUtilities.invokeAndWait(() -> { });
        ObserveNode program = mainUI.getTreeHelper().getSelectedNode();
        assertEquals(programId, program.getId());
        // The unsaved trip node is gone, so the program has no children and its list screen is
        // shown again.
        assertEquals(0, program.getChildCount());
        assertTrue(mainUI.getSelectedContentUI() instanceof TripSeinesUI);
    }

    /** @return the items of the combo box's list, each as the list shows it */
    @SuppressWarnings("unchecked")
    public static List<String> shown(Container editor) {
        // Expects the editor's first component to be a combo box, and its renderer to return a
        // JLabel for each item; otherwise a ClassCastException is thrown.
        JComboBox<Object> combo = (JComboBox<Object>) editor.getComponent(0);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            // Each item is rendered unselected and unfocused in a throwaway JList. The result is
            // the label text the user sees, in item order.
            result.add(((JLabel) combo.getRenderer().getListCellRendererComponent(new JList<>(), combo.getItemAt(i), i, false, false)).getText());
        }
        return result;
    }

    @Test
    public void theTripCombosListTheEntriesTheirFiltersKeepByTheirLabels() throws Exception {
        // Two vessel types, one vessel of each, and two persons: one flagged captain with a first
        // name, one flagged observer without a first name.
        VesselType seiner = dataSource.doInTransaction(context -> context.getVesselTypeDao().create("code", "1", "label1", "seiner", "lastUpdateDate", new Date()));
        VesselType longliner = dataSource.doInTransaction(context -> context.getVesselTypeDao().create("code", "2", "label1", "longliner", "lastUpdateDate", new Date()));
        dataSource.doInTransaction(context -> context.getVesselDao().create("code", "V1", "label1", "Belle Ile", "vesselType", seiner, "lastUpdateDate", new Date()));
        dataSource.doInTransaction(context -> context.getVesselDao().create("code", "V2", "label1", "Groix", "vesselType", longliner, "lastUpdateDate", new Date()));
        dataSource.doInTransaction(context -> context.getPersonDao().create("code", "P1", "lastName", "Martin", "firstName", "Anne", "captain", true, "lastUpdateDate", new Date()));
        dataSource.doInTransaction(context -> context.getPersonDao().create("code", "P2", "lastName", "Durand", "observer", true, "lastUpdateDate", new Date()));
        // Points this system property at the seiner type's id. The test expects the vessel combo
        // to keep only the vessel of that type.
        System.setProperty("observe.vesselType.seine", seiner.getTopiaId());
        try {
            treeHelper.selectNewNode(node(programId), TripSeine.class, TripSeineUI.class);
            TripSeineUI trip = show(TripSeineUI.class, treeHelper.getSelectedNode());
            // Labels read "code - name" for vessels, and "code - last name first name" for
            // persons. A person with no first name shows only the code and last name.
            assertEquals(List.of("V1 - Belle Ile"), shown(trip.getVessel()));
            assertEquals(List.of("P1 - Martin Anne"), shown(trip.getCaptain()));
            assertEquals(List.of("P2 - Durand"), shown(trip.getObserver()));
        } finally {
            // Cleared in finally, so other tests in the same JVM never see the property, even when
            // an assertion fails.
            System.clearProperty("observe.vesselType.seine");
        }
    }

    @Test
    public void anOpenTripMustBeClosedBeforeAnotherOpens() throws Exception {
        String first = newTrip(1).getHandler().getEntityId();
        // The first trip is closed before the second is made, so the second can become the open
        // trip.
        show(TripSeineUI.class, node(first)).closeData();
        String second = newTrip(5).getHandler().getEntityId();
        assertEquals(second, dataContext.getOpenTripId());

        TripSeineUI closed = show(TripSeineUI.class, node(first));
        assertTrue(closed.getModel().isReadingMode());
        // While another trip is open, the closed one can neither be opened nor reopened.
        assertFalse(closed.getHandler().canOpenData());
        assertFalse(closed.getModel().isCanReopen());
        TripSeinesUI trips = show(TripSeinesUI.class, node(programId));
        // A program that already has trips shows its list in updating mode, not creating mode.
        assertFalse(trips.getModel().isCreatingMode());
        assertTrue(trips.getModel().isUpdatingMode());

        show(TripSeineUI.class, node(second)).closeData();
        closed = show(TripSeineUI.class, node(first));
        // Once the second trip is closed, the first one can be opened again. openData makes it the
        // open trip and shows it in updating mode.
        assertTrue(closed.getHandler().canOpenData());
        closed.openData();
        assertEquals(first, dataContext.getOpenTripId());
        assertTrue(show(TripSeineUI.class, node(first)).getModel().isUpdatingMode());
    }

    @Test
    public void deletingATripDeletesItsRoutes() throws Exception {
        String tripId = newTrip(1).getHandler().getEntityId();
        RouteUI route = show(RouteUI.class, child(node(tripId), RouteUI.class));
        route.getBean().setDate(date(1));
        route.save(true);
        // Deleting through the handler clears the open trip id and drops the trip's node from the
        // tree.
        show(TripSeineUI.class, node(tripId)).getHandler().delete();
        assertNull(dataContext.getOpenTripId());
        assertNull(node(tripId));
        // The cast picks assertEquals(long, long). The Object overload would compare a Long with
        // an Integer and fail. Zero routes means the delete reached the trip's route as well.
        assertEquals(0L, (long) dataSource.doInTransaction(context -> context.getRouteDao().findAll().size()));
        assertEquals(0L, (long) dataSource.doInTransaction(context -> context.getTripSeineDao().findAll().size()));
    }

    @Test
    public void gearUseIsSavedWithItsMeasurements() throws Exception {
        String tripId = newTrip(1).getHandler().getEntityId();
        // One gear with a single characteristic, so picking that gear gives the measurements table
        // exactly one row.
        dataSource.doInTransaction(context -> context.getGearDao().create("code", "G", "lastUpdateDate", new Date(), "gearCaracteristic",
                List.of(context.getGearCaracteristicDao().create("code", "L", "lastUpdateDate", new Date()))));
        GearUseFeaturesSeineUI gears = show(GearUseFeaturesSeineUI.class, child(node(tripId), GearUseFeaturesSeineUI.class));
        // Picks the first and only gear in the new row's gear combo, which fills the measurements
        // table.
        gears.getTableModel().addNewEntry();
        ((JComboBox<?>) gears.getGear().getComponent(0)).setSelectedIndex(0);
        assertEquals(1, gears.getMeasurementsTableModel().getRowCount());
        // The value is a string in column 1 of the only measurement row.
        gears.getMeasurementsTableModel().setValueAt("450", 0, 1);
        // Commits the edited row to the table before the screen is saved.
        gears.getTableModel().updateRowFromEditBean();
        gears.save(true);

        gears = show(GearUseFeaturesSeineUI.class, child(node(tripId), GearUseFeaturesSeineUI.class));
        assertEquals(1, gears.getTableModel().getRowCount());
        // Selecting the saved row loads its measurement back into the measurements table.
        gears.getModel().getSelectionModel().setSelectionInterval(0, 0);
        assertEquals("450", gears.getMeasurementsTableModel().getValueAt(0, 1));
        // An unchanged row cannot be saved. The next lines show that editing only a measurement is
        // enough to make it savable.
        assertFalse(gears.getModel().isCanSaveRow());
        gears.getMeasurementsTableModel().setValueAt("460", 0, 1);
        assertTrue("a changed measurement is a change of its row", gears.getModel().isCanSaveRow());
    }

    /** An open trip, route and activity (a set, over an object school); returns the activity's id. */
    private String newSetActivity() throws Exception {
        String tripId = newTrip(1).getHandler().getEntityId();
        RouteUI route = show(RouteUI.class, child(node(tripId), RouteUI.class));
        // The route's day, fixed by this instant, is the day a new set's start is expected to
        // take.
        route.getBean().setDate(new Date(1_400_000_000_000L));
        route.save(true);
        // Adds and selects a new activity node under the route's activities list.
        treeHelper.selectNewNode(child(node(route.getHandler().getEntityId()), ActivitySeinesUI.class), ActivitySeine.class, ActivitySeineUI.class);
        ActivitySeineUI activity = show(ActivitySeineUI.class, treeHelper.getSelectedNode());
        // The referential rows are made inside a transaction and set straight onto the screen's
        // bean. The lambda returns null because doInTransaction returns a value.
        dataSource.doInTransaction(context -> {
            activity.getBean().setVesselActivitySeine(context.getVesselActivitySeineDao().create("code", "6", "lastUpdateDate", new Date()));
            // One free-school and one object-school observed system. aNewSetTakes… expects a new
            // set of this activity to get the object school type.
            activity.getBean().setObservedSystem(List.of(
                    context.getObservedSystemDao().create("code", "1", "schoolType", SchoolType.freeSchool, "lastUpdateDate", new Date()),
                    context.getObservedSystemDao().create("code", "2", "schoolType", SchoolType.objectSchool, "lastUpdateDate", new Date())));
            return null;
        });
        // The activity must count as a set operation before saving, which the set tests below rely
        // on.
        assertTrue(activity.getBean().isSetOperation());
        activity.save(true);
        return activity.getHandler().getEntityId();
    }

    @Test
    public void aNewSetTakesItsSchoolTypeFromTheObservedSystemsAndStartsOnItsRoutesDay() throws Exception {
        String activityId = newSetActivity();
        // addChild with the SetSeine class adds and selects a new set node under the activity.
        show(ActivitySeineUI.class, node(activityId)).getHandler().addChild(SetSeine.class);
        SetSeineUI set = show(SetSeineUI.class, treeHelper.getSelectedNode());
        assertTrue(set.getModel().isCreatingMode());
        assertEquals(SchoolTypePersist.objectSchool, set.getBean().getSchoolType());
        // Sets the start time through the first spinner of the start-time editor. The instant used
        // is on another day than the route's.
        find(set.getStartTime(), JSpinner.class).get(0).setValue(new Date(1_500_000_000_000L));
        set.save(true);
        // The set's node is labelled with its start time, formatted HH:mm in the local zone.
        assertEquals("set labelled by its start", new SimpleDateFormat("HH:mm").format(new Date(1_500_000_000_000L)), node(set.getHandler().getEntityId()).toString());
        SetSeine saved = dataSource.doInTransaction(context -> context.getActivitySeineDao().forEquals("topiaId", activityId).findUnique().getSetSeine());
        assertEquals(set.getHandler().getEntityId(), saved.getTopiaId());
        assertEquals(SchoolTypePersist.objectSchool, saved.getSchoolType());
        // Only the day is compared. The saved start takes the route's day even though its time
        // came from an instant on another day.
        assertEquals(DateUtil.getDay(new Date(1_400_000_000_000L)), DateUtil.getDay(saved.getStartTime()));
    }

    /** A new set of the activity, saved; returns its node. */
    private ObserveNode newSet(String activityId) throws Exception {
        // The set is saved with the defaults the creating screen gives it.
        show(ActivitySeineUI.class, node(activityId)).getHandler().addChild(SetSeine.class);
        SetSeineUI set = show(SetSeineUI.class, treeHelper.getSelectedNode());
        set.save(true);
        return node(set.getHandler().getEntityId());
    }

    @Test
    public void theSpeciesPickedNarrowsTheWeightCategoriesAndARowShowsItsCategorysSpecies() throws Exception {
        ObserveNode setNode = newSet(newSetActivity());
        // Two weight categories, each tied to its own new species.
        WeightCategory skipjack = dataSource.doInTransaction(context -> context.getWeightCategoryDao().create("code", "S-10", "lastUpdateDate", new Date(),
                "species", context.getSpeciesDao().create("code", "SKJ", "lastUpdateDate", new Date())));
        WeightCategory yellowfin = dataSource.doInTransaction(context -> context.getWeightCategoryDao().create("code", "Y-10", "lastUpdateDate", new Date(),
                "species", context.getSpeciesDao().create("code", "YFT", "lastUpdateDate", new Date())));
        TargetCatchUI catches = show(TargetCatchUI.class, child(setNode, TargetCatchUI.class));
        catches.getTableModel().addNewEntry();
        JComboBox<?> species = find(catches.getSpecies(), JComboBox.class).get(0);
        // Picking a species narrows the weight category combo to that species' categories: here
        // only S-10.
        species.setSelectedItem(skipjack.getSpecies());
        assertEquals(List.of("S-10"), shown(catches.getWeightCategory()));
        find(catches.getWeightCategory(), JComboBox.class).get(0).setSelectedItem(skipjack);
        catches.getTableModel().updateRowFromEditBean();
        catches.getTableModel().addNewEntry();
        // A new row starts with no species selected.
        assertNull("a new row has no species", species.getSelectedItem());
        catches.getTableEditBean().setWeightCategory(skipjack);
        species.setSelectedItem(yellowfin.getSpecies());
        // Picking another species drops a category that belongs to a different species, and leaves
        // the new species selected.
        assertNull("the category of another species is dropped", catches.getTableEditBean().getWeightCategory());
        assertEquals(yellowfin.getSpecies(), species.getSelectedItem());
        catches.getTableEditBean().setWeightCategory(yellowfin);
        // Setting a category of the species already picked keeps the species selection unchanged.
        assertEquals(yellowfin.getSpecies(), species.getSelectedItem());
        catches.getTableModel().updateRowFromEditBean();
        catches.save(true);

        catches = show(TargetCatchUI.class, child(setNode, TargetCatchUI.class));
        // Selecting the first saved row shows its species and category again, and disables the
        // species editor.
        catches.getTable().setRowSelectionInterval(0, 0);
        assertEquals(skipjack.getSpecies(), find(catches.getSpecies(), JComboBox.class).get(0).getSelectedItem());
        assertEquals(skipjack, find(catches.getWeightCategory(), JComboBox.class).get(0).getSelectedItem());
        assertFalse("a saved row keeps its species", catches.getSpecies().isEnabled());
    }

    @Test
    public void aCatchRowWithoutWeightCategoryCannotBeSaved() throws Exception {
        ObserveNode setNode = newSet(newSetActivity());
        // A category with no species, so only the catch weight and the category matter here.
        WeightCategory category = dataSource.doInTransaction(context -> context.getWeightCategoryDao().create("code", "W", "lastUpdateDate", new Date()));

        TargetCatchUI catches = show(TargetCatchUI.class, child(setNode, TargetCatchUI.class));
        assertTrue(catches.getTableModel().isEditable());
        catches.getTableModel().addNewEntry();
        catches.getTableEditBean().setCatchWeight(12f);
        // A row with a weight but no category fails validation, so it cannot be saved.
        assertFalse(catches.getValidatorTable().isValid());
        assertFalse(catches.getModel().isCanSaveRow());
        catches.getTableEditBean().setWeightCategory(category);
        assertTrue(catches.getModel().isCanSaveRow());
        // This text goes to the row's comment; the assertion after the save checks that the set's
        // comment stays null.
        catches.getComment2().setText("the row's comment");
        catches.getTableModel().updateRowFromEditBean();
        catches.save(true);
        assertNull("the row's comment is not the set's", dataSource.doInTransaction(context -> context.getSetSeineDao().findAll().get(0).getComment()));

        assertEquals(1, show(TargetCatchUI.class, child(setNode, TargetCatchUI.class)).getTableModel().getRowCount());
        TargetDiscardCatchUI discards = show(TargetDiscardCatchUI.class, child(setNode, TargetDiscardCatchUI.class));
        // The discards table shows only the discarded catches, so the one saved catch does not
        // appear there.
        assertEquals("the discards table shows only the discarded catches", 0, discards.getTableModel().getRowCount());
        discards.getTableModel().addNewEntry();
        discards.getTableEditBean().setWeightCategory(category);
        discards.getTableModel().updateRowFromEditBean();
        discards.save(true);
        // Both screens write to the same catch table: the row added on the discards screen is
        // saved as discarded, and both rows belong to the set.
        List<TargetCatch> saved = dataSource.doInTransaction(context -> context.getTargetCatchDao().findAll());
        assertEquals(2, saved.size());
        assertEquals(1, saved.stream().filter(TargetCatch::isDiscarded).count());
        assertTrue(saved.stream().allMatch(c -> c.getSetSeine().getTopiaId().equals(setNode.getId())));

        catches = show(TargetCatchUI.class, child(setNode, TargetCatchUI.class));
        // Removes the only non-discarded row. The save stays enabled, and after saving the
        // discarded catch is the one row left.
        catches.getTableModel().doRemoveRow(0, false);
        assertTrue("the table without its last row can be saved", catches.getSave().isEnabled());
        catches.save(true);
        assertEquals(1, (long) dataSource.doInTransaction(context -> context.getTargetCatchDao().findAll().size()));
    }

    @Test
    public void deletingAnActivityDeletesItsSetAndAllItHolds() throws Exception {
        String activityId = newSetActivity();
        ObserveNode setNode = newSet(activityId);
        // The catch and the discarded sample give the activity's set one row in each table that
        // the delete must empty.
        WeightCategory category = dataSource.doInTransaction(context -> context.getWeightCategoryDao().create("code", "W", "lastUpdateDate", new Date()));
        TargetCatchUI catches = show(TargetCatchUI.class, child(setNode, TargetCatchUI.class));
        catches.getTableModel().addNewEntry();
        catches.getTableEditBean().setWeightCategory(category);
        catches.getTableModel().updateRowFromEditBean();
        catches.save(true);
        TargetSampleRejeteUI sample = show(TargetSampleRejeteUI.class, child(setNode, TargetSampleRejeteUI.class));
        sample.getTableModel().addNewEntry();
        sample.getTableEditBean().setLength(52f);
        sample.getTableModel().updateRowFromEditBean();
        sample.save(true);

        show(ActivitySeineUI.class, node(activityId)).getHandler().delete();
        // The five counts are summed, so one assertion covers activities, sets, catches, samples
        // and lengths; any row left behind makes the sum non-zero.
        assertEquals(0L, (long) dataSource.doInTransaction(context -> context.getActivitySeineDao().findAll().size()
                + context.getSetSeineDao().findAll().size() + context.getTargetCatchDao().findAll().size()
                + context.getTargetSampleDao().findAll().size() + context.getTargetLengthDao().findAll().size()));
    }

    @Test
    public void theErrorsOfAScreenLeaveTheErrorTableWhenItCloses() throws Exception {
        ObserveNode setNode = newSet(newSetActivity());
        // Built directly rather than through mainWindow, so no open ids are copied. Nodes are
        // looked up in this window's own tree.
        ObserveMainUI main = new ObserveMainUI(ObserveContext.get());
        main.setDataSource(dataSource);
        ObserveTreeHelper mainTree = main.getTreeHelper();
        ObserveNode discardsNode = child(mainTree.findNode(null, setNode.getId()), TargetDiscardCatchUI.class);
        mainTree.selectNode(discardsNode);
        TargetDiscardCatchUI discards = (TargetDiscardCatchUI) main.getSelectedContentUI();
        assertEquals("no row, no error", 0, discards.getErrorTableModel().getRowCount());
        discards.getTableModel().addNewEntry();
        // A new empty row adds errors to the error table, yet the screen does not count as
        // modified.
        assertTrue(discards.getErrorTableModel().getRowCount() > 0);
        assertFalse(discards.getModel().isModified());
        // Showing no node closes the discards screen, and the test expects its errors to leave the
        // table.
        main.showNode(null);
        assertEquals(0, discards.getErrorTableModel().getRowCount());
        // Disposes the window made for this test.
        main.dispose();
    }

    @Test
    public void theFirstLengthOfASampleMakesTheSample() throws Exception {
        ObserveNode setNode = newSet(newSetActivity());

        TargetSampleRejeteUI sample = show(TargetSampleRejeteUI.class, child(setNode, TargetSampleRejeteUI.class));
        sample.getTableModel().addNewEntry();
        // One length of 52 with a count of 3 is the first row on the discarded-samples screen.
        sample.getTableEditBean().setLength(52f);
        sample.getTableEditBean().setCount(3);
        sample.getTableModel().updateRowFromEditBean();
        sample.save(true);

        // The size() call loads the sample's lengths while the transaction is open, so they can be
        // read after it.
        TargetSample saved = dataSource.doInTransaction(context -> {
            TargetSample found = context.getSetSeineDao().forEquals("topiaId", setNode.getId()).findUnique().getTargetSample().iterator().next();
            found.getTargetLength().size();
            return found;
        });
        // The sample is created by saving its first length, and is flagged discarded because it
        // comes from the discarded-samples screen.
        assertTrue(saved.getDiscarded());
        assertEquals(52f, saved.getTargetLength().iterator().next().getLength(), 0f);
        assertEquals(1, show(TargetSampleRejeteUI.class, child(setNode, TargetSampleRejeteUI.class)).getTableModel().getRowCount());
        // The same set shows its sample only on the discarded screen, none on the capture screen.
        assertEquals(0, show(TargetSampleCaptureUI.class, child(setNode, TargetSampleCaptureUI.class)).getTableModel().getRowCount());
    }

    @Test
    public void typedTextsAndDatesAreSavedAndShownAgain() throws Exception {
        String tripId = newTrip(1).getHandler().getEntityId();
        TripSeineUI trip = show(TripSeineUI.class, node(tripId));
        trip.getErsId().setText("ERS-7");
        // The end date comes through the date editor, not the bean, so the test covers the
        // editor-to-entity path.
        trip.getEndDate().setDate(date(3));
        trip.save(true);
        TripSeine saved = dataSource.doInTransaction(context -> context.getTripSeineDao().forEquals("topiaId", tripId).findUnique());
        assertEquals("ERS-7", saved.getErsId());
        assertEquals(date(3).getTime(), saved.getEndDate().getTime());
        trip = show(TripSeineUI.class, node(tripId));
        assertEquals("ERS-7", trip.getErsId().getText());
        // Both texts and dates round-trip: saved values are read back from the database and shown
        // again in the reopened editors.
        assertEquals(date(3).getTime(), trip.getEndDate().getDate().getTime());

        String activityId = newSetActivity();
        ActivitySeineUI activity = show(ActivitySeineUI.class, node(activityId));
        JFormattedTextField time = find(activity.getTime(), JFormattedTextField.class).get(0);
        // Writing back the text already shown must not mark the screen as modified.
        time.setText(time.getText());
        assertFalse("the time shown again changes nothing", activity.getModel().isModified());
        time.setText("08:40");
        // Typing a time marks the screen as modified before the field commits its value.
        assertTrue("a time typed changes the screen before it is committed", activity.getModel().isModified());
        activity.save(true);
        // The saved time is checked as HH:mm in the local zone: the same format in which it was
        // typed.
        assertEquals("08:40", new SimpleDateFormat("HH:mm").format(dataSource.doInTransaction(context -> context.getActivitySeineDao()
                .forEquals("topiaId", activityId).findUnique().getTime())));
    }

    @Test
    public void theQuadrantPickedGivesThePositionItsSignsAndIsReadBack() throws Exception {
        String activityId = newSetActivity();
        ActivitySeineUI activity = show(ActivitySeineUI.class, node(activityId));
        // Quadrant 2 is picked in the coordinates editor's combo; the text fields hold latitude
        // first, then longitude.
        find(activity.getCoordinatesEditor(), JComboBox.class).get(0).setSelectedItem(2);
        find(activity.getCoordinatesEditor(), JTextField.class).get(0).setText("2°30'");
        find(activity.getCoordinatesEditor(), JTextField.class).get(1).setText("50°15'");
        activity.save(true);
        ActivitySeine saved = dataSource.doInTransaction(context -> context.getActivitySeineDao().forEquals("topiaId", activityId).findUnique());
        // 2°30' is 2 + 30/60 = 2.5, stored as -2.5 under quadrant 2; 50°15' is 50 + 15/60 = 50.25,
        // stored positive. Both values are exact in float, so a zero delta works.
        assertEquals(-2.5f, saved.getLatitude(), 0f);
        assertEquals(50.25f, saved.getLongitude(), 0f);

        activity = show(ActivitySeineUI.class, node(activityId));
        assertEquals(2, find(activity.getCoordinatesEditor(), JComboBox.class).get(0).getSelectedItem());
        // Read back, the quadrant is shown again and each coordinate gets its seconds written out
        // as 00.
        assertEquals("2°30'00\"", find(activity.getCoordinatesEditor(), JTextField.class).get(0).getText());
        assertEquals("50°15'00\"", find(activity.getCoordinatesEditor(), JTextField.class).get(1).getText());
    }

    @Test
    public void aBuoyChangeRetrievesOneBuoyAndDeploysAnotherOfThisVessel() throws Exception {
        String activityId = newSetActivity();
        dataSource.doInTransaction(context -> {
            // Three buoy operations with codes 1, 2 and 3 for the change to use.
            for (String code : List.of("1", "2", "3")) {
                context.getTransmittingBuoyOperationDao().create("code", code, "lastUpdateDate", new Date());
            }
            return null;
        });
        // A new floating object is added under the activity and saved, which gives it the buoy
        // operation child node.
        show(ActivitySeineUI.class, node(activityId)).getHandler().addChild(FloatingObject.class);
        FloatingObjectUI object = show(FloatingObjectUI.class, treeHelper.getSelectedNode());
        object.save(true);
        ObserveNode buoysNode = child(node(object.getHandler().getEntityId()), FloatingObjectTransmittingBuoyOperationUI.class);

        FloatingObjectTransmittingBuoyOperationUI buoys = show(FloatingObjectTransmittingBuoyOperationUI.class, buoysNode);
        // A change shows two buoy editors. The second buoy belongs to this vessel, and its
        // ownership cannot be edited.
        buoys.getTypeOperation().setSelectedItem(TypeTransmittingBuoyOperation.change);
        assertEquals(2, buoys.getTransmittingBuoys().getComponentCount());
        assertEquals(OwnershipPersist.thisVessel, buoys.getTransmittingBuoy2().getOwnership());
        assertFalse(buoys.getOwnership2().isEnabled());
        buoys.getTransmittingBuoy1().setCode("B-17");
        assertTrue(buoys.getSave().isEnabled());
        buoys.save(true);
        List<TransmittingBuoy> saved = dataSource.doInTransaction(context -> context.getTransmittingBuoyDao().findAll());
        assertEquals(2, saved.size());
        // The change saves two buoys: the first with operation code 2 and the typed code, the
        // second with operation code 3 and this vessel's ownership.
        assertTrue(saved.stream().anyMatch(b -> "2".equals(b.getTransmittingBuoyOperation().getCode()) && "B-17".equals(b.getCode())));
        assertTrue(saved.stream().anyMatch(b -> "3".equals(b.getTransmittingBuoyOperation().getCode()) && b.getOwnership() == OwnershipPersist.thisVessel));

        buoys = show(FloatingObjectTransmittingBuoyOperationUI.class, buoysNode);
        assertEquals(TypeTransmittingBuoyOperation.change, buoys.getTypeOperation().getSelectedItem());
        assertEquals("B-17", buoys.getCode1().getText());
        // Reopened, the screen shows the change and the first buoy's code, and keeps its buoy
        // editors out of the title bar's toolbar.
        assertEquals("the title bar holds none of the buoy editors", 0, buoys.getTitleRightToolBar().getComponentCount());
        // Switching the operation to none and saving removes both buoys.
        buoys.getTypeOperation().setSelectedItem(TypeTransmittingBuoyOperation.none);
        buoys.save(true);
        assertEquals(0, (long) dataSource.doInTransaction(context -> context.getTransmittingBuoyDao().findAll().size()));
    }

    @Test
    public void aSpeedOfSevenDigitsIsRefusedAndOneWithTwoDecimalsIsSaved() throws Exception {
        String activityId = newSetActivity();
        ActivitySeineUI activity = show(ActivitySeineUI.class, node(activityId));
        JTextField speed = find(activity.getVesselSpeed(), JTextField.class).get(0);
        // Seven digits are refused: the field ends up empty.
        speed.setText("1234567");
        assertEquals("", speed.getText());
        speed.setText("12.25");
        activity.save(true);
        // 12.25 is exact in float, so it is compared with a zero delta.
        assertEquals(12.25f, dataSource.doInTransaction(context -> context.getActivitySeineDao().forEquals("topiaId", activityId).findUnique().getVesselSpeed()), 0f);
    }
}
