/*
 * Holds the stored state of a gear use record, a count, a used-in-trip flag, the gear and a
 * collection of measurements, and wraps every access to them in listener events. Single values
 * fire pre-write and post-write around the assignment and pre-read and post-read around the read.
 * The measurement collection is created lazily as a LinkedList on the first add; reads treat a
 * null collection as empty, except the getter, which returns it as is. accept runs the visitor
 * over the parent properties first, then these four.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.Gear;

import java.util.Collection;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Fields of {@link GearUseFeaturesSeine} and their accessors, which fire the read and write events.
 */
public abstract class GearUseFeaturesSeineAbstract extends CommentableEntityImpl implements GearUseFeaturesSeine {

    private static final long serialVersionUID = 1L;

    protected Integer number;

    protected Boolean usedInTrip;

    protected Gear gear;

    /**
     * Null until the first add or set; there is no initial empty list.
     */
    protected Collection<GearUseFeaturesMeasurementSeine> gearUseFeaturesMeasurement;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start, accept0 and end run in this order; subclasses extend accept0 and stay within the
        // same bracket.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "number", Integer.class, number);
        visitor.visit(this, "usedInTrip", Boolean.class, usedInTrip);
        visitor.visit(this, "gear", Gear.class, gear);
        // Visited with the collection type and the element type; the value may be null.
        visitor.visit(this, "gearUseFeaturesMeasurement", Collection.class, GearUseFeaturesMeasurementSeine.class, gearUseFeaturesMeasurement);
    }

    @Override
    public void setNumber(Integer number) {
        // The old value is captured first so both events get the same pair; a throwing pre-write
        // leaves the field unchanged.
        Integer oldValue = this.number;
        fireOnPreWrite("number", oldValue, number);
        this.number = number;
        fireOnPostWrite("number", oldValue, number);
    }

    @Override
    public Integer getNumber() {
        fireOnPreRead("number", number);
        // result is taken before post-read, so that value is returned even if a post-read listener
        // changes the field.
        Integer result = number;
        fireOnPostRead("number", number);
        return result;
    }

    @Override
    public void setUsedInTrip(Boolean usedInTrip) {
        // Boolean is nullable, so there are three states: true, false, or not filled in.
        Boolean oldValue = this.usedInTrip;
        fireOnPreWrite("usedInTrip", oldValue, usedInTrip);
        this.usedInTrip = usedInTrip;
        fireOnPostWrite("usedInTrip", oldValue, usedInTrip);
    }

    @Override
    public Boolean getUsedInTrip() {
        fireOnPreRead("usedInTrip", usedInTrip);
        Boolean result = usedInTrip;
        fireOnPostRead("usedInTrip", usedInTrip);
        return result;
    }

    @Override
    public void setGear(Gear gear) {
        Gear oldValue = this.gear;
        fireOnPreWrite("gear", oldValue, gear);
        this.gear = gear;
        fireOnPostWrite("gear", oldValue, gear);
    }

    @Override
    public Gear getGear() {
        fireOnPreRead("gear", gear);
        Gear result = gear;
        fireOnPostRead("gear", gear);
        return result;
    }

    @Override
    public void addGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeine gearUseFeaturesMeasurement) {
        // Pre-write fires before the lazy creation, with null as old value.
        fireOnPreWrite("gearUseFeaturesMeasurement", null, gearUseFeaturesMeasurement);
        if (this.gearUseFeaturesMeasurement == null) {
            this.gearUseFeaturesMeasurement = new LinkedList<GearUseFeaturesMeasurementSeine>();
        }
        this.gearUseFeaturesMeasurement.add(gearUseFeaturesMeasurement);
        // Passes the size after adding: 1 for the first measurement, 4 when a list of 3 grows.
        fireOnPostWrite("gearUseFeaturesMeasurement", this.gearUseFeaturesMeasurement.size(), null, gearUseFeaturesMeasurement);
    }

    @Override
    public void addAllGearUseFeaturesMeasurement(Iterable<GearUseFeaturesMeasurementSeine> gearUseFeaturesMeasurement) {
        if (gearUseFeaturesMeasurement == null) {
            return;
        }
        for (GearUseFeaturesMeasurementSeine item : gearUseFeaturesMeasurement) {
            addGearUseFeaturesMeasurement(item);
        }
    }

    @Override
    public void setGearUseFeaturesMeasurement(Collection<GearUseFeaturesMeasurementSeine> gearUseFeaturesMeasurement) {
        // Old content is copied into a snapshot; the passed collection itself becomes the field,
        // so changes made later through it fire no events.
        Collection<GearUseFeaturesMeasurementSeine> oldValue = (this.gearUseFeaturesMeasurement != null ? new LinkedList<GearUseFeaturesMeasurementSeine>(this.gearUseFeaturesMeasurement) : null);
        fireOnPreWrite("gearUseFeaturesMeasurement", oldValue, gearUseFeaturesMeasurement);
        this.gearUseFeaturesMeasurement = gearUseFeaturesMeasurement;
        fireOnPostWrite("gearUseFeaturesMeasurement", oldValue, gearUseFeaturesMeasurement);
    }

    @Override
    public void removeGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeine gearUseFeaturesMeasurement) {
        // Fires even when the removal then fails and throws.
        fireOnPreWrite("gearUseFeaturesMeasurement", gearUseFeaturesMeasurement, null);
        if (this.gearUseFeaturesMeasurement == null || !this.gearUseFeaturesMeasurement.remove(gearUseFeaturesMeasurement)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size() + 1 is the size before removal, e.g. 2 when removing from a list of 2 leaves 1.
        fireOnPostWrite("gearUseFeaturesMeasurement", this.gearUseFeaturesMeasurement.size() + 1, gearUseFeaturesMeasurement, null);
    }

    @Override
    public void clearGearUseFeaturesMeasurement() {
        if (this.gearUseFeaturesMeasurement == null) {
            return;
        }
        // The snapshot is the only record of the removed content, since the list is emptied in
        // place and both events then see the same list.
        Collection<GearUseFeaturesMeasurementSeine> oldValue = new LinkedList<GearUseFeaturesMeasurementSeine>(this.gearUseFeaturesMeasurement);
        fireOnPreWrite("gearUseFeaturesMeasurement", oldValue, this.gearUseFeaturesMeasurement);
        this.gearUseFeaturesMeasurement.clear();
        fireOnPostWrite("gearUseFeaturesMeasurement", oldValue, this.gearUseFeaturesMeasurement);
    }

    @Override
    public Collection<GearUseFeaturesMeasurementSeine> getGearUseFeaturesMeasurement() {
        return this.gearUseFeaturesMeasurement;
    }

    @Override
    public GearUseFeaturesMeasurementSeine getGearUseFeaturesMeasurementByTopiaId(String topiaId) {
        // Delegates the lookup by topia id to TopiaEntityHelper over the current collection.
        return TopiaEntityHelper.getEntityByTopiaId(gearUseFeaturesMeasurement, topiaId);
    }

    @Override
    public Collection<String> getGearUseFeaturesMeasurementTopiaIds() {
        // Builds a fresh list on each call, in collection order, empty when no measurements exist;
        // it does not follow later changes.
        Collection<String> topiaIds = new LinkedList<String>();
        if (gearUseFeaturesMeasurement != null) {
            for (TopiaEntity topiaEntity : gearUseFeaturesMeasurement) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeGearUseFeaturesMeasurement() {
        return gearUseFeaturesMeasurement == null ? 0 : gearUseFeaturesMeasurement.size();
    }

    @Override
    public boolean isGearUseFeaturesMeasurementEmpty() {
        return sizeGearUseFeaturesMeasurement() == 0;
    }

    @Override
    public boolean isGearUseFeaturesMeasurementNotEmpty() {
        // True only when at least one measurement is stored; a null collection counts as empty.
        return !isGearUseFeaturesMeasurementEmpty();
    }

    @Override
    public boolean containsGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeine gearUseFeaturesMeasurement) {
        return this.gearUseFeaturesMeasurement != null && this.gearUseFeaturesMeasurement.contains(gearUseFeaturesMeasurement);
    }
}
