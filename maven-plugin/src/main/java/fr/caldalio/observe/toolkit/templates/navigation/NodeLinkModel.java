package fr.caldalio.observe.toolkit.templates.navigation;

import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeType;

/**
 * The link from a node to one of its children: the property that holds the child, its place among
 * the children, and whether the property holds one child or several.
 */
public class NodeLinkModel {

    private final NodeModel sourceModel;
    private final NodeModel targetModel;
    private final int order;

    public NodeLinkModel(NodeModel sourceModel, NodeModel targetModel, int order) {
        this.sourceModel = sourceModel;
        this.targetModel = targetModel;
        this.order = order;
    }

    public NodeModel getTargetModel() {
        return targetModel;
    }

    public int getOrder() {
        return order;
    }

    public String getPropertyName() {
        return targetModel.getDescriptor().getPropertyName();
    }

    public Capability getCapability() {
        return targetModel.getDescriptor().isMultiple() ? Capability.MULTIPLE : Capability.SINGLE;
    }

    public String getName(String prefix, String suffix) {
        return targetModel.getName(prefix, suffix);
    }

    public String getSimpleName(String suffix) {
        return targetModel.getSimpleName(suffix);
    }

    public boolean isEdit() {
        return targetModel.isEdit();
    }

    public boolean isOpen() {
        return targetModel.isOpen();
    }

    public boolean isOpenList() {
        return targetModel.isOpenList();
    }

    public boolean isReferentialPackage() {
        return targetModel.getType() == NavigationNodeType.ReferentialPackage;
    }

    @Override
    public String toString() {
        return sourceModel + "." + getPropertyName() + " \u2192 " + targetModel;
    }

    /**
     * How many children the link's property holds.
     */
    public enum Capability {
        SINGLE,
        MULTIPLE;

        public boolean isMultiple() {
            return this == MULTIPLE;
        }
    }
}
