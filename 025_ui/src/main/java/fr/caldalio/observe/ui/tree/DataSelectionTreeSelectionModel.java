package fr.caldalio.observe.ui.tree;

import javax.swing.tree.DefaultTreeSelectionModel;

/**
 * Selection model of the tree in which the data to import are picked.
 */
public class DataSelectionTreeSelectionModel extends DefaultTreeSelectionModel {

    private static final long serialVersionUID = 1L;
}
