/*
 * Maven goal extract-table, which hands its required tasks list to a new ExtractTable runner; the
 * inherited doAction then runs it with the prepared class loader and system properties.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import java.util.List;

import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;

@Mojo(name = "extract-table", threadSafe = false, requiresDependencyResolution = ResolutionScope.COMPILE)
public class ExtractTableMojo extends PersistenceMojoSupport {

    @Parameter(required = true)
    private List<ExtractTableTask> tasks;

    @Override
    protected ExtractTable createRunner() {
        var runner = new ExtractTable();
        runner.setTasks(tasks);
        return runner;
    }
}
