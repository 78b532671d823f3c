package fr.caldalio.observe.client.ds.editor.tree.selection;

import org.nuiton.jaxx.runtime.spi.UIHandler;

/**
 * The handler of a selection tree header: folds, unfolds, selects and unselects the rows of its
 * tree table.
 */
public class SelectionTreeHeaderHandler implements UIHandler<SelectionTreeHeader> {

    private SelectionTreeHeader ui;

    @Override
    public void beforeInit(SelectionTreeHeader ui) {
        this.ui = ui;
    }

    @Override
    public void afterInit(SelectionTreeHeader ui) {
    }

    public void expandAll() {
        ui.getTreeTable().expandAll();
    }

    public void collapseAll() {
        ui.getTreeTable().collapseAll();
    }

    public void selectAll() {
        ui.getTreeTable().selectAll();
    }

    public void unselectAll() {
        ui.getTreeTable().clearSelection();
    }
}
