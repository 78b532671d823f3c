package fr.caldalio.observe.db;

/**
 * Creates the data source of a configuration; it is opened with {@link DataSource#doOpen()}.
 */
public class DataSourceFactory {

    @SuppressWarnings("unchecked")
    public static <S extends DataSource> S newService(DataSourceConfig config) {
        return (S) new DataSource(config);
    }
}
