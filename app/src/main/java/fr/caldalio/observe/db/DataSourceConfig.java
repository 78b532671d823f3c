package fr.caldalio.observe.db;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Where a database lives: a local H2 database in a directory, or a remote PostgreSQL one.
 */
public class DataSourceConfig {

    /** Name of the local database in its directory (H2 adds {@code .mv.db}). */
    public static final String LOCAL_DB_NAME = "observe";

    protected final File directory;

    protected final String url;

    protected final String login;

    protected final String password;

    /** The SQL script a local database is made from when it is first opened, or null. */
    protected File dump;

    protected DataSourceConfig(File directory, String url, String login, String password) {
        this.directory = directory;
        this.url = url;
        this.login = login;
        this.password = password;
    }

    public static DataSourceConfig newLocalConfig(File directory) {
        String path = new File(directory, LOCAL_DB_NAME).getAbsolutePath();
        return new DataSourceConfig(directory, "jdbc:h2:file:" + path, "sa", "");
    }

    /** A local database in a new temporary directory, made from the dump when it is first opened. */
    public static DataSourceConfig newDumpConfig(File dump) {
        try {
            DataSourceConfig config = newLocalConfig(Files.createTempDirectory("observe-dump").toFile());
            config.dump = dump;
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static DataSourceConfig newRemoteConfig(String url, String login, String password, boolean useSsl) {
        String fullUrl = url == null ? "" : url;
        if (useSsl && !fullUrl.contains("ssl=")) {
            fullUrl += (fullUrl.contains("?") ? "&" : "?") + "ssl=true";
        }
        return new DataSourceConfig(null, fullUrl, login, password);
    }

    public boolean isLocal() {
        return directory != null;
    }

    /** The local database directory, null for a remote database. */
    public File getDirectory() {
        return directory;
    }

    public File getLocalDatabaseFile() {
        return new File(directory, LOCAL_DB_NAME + ".mv.db");
    }

    public boolean isLocalDatabaseExists() {
        return isLocal() && getLocalDatabaseFile().isFile();
    }

    public File getDump() {
        return dump;
    }

    public String getUrl() {
        return url;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getLabel() {
        return dump != null ? dump.getAbsolutePath() : isLocal() ? directory.getAbsolutePath() : login + "@" + url;
    }
}
