/*
 * Shared base for the persistence goals: each subclass only creates a runner, and doAction runs it
 * inside a prepared environment. That environment is a class loader built over the project and
 * installed as the thread's context class loader. It also includes system properties naming the
 * build, source, resources and base directories, which ScriptHelper and GenerateTckArchive read
 * back.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import fr.caldalio.observe.maven.plugins.toolbox.ExecuteRunnerMojo;
import fr.caldalio.observe.maven.plugins.toolbox.ToolboxMojoSupport;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URLClassLoader;

import org.apache.maven.plugins.annotations.Parameter;

public abstract class PersistenceMojoSupport extends ToolboxMojoSupport {

    @Parameter(property = "persistence.verbose", defaultValue = "${maven.verbose}")
    private boolean verbose;

    @Parameter(property = "persistence.skip", defaultValue = "false")
    private boolean skip;

    @Parameter(defaultValue = "${project.basedir}/src/main/java", required = true)
    private File sourceRoot;

    @Parameter(defaultValue = "${project.basedir}/src/main/resources", required = true)
    private File resourcesRoot;

    @Parameter(defaultValue = "${project.build.directory}/classes", required = true)
    private File compileRoot;

    @Parameter(defaultValue = "${project.build.directory}/generated-sources/java", required = true)
    private File targetRoot;

    /**
     * Called once per doAction, after the class loader and system properties are in place, so code
     * run from here can rely on them.
     */
    protected abstract ExecuteRunnerMojo.MojoRunnable createRunner();

    @Override
    protected final void doAction() throws MalformedURLException {

        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            URLClassLoader urlClassLoader = initClassLoader(getProject(), compileRoot == null ? sourceRoot : compileRoot, false, false, true, true, true);
            // Runners load model classes by name through the context class loader, so it must
            // point at the project's classes before the runner starts.
            Thread.currentThread().setContextClassLoader(urlClassLoader);
            System.setProperty("target.directory", targetRoot.getAbsolutePath());
            System.setProperty("compile.target.directory", compileRoot.getAbsolutePath());
            System.setProperty("compile.source.directory", sourceRoot.getAbsolutePath());
            System.setProperty("compile.resources.directory", resourcesRoot.getAbsolutePath());
            System.setProperty("base.directory", getProject().getBasedir().getAbsolutePath());

            ExecuteRunnerMojo.MojoRunnable runner = createRunner();

            getLog().info("Will execute runner: " + runner);
            runner.setLog(getLog());
            // The runner runs synchronously on this thread; any exception it throws propagates
            // after the finally block restores the original loader.
            runner.run();

        } finally {

            // restore the original context class loader
            Thread.currentThread().setContextClassLoader(contextClassLoader);
        }

    }

    public final boolean isVerbose() {
        return verbose;
    }

    public final void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public final boolean isSkip() {
        return skip;
    }

}
