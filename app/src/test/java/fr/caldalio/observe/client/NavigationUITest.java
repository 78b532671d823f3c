/*
 * Drives the navigation and selection tree panes through their Swing buttons and header action
 * methods, then reads back row, selection and model state. The navigation and selection panes get
 * their tree from a DefaultJAXXContext passed to their constructor. BeanTreeHeader gets its tree
 * through a setter. newTree supplies the shared seven-node fixture for the plain trees, and each
 * test checks counts after every click or action call.
 */
package fr.caldalio.observe.client;

import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationTree;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationTreeModel;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationUI;
import fr.caldalio.observe.client.ds.editor.tree.selection.SelectionTree;
import fr.caldalio.observe.client.ds.editor.tree.selection.SelectionTreeHeader;
import fr.caldalio.observe.client.util.tree.BeanTreeHeader;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;
import org.junit.Test;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tree panes' jobs: what the navigation tree shows, folding, and the header buttons.
 */
public class NavigationUITest {

    /**
     * The root holds two program nodes, each with two trip nodes, so the tree has 1 + 2 + 2×2 = 7
     * nodes. That is why a fully expanded tree shows 7 rows, and a collapsed one only the root
     * row.
     */
    private static DefaultMutableTreeNode newTree() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("programs");
        for (String program : new String[]{"seine", "longline"}) {
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(program);
            node.add(new DefaultMutableTreeNode(program + " trip 1"));
            node.add(new DefaultMutableTreeNode(program + " trip 2"));
            root.add(node);
        }
        return root;
    }

    @Test
    public void configureItemsSwitchWhatTheTreeShowsAndFollowANewModel() {
        NavigationTree tree = new NavigationTree();
        DefaultJAXXContext context = new DefaultJAXXContext();
        // The clicks below must act on this tree's model, so the tree goes into the context before
        // the UI is built from it.
        context.setContextValue(tree);
        NavigationUI ui = new NavigationUI(context);
        // The seine toggle starts selected, so the one click below turns seine loading off.
        assertTrue(ui.getShowSeineTrips().isSelected());

        ui.getShowSeineTrips().doClick();
        assertFalse(tree.getTreeModel().isLoadSeine());
        assertFalse(ui.getShowSeineTrips().isSelected());
        // One click on the empty-program toggle turns loadEmptyProgram on in the tree's model.
        ui.getShowEmptyProgram().doClick();
        assertTrue(tree.getTreeModel().isLoadEmptyProgram());

        NavigationTreeModel newModel = new NavigationTreeModel();
        // Setting a new model on the tree must reach the UI. It then reports the new model, and
        // its seine toggle is selected again even though it was cleared above.
        tree.setTreeModel(newModel);
        assertEquals(newModel, ui.getTreeModel());
        assertTrue(ui.getShowSeineTrips().isSelected());
    }

    @Test
    public void expandAllAndCollapseAllFoldEveryNode() {
        NavigationTree tree = new NavigationTree();
        // The root is set before the UI is built, so the expand and collapse buttons work on the
        // seven-node fixture.
        tree.getTreeModel().setRoot(newTree());
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setContextValue(tree);
        NavigationUI ui = new NavigationUI(context);

        ui.getExpandAll().doClick();
        // The 7 rows are the root, the two programs and the four trips.
        assertEquals(7, tree.getRowCount());
        ui.getColapseAll().doClick();
        // Collapsing everything leaves only the root row visible.
        assertEquals(1, tree.getRowCount());
    }

    @Test
    public void beanTreeHeaderSelectsAndFoldsItsTree() {
        BeanTreeHeader header = new BeanTreeHeader();
        JTree tree = new JTree(new DefaultTreeModel(newTree()));
        // Unlike the other panes, this header takes its tree through a setter rather than from a
        // context.
        header.setTree(tree);

        // The action handlers are called directly with a null event, so they must not read the
        // event.
        header.doActionPerformed__on__expandAll(null);
        assertEquals(7, tree.getRowCount());
        header.doActionPerformed__on__selectAll(null);
        // Select all runs after expand all, so it selects all seven visible rows.
        assertEquals(7, tree.getSelectionCount());
        header.doActionPerformed__on__unselectAll(null);
        assertEquals(0, tree.getSelectionCount());
        header.doActionPerformed__on__colapseAll(null);
        assertEquals(1, tree.getRowCount());
    }

    @Test
    public void selectionTreeHeaderSelectsAndFoldsItsTreeTable() {
        DefaultMutableTreeTableNode root = new DefaultMutableTreeTableNode("programs");
        DefaultMutableTreeTableNode program = new DefaultMutableTreeTableNode("seine");
        program.add(new DefaultMutableTreeTableNode("trip"));
        root.add(program);
        SelectionTree treeTable = new SelectionTree();
        treeTable.setTreeTableModel(new DefaultTreeTableModel(root));
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setContextValue(treeTable);
        // The header finds its tree table in the context it is built with, so the tree table must
        // be put there first.
        SelectionTreeHeader header = new SelectionTreeHeader(context);

        // the root row is hidden
        header.doActionPerformed__on__expandAll(null);
        // With the root row hidden, the expanded tree shows two rows: the program and its trip.
        assertEquals(2, treeTable.getRowCount());
        header.doActionPerformed__on__selectAll(null);
        assertEquals(2, treeTable.getSelectedRowCount());
        header.doActionPerformed__on__unselectAll(null);
        assertEquals(0, treeTable.getSelectedRowCount());
        header.doActionPerformed__on__colapseAll(null);
        // Once collapsed, only the program row is left.
        assertEquals(1, treeTable.getRowCount());
    }
}
