/*
 * Generates the select navigation sources. It builds node models from the root descriptor and
 * passes each one to a single SelectTemplate, which writes the files. Because the same template
 * instance is reused, its module map keeps growing, so the project class written after the last
 * model names every module.
 */
package fr.caldalio.observe.maven.plugins.toolbox.navigation.id;

import fr.caldalio.observe.maven.plugins.toolbox.navigation.GenerateSupport;
import fr.caldalio.observe.maven.plugins.toolbox.navigation.NodeModel;
import fr.caldalio.observe.toolkit.navigation.spi.NavigationNodeDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public class GenerateSelectModel extends GenerateSupport {
    public static final String PACKAGE = "fr.caldalio.observe.navigation.select";
    public static final String SUFFIX = "SelectNode";

    @Override
    protected void generate(Path targetDirectory, NavigationNodeDescriptor rootDescriptor) throws IOException {
        // Package dots become path separators, so files land under
        // fr/caldalio/observe/navigation/select inside the target directory.
        Path rootTargetDirectory = targetDirectory.resolve(PACKAGE.replace(".", File.separator));
        getLog().info(String.format("Will generate at %s", rootTargetDirectory));

        SelectNodesBuilder builder = new SelectNodesBuilder();

        List<NodeModel> models = builder.build(rootDescriptor);
        getLog().info(String.format("Detect %d select node(s) to generate.\n%s", models.size(), builder.getDebugTree()));

        SelectTemplate template = new SelectTemplate(log, rootTargetDirectory);
        for (NodeModel model : models) {
            template.generate(model);
        }
    }

}
