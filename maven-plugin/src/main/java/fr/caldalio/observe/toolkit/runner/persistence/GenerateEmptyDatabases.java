/*
 * Regenerates the full H2 and PostgreSQL schema scripts of the current model and splits them. run
 * opens a Topia application context over a throwaway H2 configuration and asks it to write each
 * full schema into the source migration directory. Each resulting script goes to
 * ScriptHelper.processScript with empty suffixes, so every create schema, create table, alter
 * table and idx_ index statement is kept. The full file is then rewritten as create statements
 * followed by finalize statements, and all outputs are copied to the target migration directory.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import fr.caldalio.observe.dto.db.configuration.topia.ObserveDataSourceConfigurationTopiaH2;
import fr.caldalio.observe.entities.ObserveTopiaApplicationContextSupport;
import fr.caldalio.observe.maven.plugins.toolbox.ExecuteRunnerMojo;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BiFunction;

import org.nuiton.topia.persistence.script.TopiaSqlScript;

public class GenerateEmptyDatabases extends ExecuteRunnerMojo.MojoRunnable {

    ScriptHelper helper;
    @Override
    public void run() {

        helper = new ScriptHelper(getLog(),getExtraProperties());

        Path dbRootPath = helper.getDbRootPath();
        Path targetDbRootPath = helper.getTargetDbRootPath();

        ObserveDataSourceConfigurationTopiaH2 configuration = helper.createConfiguration();

        try {
            // Try-with-resources closes the application context after both scripts, even when one
            // of them fails.
            try (ObserveTopiaApplicationContextSupport<?> topiaApplicationContext = helper.createTopiaApplicationContext(configuration)) {
                processScript(true, dbRootPath.resolve("observe_full-schema-H2.sql"), topiaApplicationContext, (context, path) -> {
                    // A BiFunction cannot throw checked exceptions, so the IOException is wrapped
                    // here; the outer catch wraps it once more.
                    try {
                        return context.generateH2Schema(path, true);
                    } catch (IOException e) {
                        throw new IllegalStateException("Can't generate schema file at " + path, e);
                    }
                }, targetDbRootPath);
                processScript(false, dbRootPath.resolve("observe_full-schema-PG.sql"), topiaApplicationContext, (context, path) -> {
                    try {
                        return context.generatePgSchema(path, true);
                    } catch (IOException e) {
                        throw new IllegalStateException("Can't generate schema file at " + path, e);
                    }
                }, targetDbRootPath);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

    }

    protected void processScript(boolean h2,
                                 Path pathFullSchema,
                                 ObserveTopiaApplicationContextSupport<?> topiaApplicationContext,
                                 BiFunction<ObserveTopiaApplicationContextSupport<?>, Path, TopiaSqlScript> scriptGenerator,
                                 Path targetDbRootPath) throws IOException {
        TopiaSqlScript script = scriptGenerator.apply(topiaApplicationContext, pathFullSchema);
        helper.processScript(h2, true, false, pathFullSchema, "", "", String.format("empty [%s].", pathFullSchema.toFile().getName()), script, targetDbRootPath);
    }

}
