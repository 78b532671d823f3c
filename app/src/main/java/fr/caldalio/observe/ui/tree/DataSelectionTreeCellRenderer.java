package fr.caldalio.observe.ui.tree;

import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renderer of the tree in which the data to import are picked.
 */
public class DataSelectionTreeCellRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 1L;
}
