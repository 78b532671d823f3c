package fr.caldalio.observe.ui.tree;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.entities.constants.GearType;
import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.Encounter;
import fr.caldalio.observe.entities.longline.Section;
import fr.caldalio.observe.entities.longline.SensorUsed;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.Tdr;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeine;
import fr.caldalio.observe.entities.seine.NonTargetCatch;
import fr.caldalio.observe.entities.seine.ObjectObservedSpecies;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimate;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.entities.seine.TargetSample;
import fr.caldalio.observe.entities.seine.TransmittingBuoy;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
import fr.caldalio.observe.ui.ObserveMainUI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.nuiton.topia.persistence.TopiaEntity;

import static org.nuiton.i18n.I18n.n;

/**
 * Builds the navigation tree of the open database and moves its selection. With a database open,
 * the root holds the referential node (one child per referential type whose screen is built) and
 * one node per program (showing its trips' list screen, when built). A node's screen is found by
 * its name: {@code ui.content.ref.impl[.seine|.longline].<Type>UI} for a referential type,
 * {@code ui.content.list.impl.<gear>.Trip<Gear>sUI} for a program. Below a program: its trips, and
 * below each the data it holds, each with its screen (data nodes without id stand for a list or a
 * table of the entity above them, or for a new entity to make under it).
 */
public class ObserveTreeHelper {

    public static final String REFERENTIAL_PACKAGE = "fr.caldalio.observe.entities.referentiel";

    public static final String REFERENTIAL_SCREEN_PACKAGE = "fr.caldalio.observe.ui.content.ref.impl";

    public static final String TRIPS_SCREEN_PACKAGE = "fr.caldalio.observe.ui.content.list.impl.";

    public static final String CONTENT_PACKAGE = "fr.caldalio.observe.ui.content.";

    /** Label of the node that {@link #selectNewNode} adds for a new entity. */
    public static final String NEW_NODE_LABEL = "observe.tree.new";

    /** Data entities in the order of their dates (trips, routes, activities), else of creation. */
    public static final Comparator<TopiaEntity> DATA_ORDER = Comparator.comparing(ObserveTreeHelper::getDataDate,
            Comparator.nullsLast(Comparator.naturalOrder()));

    protected JTree tree;

    /** The open data, for the nodes of new data shown below open data; may be null. */
    protected DataContext dataContext;

    public void setDataContext(DataContext dataContext) {
        this.dataContext = dataContext;
    }

    public void setTree(JTree tree) {
        this.tree = tree;
    }

    public JTree getTree() {
        return tree;
    }

    public ObserveNode getRootNode() {
        return (ObserveNode) tree.getModel().getRoot();
    }

    /** Fills the tree with the nodes of the data source, or empties it when there is none. */
    public void buildTree(DataSource dataSource) {
        ObserveNode root = new ObserveNode(null, null, null, null);
        if (dataSource != null && dataSource.isOpen()) {
            ObserveNode referential = new ObserveNode(ObserveReferentialEntity.class, null, n("observe.tree.referential"), null);
            root.add(referential);
            for (ObserveEntityEnum entity : ObserveEntityEnum.values()) {
                String contract = entity.getContract().getName();
                if (contract.startsWith(REFERENTIAL_PACKAGE + ".")) {
                    Class<?> screen = findClass(REFERENTIAL_SCREEN_PACKAGE + contract.substring(REFERENTIAL_PACKAGE.length()) + "UI");
                    if (screen != null) {
                        referential.add(new ObserveNode(entity.getContract(), null, entity.getContract().getSimpleName(), screen));
                    }
                }
            }
            addPrograms(root, dataSource);
        }
        tree.setModel(new DefaultTreeModel(root));
    }

    /** Adds one node per program, each with its trips. */
    protected void addPrograms(ObserveNode root, DataSource dataSource) {
        dataSource.doInTransaction(persistenceContext -> {
            for (Program program : persistenceContext.getProgramDao().findAll()) {
                GearType gearType = program.getGearType();
                Class<?> screen = gearType == null ? null : findClass(TRIPS_SCREEN_PACKAGE + gearType.name()
                        + ".Trip" + Character.toUpperCase(gearType.name().charAt(0)) + gearType.name().substring(1) + "sUI");
                String label = program.getLabel1() == null ? program.getTopiaId() : program.getLabel1();
                ObserveNode programNode = new ObserveNode(Program.class, program.getTopiaId(), label, screen);
                root.add(programNode);
                addTripSeines(programNode, persistenceContext);
                addTripLonglines(programNode, persistenceContext);
            }
            return null;
        });
    }

    /**
     * Builds the program nodes again (a program made, changed or deleted), leaving the referential
     * node, and the selection when it is not below a program, as they are.
     */
    public void rebuildPrograms(DataSource dataSource) {
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        ObserveNode root = getRootNode();
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            if (((ObserveNode) root.getChildAt(i)).getInternalClass() == Program.class) {
                model.removeNodeFromParent((ObserveNode) root.getChildAt(i));
            }
        }
        ObserveNode programs = new ObserveNode(null, null, null, null);
        addPrograms(programs, dataSource);
        while (programs.getChildCount() > 0) {
            model.insertNodeInto((ObserveNode) programs.getChildAt(0), root, root.getChildCount());
        }
    }

    // ------------------------------------------------------------------ longline data

    /**
     * Adds the longline trips of the program: under a trip its activities, under an activity its
     * encounters, its sensors and its set, under the set its detail composition and TDR records.
     */
    protected void addTripLonglines(ObserveNode programNode, AbstractObserveTopiaPersistenceContext persistenceContext) {
        List<TripLongline> trips = new ArrayList<>(persistenceContext.getTripLonglineDao().forEquals("program.topiaId", programNode.getId()).findAll());
        trips.sort(DATA_ORDER);
        for (TripLongline trip : trips) {
            ObserveNode tripNode = addDataNode(programNode, TripLongline.class, trip, "open.impl.longline.TripLonglineUI");
            ObserveNode activitiesNode = addNode(tripNode, ActivityLongline.class, "observe.tree.activities", "list.impl.longline.ActivityLonglinesUI");
            List<ActivityLongline> activities = new ArrayList<>(trip.getActivityLongline());
            activities.sort(DATA_ORDER);
            for (ActivityLongline activity : activities) {
                ObserveNode activityNode = addDataNode(activitiesNode == null ? tripNode : activitiesNode, ActivityLongline.class, activity,
                                                       "open.impl.longline.ActivityLonglineUI");
                addNode(activityNode, Encounter.class, "observe.tree.encounter", "table.impl.longline.EncounterUI");
                addNode(activityNode, SensorUsed.class, "observe.tree.sensorUsed", "table.impl.longline.SensorUsedUI");
                SetLongline set = activity.getSetLongline();
                if (set != null) {
                    ObserveNode setNode = addDataNode(activityNode, SetLongline.class, set, "impl.longline.LonglineGlobalCompositionUI");
                    addNode(setNode, Section.class, "observe.tree.longlineDetailComposition", "impl.longline.LonglineDetailCompositionUI");
                    addNode(setNode, Tdr.class, "observe.tree.tdr", "table.impl.longline.TdrUI");
                }
            }
        }
    }

    // ------------------------------------------------------------------ seine data

    protected void addTripSeines(ObserveNode programNode, AbstractObserveTopiaPersistenceContext persistenceContext) {
        List<TripSeine> trips = new ArrayList<>(persistenceContext.getTripSeineDao().forEquals("program.topiaId", programNode.getId()).findAll());
        trips.sort(DATA_ORDER);
        for (TripSeine trip : trips) {
            ObserveNode tripNode = addDataNode(programNode, TripSeine.class, trip, "open.impl.seine.TripSeineUI");
            addNode(tripNode, GearUseFeaturesSeine.class, "observe.tree.gearUseFeatures", "table.impl.seine.GearUseFeaturesSeineUI");
            List<Route> routes = new ArrayList<>(trip.getRoute());
            routes.sort(DATA_ORDER);
            for (Route route : routes) {
                ObserveNode routeNode = addDataNode(tripNode, Route.class, route, "open.impl.seine.RouteUI");
                ObserveNode activitiesNode = addNode(routeNode, ActivitySeine.class, "observe.tree.activities", "list.impl.seine.ActivitySeinesUI");
                List<ActivitySeine> activities = new ArrayList<>(route.getActivitySeine());
                activities.sort(DATA_ORDER);
                for (ActivitySeine activity : activities) {
                    addActivitySeine(activitiesNode == null ? routeNode : activitiesNode, activity);
                }
            }
            if (dataContext != null && trip.getTopiaId().equals(dataContext.getOpenTripId()) && !dataContext.isOpenRoute()) {
                addNode(tripNode, Route.class, "observe.tree.new.route", "open.impl.seine.RouteUI");
            }
        }
    }

    protected void addActivitySeine(ObserveNode parent, ActivitySeine activity) {
        ObserveNode activityNode = addDataNode(parent, ActivitySeine.class, activity, "open.impl.seine.ActivitySeineUI");
        addNode(activityNode, ObservedSystem.class, "observe.tree.observedSystem", "impl.seine.ActivitySeineObservedSystemUI");
        SetSeine set = activity.getSetSeine();
        if (set != null) {
            ObserveNode setNode = addDataNode(activityNode, SetSeine.class, set, "impl.seine.SetSeineUI");
            addNode(setNode, TargetCatch.class, "observe.tree.targetCatch", "table.impl.seine.TargetCatchUI");
            addNode(setNode, TargetCatch.class, "observe.tree.targetDiscardCatch", "table.impl.seine.TargetDiscardCatchUI");
            addNode(setNode, NonTargetCatch.class, "observe.tree.nonTargetCatch", "table.impl.seine.NonTargetCatchUI");
            addNode(setNode, TargetSample.class, "observe.tree.targetSampleCapture", "table.impl.seine.TargetSampleCaptureUI");
            addNode(setNode, TargetSample.class, "observe.tree.targetSampleRejete", "table.impl.seine.TargetSampleRejeteUI");
        }
        List<FloatingObject> floatingObjects = new ArrayList<>(activity.getFloatingObject());
        floatingObjects.sort(DATA_ORDER);
        for (FloatingObject floatingObject : floatingObjects) {
            ObserveNode objectNode = addDataNode(activityNode, FloatingObject.class, floatingObject, "impl.seine.FloatingObjectUI");
            addNode(objectNode, TransmittingBuoy.class, "observe.tree.transmittingBuoyOperation", "impl.seine.FloatingObjectTransmittingBuoyOperationUI");
            addNode(objectNode, ObjectObservedSpecies.class, "observe.tree.objectObservedSpecies", "table.impl.seine.ObjectObservedSpeciesUI");
            addNode(objectNode, ObjectSchoolEstimate.class, "observe.tree.objectSchoolEstimate", "table.impl.seine.ObjectSchoolEstimateUI");
        }
    }

    /** Adds the node of a data entity, with the screen named (relative to ui.content) when it is built. */
    protected ObserveNode addDataNode(ObserveNode parent, Class<?> type, TopiaEntity entity, String screen) {
        ObserveNode node = new ObserveNode(type, entity.getTopiaId(), getDataLabel(entity), findClass(CONTENT_PACKAGE + screen));
        parent.add(node);
        return node;
    }

    /** Adds a node without id, when its screen (relative to ui.content) is built; returns it, or null. */
    protected ObserveNode addNode(ObserveNode parent, Class<?> type, String label, String screen) {
        Class<?> screenClass = findClass(CONTENT_PACKAGE + screen);
        if (screenClass == null) {
            return null;
        }
        ObserveNode node = new ObserveNode(type, null, label, screenClass);
        parent.add(node);
        return node;
    }

    /** @return the screen of an entity of that data type, when built */
    public Class<?> getDataScreen(Class<?> type) {
        String name = type.getSimpleName();
        String screen = name.startsWith("Trip") || name.startsWith("Route") || name.startsWith("Activity") ? "open.impl." : "impl.";
        return findClass(CONTENT_PACKAGE + screen + type.getPackageName().substring(type.getPackageName().lastIndexOf('.') + 1) + "." + name + "UI");
    }

    /** Adds below {@code parent} the node of a new entity of that type and selects it. */
    public void selectNewNode(ObserveNode parent, Class<?> type, Class<?> screen) {
        ObserveNode node = new ObserveNode(type, null, NEW_NODE_LABEL, screen);
        ((DefaultTreeModel) tree.getModel()).insertNodeInto(node, parent, parent.getChildCount());
        selectNode(node);
    }

    /** @return the label of a data entity in the tree and the lists: its date or time and what it is */
    public static String getDataLabel(TopiaEntity entity) {
        if (entity == null) {
            return "";
        }
        Date date = getDataDate(entity);
        String text = date == null ? "" : new SimpleDateFormat(entity instanceof ActivitySeine || entity instanceof SetSeine ? "HH:mm"
                : entity instanceof ActivityLongline || entity instanceof SetLongline ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").format(date);
        Date endDate = entity instanceof TripLongline ? ((TripLongline) entity).getEndDate() : null;
        if (endDate != null) {
            text += " - " + new SimpleDateFormat("yyyy-MM-dd").format(endDate);
        }
        Object referential = entity instanceof TripSeine ? ((TripSeine) entity).getVessel()
                : entity instanceof TripLongline ? ((TripLongline) entity).getVessel()
                : entity instanceof ActivitySeine ? ((ActivitySeine) entity).getVesselActivitySeine()
                : entity instanceof ActivityLongline ? ((ActivityLongline) entity).getVesselActivityLongline()
                : entity instanceof FloatingObject ? ((FloatingObject) entity).getObjectType() : null;
        String label = referential instanceof I18nReferentialEntity ? ((I18nReferentialEntity) referential).getLabel1() : null;
        if (label == null && date == null) {
            label = ObserveEntityEnum.valueOf(entity).getContract().getSimpleName();
        }
        return label == null ? text : text.isEmpty() ? label : text + " " + label;
    }

    /** @return the date of a data entity (start of a trip, day of a route, time of an activity or a set), else its creation */
    public static Date getDataDate(TopiaEntity entity) {
        Date date = entity instanceof TripSeine ? ((TripSeine) entity).getStartDate()
                : entity instanceof TripLongline ? ((TripLongline) entity).getStartDate()
                : entity instanceof Route ? ((Route) entity).getDate()
                : entity instanceof ActivitySeine ? ((ActivitySeine) entity).getTime()
                : entity instanceof ActivityLongline ? ((ActivityLongline) entity).getTimeStamp()
                : entity instanceof SetSeine ? ((SetSeine) entity).getStartTime()
                : entity instanceof SetLongline ? ((SetLongline) entity).getSettingStartTimeStamp() : null;
        return date == null ? entity.getTopiaCreateDate() : date;
    }

    protected Class<?> findClass(String name) {
        try {
            return Class.forName(name, false, ObserveTreeHelper.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public ObserveNode getSelectedNode() {
        TreePath path = tree.getSelectionPath();
        return path == null ? null : (ObserveNode) path.getLastPathComponent();
    }

    public void selectNode(ObserveNode node) {
        if (node == null) {
            tree.clearSelection();
            return;
        }
        TreePath path = new TreePath(((DefaultTreeModel) tree.getModel()).getPathToRoot(node));
        tree.setSelectionPath(path);
        tree.scrollPathToVisible(path);
    }

    /** The node of the entity {@code id}, searched below {@code from}, then in the whole tree. */
    public ObserveNode findNode(ObserveNode from, String id) {
        ObserveNode result = from == null ? null : findNodeBelow(from, id);
        return result == null ? findNodeBelow(getRootNode(), id) : result;
    }

    protected ObserveNode findNodeBelow(ObserveNode from, String id) {
        Enumeration<TreeNode> nodes = from.depthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            ObserveNode node = (ObserveNode) nodes.nextElement();
            if (id != null && id.equals(node.getId())) {
                return node;
            }
        }
        return null;
    }

    /** The node of the open trip, route or activity of the given type, or null. */
    public ObserveNode findOpenNode(DataContext dataContext, Class<?> type) {
        for (String id : new String[]{dataContext.getOpenActivityId(), dataContext.getOpenRouteId(), dataContext.getOpenTripId()}) {
            ObserveNode node = id == null ? null : findNode(null, id);
            if (node != null && type.isAssignableFrom(node.getInternalClass())) {
                return node;
            }
        }
        return null;
    }

    /** Selects the node of the open data of the given type. */
    public void selectOpenNode(ObserveMainUI mainUI, Class<?> type) {
        ObserveNode node = findOpenNode(mainUI.getDataContext(), type);
        if (node != null) {
            selectNode(node);
        }
    }
}
