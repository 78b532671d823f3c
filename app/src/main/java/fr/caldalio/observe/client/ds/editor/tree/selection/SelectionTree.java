package fr.caldalio.observe.client.ds.editor.tree.selection;

import org.jdesktop.swingx.JXTreeTable;

/**
 * The tree table in which the data to work on are selected; its header's buttons fold, unfold,
 * select and unselect its rows.
 */
public class SelectionTree extends JXTreeTable {

    private static final long serialVersionUID = 1L;
}
