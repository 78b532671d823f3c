package fr.caldalio.observe.db.impl;

import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.db.constants.CreationMode;

import java.util.Set;

/**
 * A remote PostgreSQL database as the administrative actions create or update it: where its
 * referential and its data are imported from when it is created.
 */
public class PGDataSourceConfig extends DataSourceConfig {

    protected CreationMode creationMode;

    protected boolean canMigrate;

    protected DataSourceConfig importConfig;

    protected DataSourceConfig importDataConfig;

    protected Set<String> importDataIds;

    public PGDataSourceConfig(String url, String login, String password) {
        super(null, url, login, password);
    }

    public CreationMode getCreationMode() {
        return creationMode;
    }

    public void setCreationMode(CreationMode creationMode) {
        this.creationMode = creationMode;
    }

    public boolean isCanMigrate() {
        return canMigrate;
    }

    public void setCanMigrate(boolean canMigrate) {
        this.canMigrate = canMigrate;
    }

    /** Where the referential is imported from, null for none. */
    public DataSourceConfig getImportConfig() {
        return importConfig;
    }

    public void setImportConfig(DataSourceConfig importConfig) {
        this.importConfig = importConfig;
    }

    /** Where the data are imported from, null for none. */
    public DataSourceConfig getImportDataConfig() {
        return importDataConfig;
    }

    public void setImportDataConfig(DataSourceConfig importDataConfig) {
        this.importDataConfig = importDataConfig;
    }

    /** The trips to import, null for all of them. */
    public Set<String> getImportDataIds() {
        return importDataIds;
    }

    public void setImportDataIds(Set<String> importDataIds) {
        this.importDataIds = importDataIds;
    }
}
