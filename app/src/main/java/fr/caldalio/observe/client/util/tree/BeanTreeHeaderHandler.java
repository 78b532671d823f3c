package fr.caldalio.observe.client.util.tree;

import javax.swing.JTree;

import org.nuiton.jaxx.runtime.spi.UIHandler;

/**
 * The handler of a tree header: folds, unfolds, selects and unselects the rows of its tree.
 */
public class BeanTreeHeaderHandler implements UIHandler<BeanTreeHeader> {

    private BeanTreeHeader ui;

    @Override
    public void beforeInit(BeanTreeHeader ui) {
        this.ui = ui;
    }

    @Override
    public void afterInit(BeanTreeHeader ui) {
    }

    public void expandAll() {
        JTree tree = ui.getTree();
        // expanding a row adds the rows of its children below it
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    public void collapseAll() {
        JTree tree = ui.getTree();
        // from the last row up, so that a row is collapsed after its children
        for (int row = tree.getRowCount() - 1; row >= 0; row--) {
            tree.collapseRow(row);
        }
    }

    public void selectAll() {
        JTree tree = ui.getTree();
        if (tree.getRowCount() > 0) {
            tree.setSelectionInterval(0, tree.getRowCount() - 1);
        }
    }

    public void unselectAll() {
        ui.getTree().clearSelection();
    }
}
