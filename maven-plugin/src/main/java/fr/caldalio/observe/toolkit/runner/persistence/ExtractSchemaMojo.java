/*
 * Maven goal extract-schema, which passes its required tasks list to a new ExtractSchema runner;
 * the inherited doAction prepares the class loader and system properties and then runs it.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import java.util.List;

import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;

@Mojo(name = "extract-schema", threadSafe = false, requiresDependencyResolution = ResolutionScope.COMPILE)
public class ExtractSchemaMojo extends PersistenceMojoSupport {

    @Parameter(required = true)
    private List<ExtractSchemaTask> tasks;

    @Override
    protected ExtractSchema createRunner() {
        var runner = new ExtractSchema();
        runner.setTasks(tasks);
        return runner;
    }

}
