/*
 * Describes a local H2 database as an ObserveDataSourceConfiguration. It holds the file dbName in
 * directory, the credentials, the expected model version and the migration flags. It always
 * reports its type as H2.
 */
package fr.caldalio.observe.dto.db.configuration.topia;

import fr.caldalio.observe.services.configuration.ObserveDataSourceConfiguration;
import fr.caldalio.observe.services.configuration.ObserveDataSourceType;

import java.io.File;
import java.nio.file.Path;

import org.nuiton.version.Version;

/**
 * The configuration of a local H2 database: the file {@code dbName} in {@code directory}.
 */
public class ObserveDataSourceConfigurationTopiaH2 implements ObserveDataSourceConfiguration {

    private static final long serialVersionUID = 1L;

    private String label;
    private String login;
    /**
     * The getter and setter pass the array itself, so a caller that clears or changes it changes
     * this configuration's password.
     */
    private char[] password;
    private File directory;
    private String dbName;
    private boolean autoMigrate;
    private boolean showMigrationProgression;
    private boolean showMigrationSql;
    private Version modelVersion;
    /**
     * Being transient, this field is left out of serialization, so a deserialized configuration
     * has a null temporary directory until setTemporaryDirectory is called.
     */
    private transient Path temporaryDirectory;

    @Override
    public String getLabel() {
        return label;
    }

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

    @Override
    public boolean isAutoMigrate() {
        return autoMigrate;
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

    @Override
    public Version getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(Version modelVersion) {
        this.modelVersion = modelVersion;
    }

    @Override
    public Path getTemporaryDirectory() {
        return temporaryDirectory;
    }

    @Override
    public void setTemporaryDirectory(Path temporaryDirectory) {
        this.temporaryDirectory = temporaryDirectory;
    }

    @Override
    public ObserveDataSourceType getType() {
        return ObserveDataSourceType.H2;
    }

    @Override
    public ObserveDataSourceConfigurationTopiaH2 clone() throws CloneNotSupportedException {
        // Object.clone copies field by field, so the copy shares the password array, the directory
        // and the model version with this one. The copy also keeps temporaryDirectory, because
        // transient affects only serialization.
        return (ObserveDataSourceConfigurationTopiaH2) super.clone();
    }
}
