/*
 * Wraps one database described by its DataSourceConfig. doOpen builds the application context,
 * first importing the config's dump when no local database file exists yet; doClose drops the
 * context and can delete the local files. While the source is open, doInTransaction runs work with
 * commit or rollback. Besides the context, plain JDBC connections serve an H2 script backup and
 * import, and a table-by-table copy between two databases. The copy reads foreign keys from the
 * metadata so referred tables are copied first, and for data it can keep only chosen trips and the
 * rows depending on rows already copied.
 */
package fr.caldalio.observe.db;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.entities.ObserveTopiaApplicationContext;
import fr.caldalio.observe.entities.ObserveTopiaConfiguration;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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

    /**
     * Null while closed; isOpen, canWriteData and doInTransaction all rest on whether it is set.
     */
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
        // A second call on an open source does nothing, so the dump is not imported again and the
        // context is not rebuilt.
        if (isOpen()) {
            return;
        }
        try {
            // Only a local source needs its directory; mkdirs is tried only when the directory is
            // missing, and its false result becomes a DataSourceException.
            if (config.isLocal() && !config.getDirectory().isDirectory() && !config.getDirectory().mkdirs()) {
                throw new DataSourceException("could not create the directory " + config.getDirectory());
            }
            // The dump is imported only while the H2 file is absent; importDump requires a closed
            // source, which holds here because applicationContext is still null.
            if (config.getDump() != null && !config.isLocalDatabaseExists()) {
                importDump(config.getDump());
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
        // The context is closed only when there is one, so doClose on a closed source still goes
        // on to delete the files.
        if (applicationContext != null) {
            applicationContext.close();
            applicationContext = null;
            log.info("Closed " + getLabel());
        }
        if (destroy && config.isLocal()) {
            // Matches every file whose name starts with the database name and a dot; listFiles
            // gives null when the directory is missing or unreadable, and that is treated as no
            // files.
            File[] files = config.getDirectory().listFiles((dir, name) -> name.startsWith(DataSourceConfig.LOCAL_DB_NAME + "."));
            for (File file : files == null ? new File[0] : files) {
                // Deletion stops at the first file that cannot be removed and leaves the remaining
                // files in place.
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
        // Callers get an unchecked IllegalStateException here, not a DataSourceException, and no
        // persistence context is created.
        if (!isOpen()) {
            throw new IllegalStateException("the data source " + getLabel() + " is not open");
        }
        // try-with-resources closes the persistence context after the commit and after the
        // rollback alike.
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
        // Script.process runs H2's own script export, so only the local H2 database is accepted.
        if (!config.isLocal()) {
            throw new DataSourceException("only a local database can be backed up: " + getLabel());
        }
        // getAbsoluteFile gives a parent even for a bare file name, so the script's directory is
        // created when missing.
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
        // Refused unless the source is both closed and local; unlike the directory and script
        // failures below, this exception is unchecked.
        if (isOpen() || !config.isLocal()) {
            throw new IllegalStateException("a dump is imported into a closed local database: " + getLabel());
        }
        if (!config.getDirectory().isDirectory() && !config.getDirectory().mkdirs()) {
            throw new DataSourceException("could not create the directory " + config.getDirectory());
        }
        try {
            // RunScript reads the dump as UTF-8; the false stops the run at the first failing
            // statement instead of continuing.
            RunScript.execute(config.getUrl(), config.getLogin(), config.getPassword(), dump.getAbsolutePath(), StandardCharsets.UTF_8, false);
        } catch (SQLException e) {
            throw new DataSourceException("could not import " + dump + " into " + getLabel() + ": " + e.getMessage(), e);
        }
    }

    /** A plain JDBC connection to this database, open or not; the caller closes it. */
    public Connection openConnection() throws SQLException {
        // Bypasses the application context, so it works on a closed source; copyFrom uses it for
        // both ends.
        return DriverManager.getConnection(config.getUrl(), config.getLogin(), config.getPassword());
    }

    /**
     * Copies into this database, whose schema is created, the rows of the source's tables of the
     * model: those of the referential, or those of the data, restricted to the trips of
     * {@code tripIds} and the rows that hang on them unless it is null. A table comes after those
     * it refers to.
     */
    public void copyFrom(DataSource source, boolean referential, Set<String> tripIds) throws DataSourceException {
        // Both connections close when the copy ends or fails; with autocommit off, the inserts are
        // committed only by the single commit at the end.
        try (Connection from = source.openConnection(); Connection to = openConnection()) {
            from.setAutoCommit(false);
            to.setAutoCommit(false);
            // Both sides are keyed by upper-case SCHEMA.TABLE, so tables match whatever case each
            // database reports.
            Map<String, String[]> sourceTables = getModelTables(from.getMetaData());
            Map<String, String[]> tables = getModelTables(to.getMetaData());
            Map<String, Map<String, String>> references = new HashMap<>();
            // Foreign keys come from the target only; a table the target lacks is never ordered or
            // copied.
            for (Map.Entry<String, String[]> table : tables.entrySet()) {
                references.put(table.getKey(), getReferences(to.getMetaData(), table.getValue()));
            }
            // Each target table is placed after the tables it refers to: when A refers to B,
            // addInOrder(A) recurses into B first, giving [B, A].
            List<String> order = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (String table : tables.keySet()) {
                addInOrder(table, references, order, seen);
            }
            // Ids inserted so far, across all tables; isWanted looks data references up here,
            // which is why referred tables must be copied first.
            Set<String> copiedIds = new HashSet<>();
            for (String table : order) {
                // One side of the model per call: referential tables when referential is true,
                // data tables otherwise, and only tables the source also has.
                if (isReferentialTable(table) == referential && sourceTables.containsKey(table)) {
                    // Passing null references turns filtering off, for the referential or when
                    // tripIds is null, so every row is copied; otherwise the table's foreign keys
                    // drive isWanted.
                    copyTable(from, quote(sourceTables.get(table)), to, quote(tables.get(table)), isTripTable(table), referential || tripIds == null ? null : references.get(table), tripIds, copiedIds);
                }
            }
            to.commit();
        } catch (SQLException e) {
            throw new DataSourceException("could not copy " + source.getLabel() + " into " + getLabel() + ": " + e.getMessage(), e);
        }
    }

    /** The tables of the model's schemas in the database, by upper-case name, to their schema and name. */
    protected static Map<String, String[]> getModelTables(DatabaseMetaData metaData) throws SQLException {
        Set<String> schemas = new HashSet<>();
        for (ObserveEntityEnum entity : ObserveEntityEnum.values()) {
            schemas.add(entity.dbSchemaName().toUpperCase(Locale.ROOT));
        }
        Map<String, String[]> tables = new LinkedHashMap<>();
        // Every table of every schema is listed, then kept only if its schema belongs to the
        // model; the LinkedHashMap keeps the metadata's order.
        try (ResultSet resultSet = metaData.getTables(null, null, "%", new String[]{"TABLE"})) {
            while (resultSet.next()) {
                String schema = resultSet.getString("TABLE_SCHEM");
                String table = resultSet.getString("TABLE_NAME");
                if (schemas.contains(schema.toUpperCase(Locale.ROOT))) {
                    // Schema s and table t give the key S.T, while the value keeps the reported
                    // case for quoting.
                    tables.put((schema + "." + table).toUpperCase(Locale.ROOT), new String[]{schema, table});
                }
            }
        }
        return tables;
    }

    /** The foreign key columns of a table, by upper-case name, to the table they refer to. */
    protected static Map<String, String> getReferences(DatabaseMetaData metaData, String[] table) throws SQLException {
        Map<String, String> references = new HashMap<>();
        // One result row per foreign key column, so each column of a composite key maps to the
        // same referred table.
        try (ResultSet resultSet = metaData.getImportedKeys(null, table[0], table[1])) {
            while (resultSet.next()) {
                references.put(resultSet.getString("FKCOLUMN_NAME").toUpperCase(Locale.ROOT),
                        (resultSet.getString("PKTABLE_SCHEM") + "." + resultSet.getString("PKTABLE_NAME")).toUpperCase(Locale.ROOT));
            }
        }
        return references;
    }

    /** Puts the table in the order after the tables it refers to (a cycle is cut where it closes). */
    protected static void addInOrder(String table, Map<String, Map<String, String>> references, List<String> order, Set<String> seen) {
        // A table already seen is skipped, whether it is finished or still being visited; the
        // second case breaks a cycle, so one table of the cycle comes before a table it refers to.
        if (!seen.add(table)) {
            return;
        }
        for (String referred : references.get(table).values()) {
            // A referred table outside the model has no entry, so it is not ordered, and
            // references.get never returns null for it.
            if (references.containsKey(referred)) {
                addInOrder(referred, references, order, seen);
            }
        }
        order.add(table);
    }

    /**
     * Copies the rows of one table, the columns the two databases share; with {@code references},
     * only the trips of {@code tripIds} and the rows whose references to data were copied.
     */
    protected static void copyTable(Connection from, String sourceTable, Connection to, String table, boolean trip, Map<String, String> references,
                                    Set<String> tripIds, Set<String> copiedIds) throws SQLException {
        // Maps the target's upper-case column names to their real case; WHERE 1 = 0 returns no
        // rows but full metadata.
        Map<String, String> columns = new HashMap<>();
        try (Statement statement = to.createStatement(); ResultSet resultSet = statement.executeQuery("SELECT * FROM " + table + " WHERE 1 = 0")) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                columns.put(metaData.getColumnName(i).toUpperCase(Locale.ROOT), metaData.getColumnName(i));
            }
        }
        try (Statement select = from.createStatement(); ResultSet rows = select.executeQuery("SELECT * FROM " + sourceTable)) {
            ResultSetMetaData metaData = rows.getMetaData();
            List<Integer> indexes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // Keeps the source columns the target also has, with their source index: source (A, B,
            // C) and target (a, c) give indexes [1, 3] and names [a, c], quoted.
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                String name = columns.get(metaData.getColumnName(i).toUpperCase(Locale.ROOT));
                if (name != null) {
                    indexes.add(i);
                    names.add(quote(name));
                }
            }
            // One placeholder per shared column; two columns give VALUES (?, ?).
            String sql = "INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES (" + String.join(", ", Collections.nCopies(names.size(), "?")) + ")";
            try (PreparedStatement insert = to.prepareStatement(sql)) {
                while (rows.next()) {
                    if (references != null && !isWanted(rows, trip, references, tripIds, copiedIds)) {
                        continue;
                    }
                    for (int j = 0; j < indexes.size(); j++) {
                        int index = indexes.get(j);
                        // A column counts as binary when it is BLOB or PostgreSQL's oid type; it
                        // is read as a Blob and streamed into the insert.
                        boolean blob = metaData.getColumnType(index) == Types.BLOB || "oid".equals(metaData.getColumnTypeName(index));
                        Object value = blob ? rows.getBlob(index) : rows.getObject(index);
                        if (value == null) {
                            // A null keeps the source column's SQL type for setNull.
                            insert.setNull(j + 1, metaData.getColumnType(index));
                        } else if (blob) {
                            insert.setBlob(j + 1, ((Blob) value).getBinaryStream());
                        } else {
                            insert.setObject(j + 1, value);
                        }
                    }
                    insert.executeUpdate();
                    // Ids are recorded only when the target table has a topiaId column; these are
                    // the values isWanted looks up later.
                    if (columns.containsKey("TOPIAID")) {
                        copiedIds.add(rows.getString("topiaId"));
                    }
                }
            }
        }
    }

    protected static boolean isWanted(ResultSet row, boolean trip, Map<String, String> references, Set<String> tripIds, Set<String> copiedIds) throws SQLException {
        // A trip row is kept only if its topiaId is in tripIds; its own references are not
        // checked.
        if (trip) {
            return tripIds.contains(row.getString("topiaId"));
        }
        // Any other row is dropped at its first non-null reference to a data table whose id was
        // not copied; null references and references to the referential pass.
        for (Map.Entry<String, String> reference : references.entrySet()) {
            String value = row.getString(reference.getKey());
            // An activity whose route was dropped is skipped, and so are the rows referring to it,
            // since its id never enters copiedIds.
            if (value != null && !isReferentialTable(reference.getValue()) && !copiedIds.contains(value)) {
                return false;
            }
        }
        return true;
    }

    protected static boolean isTripTable(String table) {
        return table.equals(key(ObserveEntityEnum.TripSeine)) || table.equals(key(ObserveEntityEnum.TripLongline));
    }

    /**
     * Whether a table (upper-case {@code SCHEMA.TABLE}) holds the referential: a referential
     * entity's table, or a join table that names no data entity.
     */
    protected static boolean isReferentialTable(String table) {
        // The name after the first dot, or the whole string when there is no dot.
        String name = table.substring(table.indexOf('.') + 1);
        for (ObserveEntityEnum entity : ObserveEntityEnum.values()) {
            // An entity's own table is referential exactly when the entity's contract extends
            // ObserveReferentialEntity.
            if (key(entity).equals(table)) {
                return ObserveReferentialEntity.class.isAssignableFrom(entity.getContract());
            }
        }
        // Otherwise the table is treated as a join table: it is data if any underscore-separated
        // part equals a data contract's simple name, ignoring case, so A_B is data when A or B
        // names a data contract.
        for (String part : name.split("_")) {
            for (ObserveEntityEnum entity : ObserveEntityEnum.values()) {
                if (!ObserveReferentialEntity.class.isAssignableFrom(entity.getContract()) && entity.getContract().getSimpleName().equalsIgnoreCase(part)) {
                    return false;
                }
            }
        }
        return true;
    }

    protected static String key(ObserveEntityEnum entity) {
        // The same upper-case SCHEMA.TABLE form as the keys of getModelTables, so the two compare
        // directly.
        return (entity.dbSchemaName() + "." + entity.dbTableName()).toUpperCase(Locale.ROOT);
    }

    /** The quoted {@code schema.table} name. */
    protected static String quote(String[] table) {
        // Each part is quoted on its own, giving "s"."t" rather than one quoted name containing a
        // dot.
        return quote(table[0]) + "." + quote(table[1]);
    }

    public static String quote(String identifier) {
        // Doubling embedded quotes keeps the identifier literal: a"b becomes "a""b".
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
