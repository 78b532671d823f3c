package fr.caldalio.observe.client.ds.editor.tree.navigation;

import javax.swing.JTree;

/**
 * The navigation tree of the data source editor, on its {@link NavigationTreeModel}.
 */
public class NavigationTree extends JTree {

    private static final long serialVersionUID = 1L;

    public NavigationTree() {
        super(new NavigationTreeModel());
    }

    public NavigationTreeModel getTreeModel() {
        return (NavigationTreeModel) getModel();
    }

    /** Shows the model, and tells the "treeModel" listeners. */
    public void setTreeModel(NavigationTreeModel treeModel) {
        NavigationTreeModel oldValue = getTreeModel();
        setModel(treeModel);
        firePropertyChange("treeModel", oldValue, treeModel);
    }
}
