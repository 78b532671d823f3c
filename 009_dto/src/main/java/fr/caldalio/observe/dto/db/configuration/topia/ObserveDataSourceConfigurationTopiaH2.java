package fr.caldalio.observe.dto.db.configuration.topia;

import java.io.File;
import java.nio.file.Path;

import org.nuiton.version.Version;

/**
 * The configuration of a local H2 database: the file {@code dbName} in {@code directory}.
 */
public class ObserveDataSourceConfigurationTopiaH2 {

    private String label;
    private String login;
    private char[] password;
    private File directory;
    private String dbName;
    private boolean autoMigrate;
    private boolean showMigrationProgression;
    private boolean showMigrationSql;
    private Version modelVersion;
    private Path temporaryDirectory;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public char[] getPassword() {
        return password;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    public File getDirectory() {
        return directory;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setAutoMigrate(boolean autoMigrate) {
        this.autoMigrate = autoMigrate;
    }

    public void setShowMigrationProgression(boolean showMigrationProgression) {
        this.showMigrationProgression = showMigrationProgression;
    }

    public void setShowMigrationSql(boolean showMigrationSql) {
        this.showMigrationSql = showMigrationSql;
    }

    public void setModelVersion(Version modelVersion) {
        this.modelVersion = modelVersion;
    }

    public void setTemporaryDirectory(Path temporaryDirectory) {
        this.temporaryDirectory = temporaryDirectory;
    }
}
