package fr.caldalio.observe.dto.presets;

/**
 * A saved connection to a remote PostgreSQL database: its name, JDBC url, login, password and
 * whether the connection uses SSL.
 */
public class RemoteDataSourceConfiguration {

    protected String name;

    protected String url;

    protected String login;

    protected String password;

    protected boolean useSsl;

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

    public boolean isUseSsl() {
        return useSsl;
    }

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }
}
