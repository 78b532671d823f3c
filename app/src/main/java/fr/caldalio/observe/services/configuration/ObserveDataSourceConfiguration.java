/*
 * Contract shared by data source configurations: label, type, model version, automatic migration
 * flag and a settable temporary directory, plus a clone that returns the same interface type. The
 * three default methods classify a configuration only by instanceof on its concrete class, so a
 * subtype of a tested class also counts. A configuration of none of those classes answers false to
 * all three.
 */
package fr.caldalio.observe.services.configuration;

import fr.caldalio.observe.dto.ObserveDto;
import fr.caldalio.observe.dto.db.configuration.topia.ObserveDataSourceConfigurationTopiaH2;
import fr.caldalio.observe.dto.db.configuration.topia.ObserveDataSourceConfigurationTopiaPG;
import fr.caldalio.observe.services.configuration.rest.ObserveDataSourceConfigurationRest;

import java.io.Serializable;
import java.nio.file.Path;

import org.nuiton.version.Version;

public interface ObserveDataSourceConfiguration extends Serializable, Cloneable, ObserveDto {

    String getLabel();

    ObserveDataSourceType getType();

    Version getModelVersion();

    ObserveDataSourceConfiguration clone() throws CloneNotSupportedException;

    boolean isAutoMigrate();

    Path getTemporaryDirectory();

    void setTemporaryDirectory(Path temporaryDirectory);

    default boolean isLocal() {
        return this instanceof ObserveDataSourceConfigurationTopiaH2;
    }

    default boolean isRemote() {
        return this instanceof ObserveDataSourceConfigurationTopiaPG;
    }

    default boolean isServer() {
        return this instanceof ObserveDataSourceConfigurationRest;
    }

}
