package fr.caldalio.observe.toolkit.runner.persistence;

/**
 * Tables of one schema to extract from the full scripts: the files written are named with the
 * prefix.
 */
public class ExtractTableTask {

    private String prefix;
    private String schemaName;
    private String[] tableName;

    public String getPrefix() {
        return prefix;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String[] getTableName() {
        return tableName;
    }
}
