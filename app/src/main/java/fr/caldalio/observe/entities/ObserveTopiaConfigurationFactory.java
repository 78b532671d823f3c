package fr.caldalio.observe.entities;

import java.io.File;

/**
 * Builds the configuration of a local H2 database (a file in a directory) or of a PostgreSQL one.
 */
public final class ObserveTopiaConfigurationFactory {

    private ObserveTopiaConfigurationFactory() {
    }

    /**
     * @param directory directory of the database file, created by H2 if missing
     * @param dbName    name of the database file, without the H2 extension
     */
    public static ObserveTopiaConfiguration forH2(File directory, String dbName, String login, char[] password) {
        return new ObserveTopiaConfiguration("jdbc:h2:file:" + new File(directory, dbName).getAbsolutePath(), login, password);
    }

    /**
     * @param url a {@code jdbc:postgresql://host:port/database} URL
     */
    public static ObserveTopiaConfiguration forPostgresql(String url, String login, char[] password) {
        return new ObserveTopiaConfiguration(url, login, password);
    }
}
