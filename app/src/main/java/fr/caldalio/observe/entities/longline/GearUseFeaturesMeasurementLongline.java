/*
 * Declares one measurement of a longline gear use: a value held as text and the gear
 * characteristic it measures, with property name constants for listener events.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.GearCaracteristic;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Measurements and characteristics related to the longline fishing gear use.
 *
 */
public interface GearUseFeaturesMeasurementLongline extends ObserveDataEntity, ListenableTopiaEntity {

    String PROPERTY_MEASUREMENT_VALUE = "measurementValue";

    String PROPERTY_GEAR_CARACTERISTIC = "gearCaracteristic";

    /**
     * The value is stored as a String, not a number.
     */
    void setMeasurementValue(String measurementValue);

    String getMeasurementValue();

    void setGearCaracteristic(GearCaracteristic gearCaracteristic);

    GearCaracteristic getGearCaracteristic();

}
