/*
 * Runs administrative SQL on the remote PostgreSQL database that a PGDataSourceConfig names.
 * dropDb drops each schema that ObserveEntityEnum's entities map to, and applySecurity sets rights
 * on those schemas as a SecurityModel describes them. Each of the two calls opens its own JDBC
 * connection with the configuration's url, login and password and closes it when done. getSchemas
 * gives both calls the same schema list.
 */
package fr.caldalio.observe.db.util;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.impl.PGDataSourceConfig;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The work of an administrative action on a remote PostgreSQL database: drop the model's schemas,
 * and give each login the rights of its role on them.
 */
public class PGInstall {

    protected final PGDataSourceConfig dataSourceConfig;

    protected final SecurityModel securityModel;

    public PGInstall(PGDataSourceConfig dataSourceConfig, SecurityModel securityModel) {
        this.dataSourceConfig = dataSourceConfig;
        this.securityModel = securityModel;
    }

    public PGDataSourceConfig getDataSourceConfig() {
        return dataSourceConfig;
    }

    /** Drops the model's schemas and all they hold. */
    public void dropDb() throws SQLException {
        // Autocommit is left on, so each DROP takes effect by itself and a failure leaves earlier
        // schemas dropped. IF EXISTS lets a missing schema pass, and CASCADE removes what it
        // holds.
        try (Connection connection = openConnection(); Statement statement = connection.createStatement()) {
            for (String schema : getSchemas()) {
                statement.execute("DROP SCHEMA IF EXISTS " + DataSource.quote(schema) + " CASCADE");
            }
        }
    }

    /**
     * Gives the administrator all rights on the model's schemas, and each other login of the
     * security model those of its role, taking back any other.
     */
    public void applySecurity() throws SQLException {
        try (Connection connection = openConnection(); Statement statement = connection.createStatement()) {
            // With autocommit off, all GRANT and REVOKE statements for all schemas commit together
            // after the last one, and an SQLException skips the commit.
            connection.setAutoCommit(false);
            for (String schema : getSchemas()) {
                String quotedSchema = DataSource.quote(schema);
                String administrateur = DataSource.quote(securityModel.getAdministrateur());
                // ALL TABLES covers only the tables that exist when this runs.
                statement.execute("GRANT ALL ON SCHEMA " + quotedSchema + " TO " + administrateur);
                statement.execute("GRANT ALL ON ALL TABLES IN SCHEMA " + quotedSchema + " TO " + administrateur);
                for (Map.Entry<String, SecurityModel.Role> role : securityModel.getRoles().entrySet()) {
                    String login = DataSource.quote(role.getKey());
                    // Revoking first resets the login, so a former WRITER now set to READER loses
                    // INSERT, UPDATE and DELETE, and NONE ends with no rights.
                    statement.execute("REVOKE ALL ON ALL TABLES IN SCHEMA " + quotedSchema + " FROM " + login);
                    statement.execute("REVOKE ALL ON SCHEMA " + quotedSchema + " FROM " + login);
                    if (role.getValue() != SecurityModel.Role.NONE) {
                        statement.execute("GRANT USAGE ON SCHEMA " + quotedSchema + " TO " + login);
                        // USAGE on the schema is granted first because table rights alone don't
                        // let a login reach the schema's tables. WRITER then gets the four data
                        // rights and READER gets SELECT only.
                        statement.execute("GRANT " + (role.getValue() == SecurityModel.Role.WRITER ? "SELECT, INSERT, UPDATE, DELETE" : "SELECT")
                                + " ON ALL TABLES IN SCHEMA " + quotedSchema + " TO " + login);
                    }
                }
            }
            connection.commit();
        }
    }

    protected Connection openConnection() throws SQLException {
        return DriverManager.getConnection(dataSourceConfig.getUrl(), dataSourceConfig.getLogin(), dataSourceConfig.getPassword());
    }

    protected static Set<String> getSchemas() {
        // A TreeSet lists a schema once when several entities name it, and sorts the names
        // alphabetically.
        Set<String> schemas = new TreeSet<>();
        for (ObserveEntityEnum entity : ObserveEntityEnum.values()) {
            schemas.add(entity.dbSchemaName());
        }
        return schemas;
    }
}
