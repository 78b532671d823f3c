package fr.caldalio.observe.db.impl;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.db.DataSourceFactory;

import java.util.Set;

/**
 * A remote PostgreSQL database that an administrative action creates or updates: opening it
 * creates its schema when it has none, and fills it from its import sources.
 */
public class PGDataSource extends DataSource {

    public PGDataSource(PGDataSourceConfig config) {
        super(config);
    }

    @Override
    public PGDataSourceConfig getConfig() {
        return (PGDataSourceConfig) config;
    }

    @Override
    public void doOpen() throws DataSourceException {
        if (isOpen()) {
            return;
        }
        super.doOpen();
        importFrom(getConfig().getImportConfig(), true, null);
        importFrom(getConfig().getImportDataConfig(), false, getConfig().getImportDataIds());
    }

    /** Copies the referential, or the data, of the source into this database. */
    protected void importFrom(DataSourceConfig sourceConfig, boolean referential, Set<String> tripIds) throws DataSourceException {
        if (sourceConfig == null) {
            return;
        }
        DataSource source = DataSourceFactory.newService(sourceConfig);
        try {
            source.doOpen();
            copyFrom(source, referential, tripIds);
        } finally {
            // a dump's temporary database goes with it
            source.doClose(sourceConfig.getDump() != null);
        }
    }
}
