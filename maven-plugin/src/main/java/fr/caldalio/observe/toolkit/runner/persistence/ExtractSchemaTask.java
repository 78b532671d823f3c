package fr.caldalio.observe.toolkit.runner.persistence;

/**
 * One schema to extract from the full scripts: the files written are named with the prefix.
 */
public class ExtractSchemaTask {

    private String prefix;
    private String schemaName;

    public String getPrefix() {
        return prefix;
    }

    public String getSchemaName() {
        return schemaName;
    }
}
