package fr.caldalio.observe.db;

import fr.caldalio.observe.db.impl.PGDataSource;
import fr.caldalio.observe.db.impl.PGDataSourceConfig;

/**
 * Creates the data source of a configuration; it is opened with {@link DataSource#doOpen()}.
 */
public class DataSourceFactory {

    @SuppressWarnings("unchecked")
    public static <S extends DataSource> S newService(DataSourceConfig config) {
        return (S) (config instanceof PGDataSourceConfig ? new PGDataSource((PGDataSourceConfig) config) : new DataSource(config));
    }
}
