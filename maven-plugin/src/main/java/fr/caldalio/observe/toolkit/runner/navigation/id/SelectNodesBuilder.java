package fr.caldalio.observe.toolkit.runner.navigation.id;

import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeDescriptor;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeType;
import fr.caldalio.observe.toolkit.templates.navigation.NodeModel;

import java.util.List;

/**
 * Builds the nodes of the selection tree from the navigation tree: the nodes of data, that is all
 * but the referential ones, depth first.
 */
public class SelectNodesBuilder {

    private final StringBuilder debugTree = new StringBuilder();

    public List<NodeModel> build(NavigationNodeDescriptor descriptor) {
        List<NodeModel> models = new NodeModel(descriptor, null, child -> child.getType() != NavigationNodeType.ReferentialPackage && child.getType() != NavigationNodeType.ReferentialType).collectNodes();
        debugTree.setLength(0);
        models.forEach(model -> debugTree.append("  ".repeat(model.getLevel() + 1)).append(model).append('\n'));
        return models;
    }

    /**
     * @return the nodes of the last build, one a line, indented by level
     */
    public String getDebugTree() {
        return debugTree.toString();
    }
}
