/*
 * Describes a piece of seine gear in use: a count, a used-in-trip flag, a reference to the gear
 * type and a set of measurements taken on it. Every setter reads the old value, assigns, then
 * fires a property change with old and new values. The measurement set stays null until
 * getGearUseFeaturesMeasurement() creates an empty HashSet, which happens on any add, remove or
 * contains call; size, emptiness and indexed reads look at the raw field and never create it.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.services.dto.referential.GearDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class GeneratedGearUseFeaturesSeineDto extends CommentableDto {

    private static final long serialVersionUID = 3616451202460771684L;

    public static final String PROPERTY_NUMBER = "number";

    public static final String PROPERTY_USED_IN_TRIP = "usedInTrip";

    public static final String PROPERTY_GEAR_USE_FEATURES_MEASUREMENT = "gearUseFeaturesMeasurement";

    public static final String PROPERTY_GEAR = "gear";

    /**
     * Boxed, so null means no count was set; no range is enforced here.
     */
    protected Integer number;

    /**
     * Three states: true, false, or null when not recorded.
     */
    protected Boolean usedInTrip;

    /**
     * A HashSet keeps no duplicates and no stable order; membership follows the measurement's
     * equals and hashCode.
     */
    protected Set<GearUseFeaturesMeasurementSeineDto> gearUseFeaturesMeasurement;

    protected ReferentialReference<GearDto> gear;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        Integer oldValue = getNumber();
        this.number = number;
        firePropertyChange(PROPERTY_NUMBER, oldValue, number);
    }

    public Boolean getUsedInTrip() {
        return usedInTrip;
    }

    public void setUsedInTrip(Boolean usedInTrip) {
        Boolean oldValue = getUsedInTrip();
        this.usedInTrip = usedInTrip;
        firePropertyChange(PROPERTY_USED_IN_TRIP, oldValue, usedInTrip);
    }

    /**
     * Set iteration order is not insertion order, so an index may name a different measurement
     * after the set changes; the raw field is passed, so a null set stays null.
     */
    public GearUseFeaturesMeasurementSeineDto getGearUseFeaturesMeasurement(int index) {
        return getChild(gearUseFeaturesMeasurement, index);
    }

    /**
     * Null counts as empty here and in the size method, without allocating the set.
     */
    public boolean isGearUseFeaturesMeasurementEmpty() {
        return gearUseFeaturesMeasurement == null || gearUseFeaturesMeasurement.isEmpty();
    }

    public int sizeGearUseFeaturesMeasurement() {
        return gearUseFeaturesMeasurement == null ? 0 :gearUseFeaturesMeasurement.size();
    }

    /**
     * The result of add is not checked, so adding a measurement the set already holds still sends
     * an event with it as new value.
     */
    public void addGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeineDto gearUseFeaturesMeasurement) {
        getGearUseFeaturesMeasurement().add(gearUseFeaturesMeasurement);
        firePropertyChange(PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, null, gearUseFeaturesMeasurement);
    }

    /**
     * One event with the whole argument as new value, even if every element was already present.
     */
    public void addAllGearUseFeaturesMeasurement(Collection<GearUseFeaturesMeasurementSeineDto> gearUseFeaturesMeasurement) {
        getGearUseFeaturesMeasurement().addAll(gearUseFeaturesMeasurement);
        firePropertyChange(PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, null, gearUseFeaturesMeasurement);
    }

    /**
     * Fires only when the set actually held the measurement, reporting it as the old value.
     */
    public boolean removeGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeineDto gearUseFeaturesMeasurement) {
        boolean removed = getGearUseFeaturesMeasurement().remove(gearUseFeaturesMeasurement);
        if (removed) {
            firePropertyChange(PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, gearUseFeaturesMeasurement, null);
        }
        return removed;
    }

    /**
     * Reports the whole argument as old value whenever at least one element was removed.
     */
    public boolean removeAllGearUseFeaturesMeasurement(Collection<GearUseFeaturesMeasurementSeineDto> gearUseFeaturesMeasurement) {
        boolean removed = getGearUseFeaturesMeasurement().removeAll(gearUseFeaturesMeasurement);
        if (removed) {
            firePropertyChange(PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, gearUseFeaturesMeasurement, null);
        }
        return removed;
    }

    /**
     * Both contains methods go through the getter, so calling them on an unset field creates the
     * empty set.
     */
    public boolean containsGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeineDto gearUseFeaturesMeasurement) {
        return getGearUseFeaturesMeasurement().contains(gearUseFeaturesMeasurement);
    }

    public boolean containsAllGearUseFeaturesMeasurement(Collection<GearUseFeaturesMeasurementSeineDto> gearUseFeaturesMeasurement) {
        return getGearUseFeaturesMeasurement().containsAll(gearUseFeaturesMeasurement);
    }

    public Set<GearUseFeaturesMeasurementSeineDto> getGearUseFeaturesMeasurement() {
        if (gearUseFeaturesMeasurement == null) {
            gearUseFeaturesMeasurement = new HashSet<>();
        }
        return gearUseFeaturesMeasurement;
    }

    public void setGearUseFeaturesMeasurement(Set<GearUseFeaturesMeasurementSeineDto> gearUseFeaturesMeasurement) {
        // An unset field is reported to listeners as a new empty set, because the old value comes
        // from the getter.
        Set<GearUseFeaturesMeasurementSeineDto> oldValue = getGearUseFeaturesMeasurement();
        // The caller's set is kept by reference; changes made to it directly afterwards fire no
        // event, and null lets the getter recreate an empty set later.
        this.gearUseFeaturesMeasurement = gearUseFeaturesMeasurement;
        firePropertyChange(PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, oldValue, gearUseFeaturesMeasurement);
    }

    public ReferentialReference<GearDto> getGear() {
        return gear;
    }

    public void setGear(ReferentialReference<GearDto> gear) {
        // Fires even when the new reference is null or equal to the old one; how such events are
        // handled is up to firePropertyChange.
        ReferentialReference<GearDto> oldValue = getGear();
        this.gear = gear;
        firePropertyChange(PROPERTY_GEAR, oldValue, gear);
    }

}
