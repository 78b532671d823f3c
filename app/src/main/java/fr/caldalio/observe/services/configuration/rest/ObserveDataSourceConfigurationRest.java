/*
 * Holds the settings of a data source reached through a server. The label, model version and
 * auto-migrate flag can only be read through getters, and the temporary directory is the only
 * field with a setter.
 */
package fr.caldalio.observe.services.configuration.rest;

import fr.caldalio.observe.services.configuration.ObserveDataSourceConfiguration;
import fr.caldalio.observe.services.configuration.ObserveDataSourceType;

import java.nio.file.Path;

import org.nuiton.version.Version;

/**
 * The configuration of a data source reached through a server.
 */
public class ObserveDataSourceConfigurationRest implements ObserveDataSourceConfiguration {

    private static final long serialVersionUID = 1L;

    private String label;

    private Version modelVersion;

    private boolean autoMigrate;

    /**
     * Transient, so serialization skips it and a deserialized copy has a null directory until
     * setTemporaryDirectory is called again.
     */
    private transient Path temporaryDirectory;

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public ObserveDataSourceType getType() {
        return ObserveDataSourceType.REST;
    }

    @Override
    public Version getModelVersion() {
        return modelVersion;
    }

    @Override
    public boolean isAutoMigrate() {
        return autoMigrate;
    }

    @Override
    public Path getTemporaryDirectory() {
        return temporaryDirectory;
    }

    @Override
    public void setTemporaryDirectory(Path temporaryDirectory) {
        this.temporaryDirectory = temporaryDirectory;
    }

    /**
     * super.clone copies the fields one by one, so the clone shares the same Version and Path
     * objects; transient has no effect on cloning, so the directory is kept.
     */
    @Override
    public ObserveDataSourceConfigurationRest clone() throws CloneNotSupportedException {
        return (ObserveDataSourceConfigurationRest) super.clone();
    }
}
