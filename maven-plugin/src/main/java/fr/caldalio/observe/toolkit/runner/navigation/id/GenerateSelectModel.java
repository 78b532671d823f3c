/*
 * Turns a navigation descriptor into generated select-node sources. It resolves the output
 * directory from PACKAGE, builds the node models with SelectNodesBuilder, and logs how many there
 * are along with the builder's debug tree. It then passes each model in turn to a single
 * SelectTemplate.
 */
package fr.caldalio.observe.toolkit.runner.navigation.id;

import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeDescriptor;
import fr.caldalio.observe.toolkit.runner.navigation.GenerateSupport;
import fr.caldalio.observe.toolkit.templates.navigation.NodeModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public class GenerateSelectModel extends GenerateSupport {

    public static final String PACKAGE = "fr.caldalio.observe.navigation.select";
    public static final String SUFFIX = "SelectNode";

    @Override
    protected void generate(Path targetDirectory, NavigationNodeDescriptor descriptor) throws IOException {
        // Nodes are written under the package turned into a directory path, e.g.
        // fr/caldalio/observe/navigation/select with a / separator.
        Path rootTargetDirectory = targetDirectory.resolve(PACKAGE.replace(".", File.separator));
        getLog().info(String.format("Will generate at %s", rootTargetDirectory));

        SelectNodesBuilder builder = new SelectNodesBuilder();
        List<NodeModel> models = builder.build(descriptor);
        getLog().info(String.format("Detect %d select node(s) to generate.\n%s", models.size(), builder.getDebugTree()));
        // One template serves the whole loop, so its module map grows from node to node. Each
        // generate call rewrites the project class with every module registered so far.
        SelectTemplate template = new SelectTemplate(log, rootTargetDirectory);
        for (NodeModel model : models) {
            template.generate(model);
        }

    }
}
