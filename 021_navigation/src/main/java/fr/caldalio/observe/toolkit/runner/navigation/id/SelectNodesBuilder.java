package fr.caldalio.observe.toolkit.runner.navigation.id;

import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeDescriptor;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeType;
import fr.caldalio.observe.toolkit.templates.navigation.NodeModel;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Builds the nodes of the selection tree from the navigation tree: the nodes of data, that is all
 * but the referential ones, depth first.
 */
public class SelectNodesBuilder {

    private final StringBuilder debugTree = new StringBuilder();

    public List<NodeModel> build(NavigationNodeDescriptor descriptor) {
        List<NodeModel> models = new NodeModel(descriptor, null).collectNodes().stream()
                .filter(model -> model.getType() != NavigationNodeType.ReferentialPackage && model.getType() != NavigationNodeType.ReferentialType)
                .collect(Collectors.toList());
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
