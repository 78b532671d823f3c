package fr.caldalio.observe.entities;

/**
 * Where the entities are stored: the JDBC URL of a local H2 file or of a remote PostgreSQL
 * database, with its login.
 */
public class ObserveTopiaConfiguration {

    private final String jdbcUrl;

    private final String login;

    private final char[] password;

    public ObserveTopiaConfiguration(String jdbcUrl, String login, char[] password) {
        this.jdbcUrl = jdbcUrl;
        this.login = login;
        this.password = password == null ? new char[0] : password;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public String getLogin() {
        return login;
    }

    public char[] getPassword() {
        return password;
    }
}
