package fr.caldalio.observe.ui.tree;

import javax.swing.tree.DefaultMutableTreeNode;

import org.nuiton.i18n.I18n;

/**
 * A node of the navigation tree: the type of what it stands for, the id of that entity (null for a
 * node that stands for a whole type), its label (an i18n key or a plain text) and the class of the
 * content screen that shows it beside the tree (null for none).
 */
public class ObserveNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    protected final Class<?> internalClass;

    protected final String id;

    protected final String label;

    protected final Class<?> contentClass;

    public ObserveNode(Class<?> internalClass, String id, String label, Class<?> contentClass) {
        this.internalClass = internalClass;
        this.id = id;
        this.label = label;
        this.contentClass = contentClass;
    }

    public Class<?> getInternalClass() {
        return internalClass;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Class<?> getContentClass() {
        return contentClass;
    }

    @Override
    public String toString() {
        return label == null ? "" : I18n.t(label);
    }
}
