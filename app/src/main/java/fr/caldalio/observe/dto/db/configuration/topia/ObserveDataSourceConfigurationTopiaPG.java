/*
 * Describes a remote PostgreSQL database to the configuration interface through a label, a model
 * version and an auto-migration flag. It always reports its type as PG. Only the temporary
 * directory has a setter in this class.
 */
package fr.caldalio.observe.dto.db.configuration.topia;

import fr.caldalio.observe.services.configuration.ObserveDataSourceConfiguration;
import fr.caldalio.observe.services.configuration.ObserveDataSourceType;

import java.nio.file.Path;

import org.nuiton.version.Version;

/**
 * The configuration of a remote PostgreSQL database.
 */
public class ObserveDataSourceConfigurationTopiaPG implements ObserveDataSourceConfiguration {

    private static final long serialVersionUID = 1L;

    private String label;

    private Version modelVersion;

    private boolean autoMigrate;

    /**
     * Being transient, this field is left out of serialization and comes back null. clone still
     * keeps it, since Object.clone copies every field.
     */
    private transient Path temporaryDirectory;

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public ObserveDataSourceType getType() {
        return ObserveDataSourceType.PG;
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
     * The copy shares the same Version object with this configuration.
     */
    @Override
    public ObserveDataSourceConfigurationTopiaPG clone() throws CloneNotSupportedException {
        return (ObserveDataSourceConfigurationTopiaPG) super.clone();
    }
}
