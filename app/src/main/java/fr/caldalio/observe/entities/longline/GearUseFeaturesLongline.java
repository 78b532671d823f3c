/*
 * Declares the gear use features of a longline set: a count of gear elements, a used-in-trip flag
 * and a linked gear. It also holds a set of measurement entities, managed through add, remove,
 * clear, lookup and size methods. It extends CommentableEntity and exposes property name constants
 * for listener events.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.referentiel.Gear;

import java.util.Set;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Set characteristics related to the longline fishing gear use (numbers, dimensions and related parameter of main elements
 * of the gear that were used for the set).
 * 
 */
public interface GearUseFeaturesLongline extends CommentableEntity, ListenableTopiaEntity {

	String PROPERTY_NUMBER = "number";

	String PROPERTY_USED_IN_TRIP = "usedInTrip";

	/**
	 * This is the collection's property name; add, remove, clear and set all report their events
	 * under this single name.
	 */
	String PROPERTY_GEAR_USE_FEATURES_MEASUREMENT = "gearUseFeaturesMeasurement";

	String PROPERTY_GEAR = "gear";

	void setNumber(Integer number);

	Integer getNumber();

	void setUsedInTrip(Boolean usedInTrip);

	Boolean getUsedInTrip();

	/**
	 * The implementation creates the set on the first add, so callers need not set it beforehand.
	 */
	void addGearUseFeaturesMeasurement(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurement);

	void addAllGearUseFeaturesMeasurement(Iterable<GearUseFeaturesMeasurementLongline> gearUseFeaturesMeasurement);

	void setGearUseFeaturesMeasurement(Set<GearUseFeaturesMeasurementLongline> gearUseFeaturesMeasurement);

	void removeGearUseFeaturesMeasurement(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurement);

	void clearGearUseFeaturesMeasurement();

	Set<GearUseFeaturesMeasurementLongline> getGearUseFeaturesMeasurement();

	/**
	 * Finds a member of the measurement set by its topia id.
	 */
	GearUseFeaturesMeasurementLongline getGearUseFeaturesMeasurementByTopiaId(String topiaId);

	Set<String> getGearUseFeaturesMeasurementTopiaIds();

	int sizeGearUseFeaturesMeasurement();

	boolean isGearUseFeaturesMeasurementEmpty();

	boolean isGearUseFeaturesMeasurementNotEmpty();

	boolean containsGearUseFeaturesMeasurement(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurement);

	void setGear(Gear gear);

	Gear getGear();

}
