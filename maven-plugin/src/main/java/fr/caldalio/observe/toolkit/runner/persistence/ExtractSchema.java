/*
 * Splits the full H2 and PostgreSQL schema scripts into per-schema scripts. run builds a
 * ScriptHelper and runs one extraction per configured task. With no task list, it runs a single
 * extraction from the helper's prefix and schemaName properties. Each extraction reads both full
 * scripts from the source migration directory and passes them to ScriptHelper.processScript.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import fr.caldalio.observe.maven.plugins.toolbox.ExecuteRunnerMojo;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.nuiton.topia.persistence.script.TopiaSqlScript;

public class ExtractSchema extends ExecuteRunnerMojo.MojoRunnable {

    /**
     * Built at the start of run; executeOneTask and processScript dereference it, so calling them
     * before run fails on a null helper.
     */
    private ScriptHelper helper;
    private List<ExtractSchemaTask> tasks;

    @Override
    public void run() {
        helper = new ScriptHelper(getLog(), getExtraProperties());
        if (tasks == null) {
            executeOneTask(helper.getPrefix(), helper.getSchemaName());
        } else {
            for (ExtractSchemaTask task : tasks) {
                executeOneTask(task.getPrefix(), task.getSchemaName());
            }
        }
    }

    public void executeOneTask(String prefix, String schemaName) {

        Path dbRootPath = helper.getDbRootPath();
        Path targetDbRootPath = helper.getTargetDbRootPath();

        try {
            processScript(true, dbRootPath.resolve("observe_full-schema-H2.sql"), targetDbRootPath, prefix, schemaName);
            processScript(false, dbRootPath.resolve("observe_full-schema-PG.sql"), targetDbRootPath, prefix, schemaName);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

    }

    public void processScript(boolean h2, Path incomingFullSchema, Path targetDbRootPath, String prefix, String schemaName) throws IOException {
        // Example: prefix "x", schema "common" and file "observe_full-schema-H2.sql" give
        // "xobserve_full-schema-common-H2.sql", then "xfull-schema-common-H2.sql" once "observe_"
        // is dropped below.
        String baseName = prefix + incomingFullSchema.toFile().getName().replace("-schema-", "-schema-" + schemaName + "-");
        Path pathFullSchema = incomingFullSchema.getParent().resolve(baseName.replace("observe_", ""));
        TopiaSqlScript script = TopiaSqlScript.of(incomingFullSchema);
        // generateFull is on and generateOther off, so the full output holds the create then
        // finalize statements of this schema and drops the rest; both suffixes are the lowercased
        // schema name.
        helper.processScript(h2, true, false, pathFullSchema, schemaName.toLowerCase(), schemaName.toLowerCase(), String.format("schema %s [%s]", schemaName, pathFullSchema.toFile().getName()), script, targetDbRootPath);
    }

    public void setTasks(List<ExtractSchemaTask> tasks) {
        this.tasks = tasks;
    }

}
