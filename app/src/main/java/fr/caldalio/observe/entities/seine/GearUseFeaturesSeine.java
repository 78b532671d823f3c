/*
 * Declares a seine gear use entity: a count, a used-in-trip flag, a gear reference and a
 * collection of gear measurements. It offers whole-collection set and clear, per-element add and
 * remove, and lookups by topia id, size, emptiness and membership. The string constants name the
 * four properties.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.referentiel.Gear;

import java.util.Collection;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

public interface GearUseFeaturesSeine extends CommentableEntity, ListenableTopiaEntity {

    /**
     * Number and used-in-trip are wrapper types, so each can be null when unset.
     */
    public static final String PROPERTY_NUMBER = "number";

    public static final String PROPERTY_USED_IN_TRIP = "usedInTrip";

    public static final String PROPERTY_GEAR = "gear";

    public static final String PROPERTY_GEAR_USE_FEATURES_MEASUREMENT = "gearUseFeaturesMeasurement";

    public void setNumber(Integer number);

    public Integer getNumber();

    public void setUsedInTrip(Boolean usedInTrip);

    public Boolean getUsedInTrip();

    public void setGear(Gear gear);

    public Gear getGear();

    // gearUseFeaturesMeasurement
    //------------------------------------------------------------------------//
    public void addGearUseFeaturesMeasurement(
            GearUseFeaturesMeasurementSeine gearUseFeaturesMeasurement);

    public void addAllGearUseFeaturesMeasurement(Iterable<GearUseFeaturesMeasurementSeine> gearUseFeaturesMeasurement);

    /**
     * This replaces the whole measurement collection, while the add and remove methods change it
     * one element at a time.
     */
    public void setGearUseFeaturesMeasurement(Collection<GearUseFeaturesMeasurementSeine> gearUseFeaturesMeasurement);

    public void removeGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeine gearUseFeaturesMeasurement);

    public void clearGearUseFeaturesMeasurement();

    public Collection<GearUseFeaturesMeasurementSeine> getGearUseFeaturesMeasurement();

    /**
     * Finds a measurement in the collection by its topia id string.
     */
    public GearUseFeaturesMeasurementSeine getGearUseFeaturesMeasurementByTopiaId(String topiaId);

    /**
     * Returns the topia ids of the measurements as strings, one for each measurement.
     */
    public Collection<String> getGearUseFeaturesMeasurementTopiaIds();

    public int sizeGearUseFeaturesMeasurement();

    public boolean isGearUseFeaturesMeasurementEmpty();

    public boolean isGearUseFeaturesMeasurementNotEmpty();

    public boolean containsGearUseFeaturesMeasurement(
            GearUseFeaturesMeasurementSeine gearUseFeaturesMeasurement);
}
