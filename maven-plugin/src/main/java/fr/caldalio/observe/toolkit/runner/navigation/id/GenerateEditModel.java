package fr.caldalio.observe.toolkit.runner.navigation.id;

import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeDescriptor;
import fr.caldalio.observe.toolkit.runner.navigation.GenerateSupport;
import fr.caldalio.observe.toolkit.templates.navigation.NodeModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Writes the edit nodes, with their module and project models: one a node of data of the
 * navigation tree, the same nodes as the selection tree.
 */
public class GenerateEditModel extends GenerateSupport {

    public static final String PACKAGE = "fr.caldalio.observe.navigation.edit";

    @Override
    protected void generate(Path targetDirectory, NavigationNodeDescriptor descriptor) throws IOException {
        Path rootTargetDirectory = targetDirectory.resolve(PACKAGE.replace(".", File.separator));
        getLog().info(String.format("Will generate at %s", rootTargetDirectory));

        SelectNodesBuilder builder = new SelectNodesBuilder();
        List<NodeModel> models = builder.build(descriptor);
        getLog().info(String.format("Detect %d edit node(s) to generate.\n%s", models.size(), builder.getDebugTree()));
        EditTemplate template = new EditTemplate(log, rootTargetDirectory);
        for (NodeModel model : models) {
            template.generate(model);
        }
    }
}
