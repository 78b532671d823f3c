/*
 * Implements the longline gear use features: scalar fields number, usedInTrip and gear, plus a
 * measurement set that is created on demand. Scalar accessors pass values through the inherited
 * write and read hooks. The collection methods fire write hooks under one property name, and add
 * and remove also pass an extra size argument to the post-write hook. The set may stay null until
 * the first add or set call; the size, empty, contains and id helpers treat null as empty. accept
 * visits inherited properties first, then the four fields.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.Gear;

import java.util.LinkedHashSet;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

public abstract class GearUseFeaturesLonglineAbstract extends CommentableEntityImpl implements GearUseFeaturesLongline {

	/**
	 * Quantité d'éléments constitutifs du module d'engin (ex. nombre d'HBV constituant le module utilisé)
	 */
	protected Integer number;

	/**
	 * Indicates if this gear was used in trip or not.
	 */
	protected Boolean usedInTrip;

	/**
	 * Indique les mesures associées à l'utilisation du module particulier de l'engin
	 */
	protected Set<GearUseFeaturesMeasurementLongline> gearUseFeaturesMeasurement;

	/**
	 * Module d'engin lié
	 */
	protected Gear gear;

	private static final long serialVersionUID = 7365418604163381303L;

	@Override
	public void accept(TopiaEntityVisitor visitor) throws TopiaException {
		visitor.start(this);
		this.accept0(visitor);
		visitor.end(this);
	}

	@Override
	protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
		super.accept0(visitor);
		visitor.visit(this, "number", Integer.class, this.number);
		visitor.visit(this, "usedInTrip", Boolean.class, this.usedInTrip);
		visitor.visit(this, "gearUseFeaturesMeasurement", Set.class, GearUseFeaturesMeasurementLongline.class, this.gearUseFeaturesMeasurement);
		visitor.visit(this, "gear", Gear.class, this.gear);
	}

	@Override
	public void setNumber(Integer number) {
		Integer oldValue = this.number;
		this.fireOnPreWrite(GearUseFeaturesLongline.PROPERTY_NUMBER, oldValue, number);
		this.number = number;
		this.fireOnPostWrite(GearUseFeaturesLongline.PROPERTY_NUMBER, oldValue, number);
	}

	@Override
	public Integer getNumber() {
		this.fireOnPreRead(GearUseFeaturesLongline.PROPERTY_NUMBER, this.number);
		Integer result = this.number;
		this.fireOnPostRead(GearUseFeaturesLongline.PROPERTY_NUMBER, this.number);
		return result;
	}

	@Override
	public void setUsedInTrip(Boolean usedInTrip) {
		Boolean oldValue = this.usedInTrip;
		this.fireOnPreWrite(GearUseFeaturesLongline.PROPERTY_USED_IN_TRIP, oldValue, usedInTrip);
		this.usedInTrip = usedInTrip;
		this.fireOnPostWrite(GearUseFeaturesLongline.PROPERTY_USED_IN_TRIP, oldValue, usedInTrip);
	}

	@Override
	public Boolean getUsedInTrip() {
		this.fireOnPreRead(GearUseFeaturesLongline.PROPERTY_USED_IN_TRIP, this.usedInTrip);
		Boolean result = this.usedInTrip;
		this.fireOnPostRead(GearUseFeaturesLongline.PROPERTY_USED_IN_TRIP, this.usedInTrip);
		return result;
	}

	@Override
	public void addGearUseFeaturesMeasurement(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurement) {
		// The pre-write hook gets null as the old value and the item as the new value, since an
		// addition replaces nothing.
		this.fireOnPreWrite(GearUseFeaturesLongline.PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, null, gearUseFeaturesMeasurement);
		// The set is created on the first add. A LinkedHashSet keeps insertion order and ignores
		// duplicates, so re-adding an item leaves the size unchanged while both hooks still fire.
		if (this.gearUseFeaturesMeasurement == null) {
			this.gearUseFeaturesMeasurement = new LinkedHashSet<>();
		}
		this.gearUseFeaturesMeasurement.add(gearUseFeaturesMeasurement);
		// The extra argument is the size after adding: adding to an empty set reports 1, and
		// adding to a set of 3 reports 4.
		this.fireOnPostWrite(GearUseFeaturesLongline.PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, this.gearUseFeaturesMeasurement.size(), null, gearUseFeaturesMeasurement);
	}

	@Override
	public void addAllGearUseFeaturesMeasurement(Iterable<GearUseFeaturesMeasurementLongline> gearUseFeaturesMeasurement) {
		// A null iterable is ignored. Otherwise each item goes through the single-item add, so
		// every addition fires its own hooks.
		if (gearUseFeaturesMeasurement == null) return;
		for (GearUseFeaturesMeasurementLongline item : gearUseFeaturesMeasurement) {
			this.addGearUseFeaturesMeasurement(item);
		}
	}

	@Override
	public void setGearUseFeaturesMeasurement(Set<GearUseFeaturesMeasurementLongline> gearUseFeaturesMeasurement) {
		// The old contents are copied so listeners keep the previous members even if the old set
		// changes later; a null set stays null.
		Set<GearUseFeaturesMeasurementLongline> oldValue = this.gearUseFeaturesMeasurement != null ? new LinkedHashSet<>(this.gearUseFeaturesMeasurement) : null;
		this.fireOnPreWrite(GearUseFeaturesLongline.PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, oldValue, gearUseFeaturesMeasurement);
		// The given set is stored as is, so later changes made through the caller's reference show
		// in this entity; null is accepted.
		this.gearUseFeaturesMeasurement = gearUseFeaturesMeasurement;
		this.fireOnPostWrite(GearUseFeaturesLongline.PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, oldValue, gearUseFeaturesMeasurement);
	}

	@Override
	public void removeGearUseFeaturesMeasurement(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurement) {
		this.fireOnPreWrite(GearUseFeaturesLongline.PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, gearUseFeaturesMeasurement, null);
		// Throws IllegalArgumentException when the set is null or lacks the element. The pre-write
		// hook has already fired at that point.
		if (this.gearUseFeaturesMeasurement == null || !this.gearUseFeaturesMeasurement.remove(gearUseFeaturesMeasurement)) throw new IllegalArgumentException("List does not contain given element");
		// The extra argument is the size before removal: removing from a set of 3 leaves 2 and
		// reports 3.
		this.fireOnPostWrite(GearUseFeaturesLongline.PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, this.gearUseFeaturesMeasurement.size()+1, gearUseFeaturesMeasurement, null);
	}

	@Override
	public void clearGearUseFeaturesMeasurement() {
		// A null set has nothing to clear, so no hooks fire.
		if (this.gearUseFeaturesMeasurement == null) {
			return;
		}
		// The copy is taken before clearing because the live set passed as the new value is
		// emptied in place. Without it, old and new would be the same empty set.
		Set<GearUseFeaturesMeasurementLongline> oldValue = new LinkedHashSet<>(this.gearUseFeaturesMeasurement);
		this.fireOnPreWrite(GearUseFeaturesLongline.PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, oldValue, this.gearUseFeaturesMeasurement);
		this.gearUseFeaturesMeasurement.clear();
		this.fireOnPostWrite(GearUseFeaturesLongline.PROPERTY_GEAR_USE_FEATURES_MEASUREMENT, oldValue, this.gearUseFeaturesMeasurement);
	}

	@Override
	public Set<GearUseFeaturesMeasurementLongline> getGearUseFeaturesMeasurement() {
		// Returns the live set, possibly null, without firing read hooks, unlike the scalar
		// getters.
		return this.gearUseFeaturesMeasurement;
	}

	@Override
	public GearUseFeaturesMeasurementLongline getGearUseFeaturesMeasurementByTopiaId(String topiaId) {
		return TopiaEntityHelper.getEntityByTopiaId(gearUseFeaturesMeasurement, topiaId);
	}

	@Override
	public Set<String> getGearUseFeaturesMeasurementTopiaIds() {
		// Built fresh on each call, in the set's iteration order; an unset collection gives an
		// empty set.
		Set<String> topiaIds = new LinkedHashSet<>();
		Set<GearUseFeaturesMeasurementLongline> entities = getGearUseFeaturesMeasurement();
		if (entities != null) {
			for (TopiaEntity topiaEntity : entities) {
				topiaIds.add(topiaEntity.getTopiaId());
			}
		}
		return topiaIds;
	}

	@Override
	public int sizeGearUseFeaturesMeasurement() {
		// A null set counts as zero, which the empty and not-empty checks rely on.
		if (gearUseFeaturesMeasurement == null) {
			return 0;
		}
		return gearUseFeaturesMeasurement.size();
	}

	@Override
	public boolean isGearUseFeaturesMeasurementEmpty() {
		int size = sizeGearUseFeaturesMeasurement();
		return size == 0;
	}

	@Override
	public boolean isGearUseFeaturesMeasurementNotEmpty() {
		return !isGearUseFeaturesMeasurementEmpty();
	}

	@Override
	public boolean containsGearUseFeaturesMeasurement(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurement) {
		// Returns false for a null set instead of throwing.
		return this.gearUseFeaturesMeasurement != null && this.gearUseFeaturesMeasurement.contains(gearUseFeaturesMeasurement);
	}

	@Override
	public void setGear(Gear gear) {
		Gear oldValue = this.gear;
		this.fireOnPreWrite(GearUseFeaturesLongline.PROPERTY_GEAR, oldValue, gear);
		this.gear = gear;
		this.fireOnPostWrite(GearUseFeaturesLongline.PROPERTY_GEAR, oldValue, gear);
	}

	@Override
	public Gear getGear() {
		this.fireOnPreRead(GearUseFeaturesLongline.PROPERTY_GEAR, this.gear);
		Gear result = this.gear;
		this.fireOnPostRead(GearUseFeaturesLongline.PROPERTY_GEAR, this.gear);
		return result;
	}

}
