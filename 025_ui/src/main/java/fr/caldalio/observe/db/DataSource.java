package fr.caldalio.observe.db;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.entities.ObserveTopiaApplicationContext;
import fr.caldalio.observe.entities.ObserveTopiaConfiguration;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.function.Function;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.h2.tools.RunScript;
import org.h2.tools.Script;

/**
 * One database of the program, local (H2 file) or remote (PostgreSQL), on the entity model's
 * application context. Opening a local database that does not exist creates it with its schema.
 */
public class DataSource {

    private static final Log log = LogFactory.getLog(DataSource.class);

    protected final DataSourceConfig config;

    protected ObserveTopiaApplicationContext applicationContext;

    public DataSource(DataSourceConfig config) {
        this.config = config;
    }

    public DataSourceConfig getConfig() {
        return config;
    }

    public String getLabel() {
        return config.getLabel();
    }

    public boolean isOpen() {
        return applicationContext != null;
    }

    public boolean isLocal() {
        return config.isLocal();
    }

    public boolean canWriteData() {
        return isOpen();
    }

    public void doOpen() throws DataSourceException {
        if (isOpen()) {
            return;
        }
        try {
            if (config.isLocal() && !config.getDirectory().isDirectory() && !config.getDirectory().mkdirs()) {
                throw new DataSourceException("could not create the directory " + config.getDirectory());
            }
            applicationContext = new ObserveTopiaApplicationContext(
                    new ObserveTopiaConfiguration(config.getUrl(), config.getLogin(), config.getPassword().toCharArray()));
            log.info("Opened " + getLabel());
        } catch (RuntimeException e) {
            throw new DataSourceException("could not open " + getLabel() + ": " + e.getMessage(), e);
        }
    }

    /**
     * Closes the database; with {@code destroy}, a local database's files are deleted afterwards.
     */
    public void doClose(boolean destroy) throws DataSourceException {
        if (applicationContext != null) {
            applicationContext.close();
            applicationContext = null;
            log.info("Closed " + getLabel());
        }
        if (destroy && config.isLocal()) {
            File[] files = config.getDirectory().listFiles((dir, name) -> name.startsWith(DataSourceConfig.LOCAL_DB_NAME + "."));
            for (File file : files == null ? new File[0] : files) {
                if (!file.delete()) {
                    throw new DataSourceException("could not delete " + file);
                }
            }
        }
    }

    /**
     * Runs the work in a transaction that is committed when it returns and rolled back when it
     * throws.
     */
    public <T> T doInTransaction(Function<AbstractObserveTopiaPersistenceContext, T> work) {
        if (!isOpen()) {
            throw new IllegalStateException("the data source " + getLabel() + " is not open");
        }
        try (AbstractObserveTopiaPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            try {
                T result = work.apply(persistenceContext);
                persistenceContext.commit();
                return result;
            } catch (RuntimeException e) {
                persistenceContext.rollback();
                throw e;
            }
        }
    }

    /** Writes the whole local database (schema and rows) to an SQL script. */
    public void backup(File file) throws DataSourceException {
        if (!config.isLocal()) {
            throw new DataSourceException("only a local database can be backed up: " + getLabel());
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new DataSourceException("could not create the directory " + parent);
        }
        try {
            Script.process(config.getUrl(), config.getLogin(), config.getPassword(), file.getAbsolutePath(), "", "");
        } catch (SQLException e) {
            throw new DataSourceException("could not back up " + getLabel() + " to " + file + ": " + e.getMessage(), e);
        }
    }

    /** Runs an SQL script (as {@link #backup(File)} writes it) into the closed local database. */
    public void importDump(File dump) throws DataSourceException {
        if (isOpen() || !config.isLocal()) {
            throw new IllegalStateException("a dump is imported into a closed local database: " + getLabel());
        }
        if (!config.getDirectory().isDirectory() && !config.getDirectory().mkdirs()) {
            throw new DataSourceException("could not create the directory " + config.getDirectory());
        }
        try {
            RunScript.execute(config.getUrl(), config.getLogin(), config.getPassword(), dump.getAbsolutePath(), StandardCharsets.UTF_8, false);
        } catch (SQLException e) {
            throw new DataSourceException("could not import " + dump + " into " + getLabel() + ": " + e.getMessage(), e);
        }
    }
}
