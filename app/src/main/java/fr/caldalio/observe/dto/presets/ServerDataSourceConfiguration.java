package fr.caldalio.observe.dto.presets;

/**
 * A saved connection to a database behind a server: its name, the server's url, login, password
 * and the name of the database on the server.
 */
public class ServerDataSourceConfiguration {

    protected String name;

    protected String url;

    protected String login;

    protected String password;

    protected String databaseName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }
}
