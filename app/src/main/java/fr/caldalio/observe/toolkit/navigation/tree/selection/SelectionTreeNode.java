package fr.caldalio.observe.toolkit.navigation.tree.selection;

import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBean;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the selection tree; its user object is the node's bean.
 */
public class SelectionTreeNode extends DefaultMutableTreeNode {

    public SelectionTreeNode(ToolkitTreeNodeBean userObject) {
        super(userObject);
    }
}
