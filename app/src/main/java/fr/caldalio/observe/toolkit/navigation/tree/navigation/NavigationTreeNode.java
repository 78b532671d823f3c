package fr.caldalio.observe.toolkit.navigation.tree.navigation;

import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBean;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the navigation tree; its user object is the node's bean.
 */
public class NavigationTreeNode extends DefaultMutableTreeNode {

    public NavigationTreeNode(ToolkitTreeNodeBean userObject) {
        super(userObject);
    }

    @Override
    public ToolkitTreeNodeBean getUserObject() {
        return (ToolkitTreeNodeBean) super.getUserObject();
    }

    @Override
    public NavigationTreeNode getParent() {
        return (NavigationTreeNode) super.getParent();
    }
}
