/*
 * Implements the goal execute-runner, which loads a class by name from the project's class path
 * and creates it with its no-argument constructor. It hands the instance the goal's log and the
 * configured extra properties, then runs it. Creation and run both happen inside
 * runWithClassLoader, so the project's class loader is the thread's context class loader for the
 * whole run, and the previous one is restored afterwards. Beforehand, the project's base directory
 * is published as system property base.directory for runners to read.
 */
package fr.caldalio.observe.maven.plugins.toolbox;

import java.io.File;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.TreeMap;

import org.apache.maven.plugin.logging.Log;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;

/**
 * Runs a runner, named by its class, with the project's classes as context class loader and the
 * given extra properties.
 */
@Mojo(name = "execute-runner", requiresDependencyResolution = ResolutionScope.COMPILE)
public class ExecuteRunnerMojo extends ToolboxMojoSupport {

    /**
     * Defaults to Maven's own verbose flag.
     */
    @Parameter(property = "toolbox.verbose", defaultValue = "${maven.verbose}")
    private boolean verbose;

    @Parameter(property = "toolbox.skip", defaultValue = "false")
    private boolean skip;

    /**
     * Fully qualified name of the runner, a {@link MojoRunnable} with a constructor without
     * parameter.
     */
    @Parameter(property = "toolbox.runner", required = true)
    private String runner;

    /**
     * Optional; when it is null nothing is copied into the runner's properties.
     */
    @Parameter
    private Map<String, String> extraProperties;

    @Override
    public boolean isVerbose() {
        return verbose;
    }

    @Override
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    protected boolean isSkip() {
        return skip;
    }

    @Override
    protected void doAction() throws Exception {
        // The loader is built by the inherited initClassLoader from the project and its build
        // output directory.
        URLClassLoader classLoader = initClassLoader(getProject(), new File(getProject().getBuild().getOutputDirectory()), false, false, true, true, true);
        // This is a JVM-wide system property, set before the runner starts, and it stays set after
        // the goal ends.
        System.setProperty("base.directory", getProject().getBasedir().getAbsolutePath());
        runWithClassLoader(classLoader, () -> {
            // The named class must be a MojoRunnable subclass with a public no-argument
            // constructor; otherwise the reflection call or the cast throws and the goal fails.
            MojoRunnable mojoRunnable = (MojoRunnable) classLoader.loadClass(runner).getConstructor().newInstance();
            if (extraProperties != null) {
                mojoRunnable.getExtraProperties().putAll(extraProperties);
            }
            mojoRunnable.setLog(getLog());
            getLog().info("Will execute runner: " + runner);
            mojoRunnable.run();
            return null;
        });
    }

    /**
     * A task run by a goal, with the goal's log and extra properties.
     */
    public abstract static class MojoRunnable implements Runnable {

        /**
         * Sorted by key; the goal fills it before run is called.
         */
        private final Map<String, String> extraProperties = new TreeMap<>();
        protected Log log;

        public Log getLog() {
            return log;
        }

        public void setLog(Log log) {
            this.log = log;
        }

        public Map<String, String> getExtraProperties() {
            return extraProperties;
        }
    }
}
