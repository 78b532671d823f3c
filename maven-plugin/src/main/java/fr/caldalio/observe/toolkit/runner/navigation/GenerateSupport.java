package fr.caldalio.observe.toolkit.runner.navigation;

import fr.caldalio.observe.maven.plugins.toolbox.ExecuteRunnerMojo;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeDescriptor;

import io.ultreia.java4all.util.ServiceLoaders;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

/**
 * Base of the navigation generators, run by the goal execute-runner: generates from the root
 * descriptor that the project registers as a service, into the directory of the extra property
 * {@code targetDirectory} (by default target/generated-sources/java of the project).
 */
public abstract class GenerateSupport extends ExecuteRunnerMojo.MojoRunnable {

    protected abstract void generate(Path targetDirectory, NavigationNodeDescriptor descriptor) throws IOException;

    @Override
    public void run() {
        String targetDirectory = getExtraProperties().getOrDefault("targetDirectory", String.join(File.separator, System.getProperty("base.directory"), "target", "generated-sources", "java"));
        try {
            generate(Path.of(targetDirectory), ServiceLoaders.loadUniqueService(NavigationNodeDescriptor.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
