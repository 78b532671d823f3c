package fr.caldalio.observe.ui.tree;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.entities.constants.GearType;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.ui.ObserveMainUI;

import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import static org.nuiton.i18n.I18n.n;

/**
 * Builds the navigation tree of the open database and moves its selection. With a database open,
 * the root holds the referential node (one child per referential type whose screen is built) and
 * one node per program (showing its trips' list screen, when built). A node's screen is found by
 * its name: {@code ui.content.ref.impl[.seine|.longline].<Type>UI} for a referential type,
 * {@code ui.content.list.impl.<gear>.Trip<Gear>sUI} for a program.
 */
public class ObserveTreeHelper {

    public static final String REFERENTIAL_PACKAGE = "fr.caldalio.observe.entities.referentiel";

    public static final String REFERENTIAL_SCREEN_PACKAGE = "fr.caldalio.observe.ui.content.ref.impl";

    public static final String TRIPS_SCREEN_PACKAGE = "fr.caldalio.observe.ui.content.list.impl.";

    protected JTree tree;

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
            List<Program> programs = dataSource.doInTransaction(persistenceContext -> persistenceContext.getProgramDao().findAll());
            for (Program program : programs) {
                GearType gearType = program.getGearType();
                Class<?> screen = gearType == null ? null : findClass(TRIPS_SCREEN_PACKAGE + gearType.name()
                        + ".Trip" + Character.toUpperCase(gearType.name().charAt(0)) + gearType.name().substring(1) + "sUI");
                String label = program.getLabel1() == null ? program.getTopiaId() : program.getLabel1();
                root.add(new ObserveNode(Program.class, program.getTopiaId(), label, screen));
            }
        }
        tree.setModel(new DefaultTreeModel(root));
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
