/*
 * Declares a seine gear measurement entity: a string measurement value tied to one gear
 * characteristic, with constants naming both properties and listener support from
 * ListenableTopiaEntity.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.GearCaracteristic;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

public interface GearUseFeaturesMeasurementSeine extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * These names are the keys the implementation passes with every read and write event.
     */
    public static final String PROPERTY_MEASUREMENT_VALUE = "measurementValue";

    public static final String PROPERTY_GEAR_CARACTERISTIC = "gearCaracteristic";

    public void setMeasurementValue(String measurementValue);

    public String getMeasurementValue();

    /**
     * The characteristic gives the meaning of the string value set through setMeasurementValue.
     */
    public void setGearCaracteristic(GearCaracteristic gearCaracteristic);

    public GearCaracteristic getGearCaracteristic();
}
