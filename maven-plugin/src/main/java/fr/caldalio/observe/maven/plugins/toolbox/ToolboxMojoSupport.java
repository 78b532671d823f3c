package fr.caldalio.observe.maven.plugins.toolbox;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.nuiton.plugin.AbstractPlugin;

/**
 * Base of the toolbox goals: the project they run on, the skip flag, the file a goal writes, and
 * a way to run code with the project's class loader as context class loader.
 */
public abstract class ToolboxMojoSupport extends AbstractPlugin {

    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    private Path outputFile;

    @Override
    public MavenProject getProject() {
        return project;
    }

    @Override
    public void setProject(MavenProject project) {
        this.project = project;
    }

    @Override
    protected void init() throws Exception {
        // Nothing to prepare in common; goals read their inputs here.
    }

    @Override
    protected boolean checkSkip() {
        if (isSkip()) {
            getLog().info("Skipping goal (skip flag is on).");
            return false;
        }
        return super.checkSkip();
    }

    protected boolean isSkip() {
        return false;
    }

    protected Path getOutputFile() throws IOException {
        if (outputFile == null) {
            outputFile = createOutputFile();
        }
        return outputFile;
    }

    protected Path createOutputFile() throws IOException {
        throw new IllegalStateException("Goal " + getClass().getName() + " writes no output file.");
    }

    /**
     * Runs {@code action} with {@code classLoader} as context class loader, then gives back the
     * previous one.
     */
    protected <T> T runWithClassLoader(ClassLoader classLoader, Callable<T> action) throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader contextClassLoader = thread.getContextClassLoader();
        thread.setContextClassLoader(classLoader);
        try {
            return action.call();
        } finally {
            thread.setContextClassLoader(contextClassLoader);
        }
    }
}
