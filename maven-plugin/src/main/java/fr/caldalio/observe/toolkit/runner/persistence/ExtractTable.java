/*
 * Extracts per-table scripts from the full H2 and PostgreSQL schema scripts. run creates the
 * ScriptHelper, then processes each configured task. With no task list, it processes the helper's
 * prefix, schemaName and comma-separated tableName properties. For every table name, both full
 * scripts are read from the source migration directory and passed to ScriptHelper.processScript,
 * which writes only the create and finalize scripts and copies them to the target migration
 * directory.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import fr.caldalio.observe.maven.plugins.toolbox.ExecuteRunnerMojo;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.nuiton.topia.persistence.script.TopiaSqlScript;

public class ExtractTable extends ExecuteRunnerMojo.MojoRunnable {

    ScriptHelper helper;
    private List<ExtractTableTask> tasks;

    @Override
    public void run() {
        helper = new ScriptHelper(getLog(), getExtraProperties());
        if (tasks == null) {
            executeOneTask(helper.getPrefix(), helper.getSchemaName(), helper.getTableNames());
        } else {
            for (ExtractTableTask task : tasks) {
                executeOneTask(task.getPrefix(), task.getSchemaName(), task.getTableName());
            }
        }
    }

    public void executeOneTask(String prefix, String schemaName, String[] tableNames) {
        Path dbRootPath = helper.getDbRootPath();
        Path targetDbRootPath = helper.getTargetDbRootPath();
        for (String tableName : tableNames) {
            // Table names are lowercased so they can match the lowercased statement text that
            // ScriptHelper tests against.
            processTable(dbRootPath, targetDbRootPath, prefix, schemaName, tableName.toLowerCase());
        }
    }

    public void processTable(Path dbRootPath, Path targetDbRootPath, String prefix, String schemaName, String tableName) {
        try {
            processScript(true, dbRootPath.resolve("observe_full-schema-H2.sql"), targetDbRootPath, prefix, schemaName, tableName);
            processScript(false, dbRootPath.resolve("observe_full-schema-PG.sql"), targetDbRootPath, prefix, schemaName, tableName);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void processScript(boolean h2, Path incomingFullSchema, Path targetDbRootPath, String prefix, String schemaName, String tableName) throws IOException {
        // Example: schema "Common" and table "species" give suffix "common.species", which selects
        // create table and alter table statements on common.species, and indexSuffix
        // "common_species", which selects "create index idx_common_species..." statements.
        String suffix = schemaName.toLowerCase() + "." + tableName;
        String indexSuffix = schemaName.toLowerCase() + "_" + tableName;
        // With that example the file name ends up as "<prefix>full-table-common_species-H2.sql"
        // once "observe_" is removed on the next line.
        String baseName = prefix + incomingFullSchema.toFile().getName().replace("-schema-", "-table-" + indexSuffix + "-");
        Path pathFullSchema = incomingFullSchema.getParent().resolve(baseName.replace("observe_", ""));
        TopiaSqlScript script = TopiaSqlScript.of(incomingFullSchema);
        helper.processScript(h2, false, false, pathFullSchema, suffix, indexSuffix, String.format("table %s.%s [%s]", schemaName, tableName, pathFullSchema.toFile().getName()), script, targetDbRootPath);
    }

    public void setTasks(List<ExtractTableTask> tasks) {
        this.tasks = tasks;
    }
}
