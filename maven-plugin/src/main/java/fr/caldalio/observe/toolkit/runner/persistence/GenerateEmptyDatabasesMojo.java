/*
 * Maven goal generate-empty-databases; it only supplies a new GenerateEmptyDatabases runner and
 * needs no parameters beyond the inherited ones.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.ResolutionScope;

@Mojo(name = "generate-empty-databases", threadSafe = false, requiresDependencyResolution = ResolutionScope.COMPILE)
public class GenerateEmptyDatabasesMojo extends PersistenceMojoSupport {
    @Override
    protected GenerateEmptyDatabases createRunner() {
        return new GenerateEmptyDatabases();
    }

}
