/*
 * Holds the stored state of a longline activity (time, position, sea surface temperature, its set,
 * vessel activity, FPA zone, and two collections of encounters and sensors used) and surrounds
 * each change with write events and each single-valued read with read events. Each collection has
 * add, add-all, set, remove, clear and query methods, and only add creates the list when it is
 * null.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link ActivityLongline} and their accessors, which fire the read and write events.
 */
public abstract class ActivityLonglineAbstract extends CommentableEntityImpl implements ActivityLongline {

    private static final long serialVersionUID = 1L;

    protected Date timeStamp;

    protected Float latitude;

    protected Float longitude;

    protected Float seaSurfaceTemperature;

    protected SetLongline setLongline;

    /**
     * Null until the first addEncounter or setEncounter; the size and contains methods treat null
     * as empty.
     */
    protected Collection<Encounter> encounter;

    protected VesselActivityLongline vesselActivityLongline;

    protected Collection<SensorUsed> sensorUsed;

    protected FpaZone fpaZone;

    /**
     * The start and end calls bracket accept0, so a visitor sees one start/end pair around all
     * properties of this entity, inherited ones included.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Properties of the commentable parent are visited before this class's own fields.
        super.accept0(visitor);
        visitor.visit(this, "timeStamp", Date.class, timeStamp);
        visitor.visit(this, "latitude", Float.class, latitude);
        visitor.visit(this, "longitude", Float.class, longitude);
        visitor.visit(this, "seaSurfaceTemperature", Float.class, seaSurfaceTemperature);
        visitor.visit(this, "setLongline", SetLongline.class, setLongline);
        // Collection properties pass both the collection type and the element type; the collection
        // may be null here.
        visitor.visit(this, "encounter", Collection.class, Encounter.class, encounter);
        visitor.visit(this, "vesselActivityLongline", VesselActivityLongline.class, vesselActivityLongline);
        visitor.visit(this, "sensorUsed", Collection.class, SensorUsed.class, sensorUsed);
        visitor.visit(this, "fpaZone", FpaZone.class, fpaZone);
    }

    @Override
    public void setTimeStamp(Date timeStamp) {
        // Read before the assignment so the pre- and post-write events both carry the replaced
        // value; every single-valued setter below follows this order.
        Date oldValue = this.timeStamp;
        fireOnPreWrite("timeStamp", oldValue, timeStamp);
        this.timeStamp = timeStamp;
        fireOnPostWrite("timeStamp", oldValue, timeStamp);
    }

    @Override
    public Date getTimeStamp() {
        fireOnPreRead("timeStamp", timeStamp);
        // The result is taken between the two read events, as in the other single-valued getters.
        Date result = timeStamp;
        fireOnPostRead("timeStamp", timeStamp);
        return result;
    }

    @Override
    public void setLatitude(Float latitude) {
        Float oldValue = this.latitude;
        fireOnPreWrite("latitude", oldValue, latitude);
        this.latitude = latitude;
        fireOnPostWrite("latitude", oldValue, latitude);
    }

    @Override
    public Float getLatitude() {
        fireOnPreRead("latitude", latitude);
        Float result = latitude;
        fireOnPostRead("latitude", latitude);
        return result;
    }

    @Override
    public void setLongitude(Float longitude) {
        Float oldValue = this.longitude;
        fireOnPreWrite("longitude", oldValue, longitude);
        this.longitude = longitude;
        fireOnPostWrite("longitude", oldValue, longitude);
    }

    @Override
    public Float getLongitude() {
        fireOnPreRead("longitude", longitude);
        Float result = longitude;
        fireOnPostRead("longitude", longitude);
        return result;
    }

    @Override
    public void setSeaSurfaceTemperature(Float seaSurfaceTemperature) {
        Float oldValue = this.seaSurfaceTemperature;
        fireOnPreWrite("seaSurfaceTemperature", oldValue, seaSurfaceTemperature);
        this.seaSurfaceTemperature = seaSurfaceTemperature;
        fireOnPostWrite("seaSurfaceTemperature", oldValue, seaSurfaceTemperature);
    }

    @Override
    public Float getSeaSurfaceTemperature() {
        fireOnPreRead("seaSurfaceTemperature", seaSurfaceTemperature);
        Float result = seaSurfaceTemperature;
        fireOnPostRead("seaSurfaceTemperature", seaSurfaceTemperature);
        return result;
    }

    @Override
    public void setSetLongline(SetLongline setLongline) {
        SetLongline oldValue = this.setLongline;
        fireOnPreWrite("setLongline", oldValue, setLongline);
        this.setLongline = setLongline;
        fireOnPostWrite("setLongline", oldValue, setLongline);
    }

    @Override
    public SetLongline getSetLongline() {
        fireOnPreRead("setLongline", setLongline);
        SetLongline result = setLongline;
        fireOnPostRead("setLongline", setLongline);
        return result;
    }

    @Override
    public void addEncounter(Encounter encounter) {
        fireOnPreWrite("encounter", null, encounter);
        // The first add on a null field makes a LinkedList, so duplicates and null items are kept
        // in insertion order.
        if (this.encounter == null) {
            this.encounter = new LinkedList<Encounter>();
        }
        this.encounter.add(encounter);
        // The int argument is the size after adding: on an activity with no encounters the first
        // one gives 1, a third one gives 3.
        fireOnPostWrite("encounter", this.encounter.size(), null, encounter);
    }

    @Override
    public void addAllEncounter(Iterable<Encounter> encounter) {
        // A null iterable adds nothing and fires no event; otherwise each item goes through
        // addEncounter, so every item fires its own pair of events.
        if (encounter == null) {
            return;
        }
        for (Encounter item : encounter) {
            addEncounter(item);
        }
    }

    @Override
    public void setEncounter(Collection<Encounter> encounter) {
        // The previous contents are copied so the reported old value stays as it was; a null field
        // gives a null old value. The given collection is stored itself, not copied, so later
        // changes the caller makes to it reach this entity without events.
        Collection<Encounter> oldValue = (this.encounter != null ? new LinkedList<Encounter>(this.encounter) : null);
        fireOnPreWrite("encounter", oldValue, encounter);
        this.encounter = encounter;
        fireOnPostWrite("encounter", oldValue, encounter);
    }

    @Override
    public void removeEncounter(Encounter encounter) {
        fireOnPreWrite("encounter", encounter, null);
        // A null collection or an item it does not hold throws IllegalArgumentException; remove
        // drops only one equal item, so with duplicates the others stay.
        if (this.encounter == null || !this.encounter.remove(encounter)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size() + 1 is the size before the removal: removing one of 3 encounters leaves 2 and
        // passes 3.
        fireOnPostWrite("encounter", this.encounter.size() + 1, encounter, null);
    }

    @Override
    public void clearEncounter() {
        // A null collection is left null rather than becoming an empty list, and no event fires.
        if (this.encounter == null) {
            return;
        }
        // This copy is what keeps the old contents for the events, since clear() empties the live
        // collection in place and that same, now empty, collection is passed as the new value.
        Collection<Encounter> oldValue = new LinkedList<Encounter>(this.encounter);
        fireOnPreWrite("encounter", oldValue, this.encounter);
        this.encounter.clear();
        fireOnPostWrite("encounter", oldValue, this.encounter);
    }

    @Override
    public Collection<Encounter> getEncounter() {
        // Returns the live collection, or null, and fires no read event; changes made through it
        // bypass the write events.
        return this.encounter;
    }

    @Override
    public int sizeEncounter() {
        // Null counts as 0, so isEncounterEmpty is true both before any add and after a clear.
        return encounter == null ? 0 : encounter.size();
    }

    @Override
    public boolean isEncounterEmpty() {
        return sizeEncounter() == 0;
    }

    @Override
    public boolean containsEncounter(Encounter encounter) {
        return this.encounter != null && this.encounter.contains(encounter);
    }

    @Override
    public void setVesselActivityLongline(VesselActivityLongline vesselActivityLongline) {
        VesselActivityLongline oldValue = this.vesselActivityLongline;
        fireOnPreWrite("vesselActivityLongline", oldValue, vesselActivityLongline);
        this.vesselActivityLongline = vesselActivityLongline;
        fireOnPostWrite("vesselActivityLongline", oldValue, vesselActivityLongline);
    }

    @Override
    public VesselActivityLongline getVesselActivityLongline() {
        fireOnPreRead("vesselActivityLongline", vesselActivityLongline);
        VesselActivityLongline result = vesselActivityLongline;
        fireOnPostRead("vesselActivityLongline", vesselActivityLongline);
        return result;
    }

    @Override
    public void addSensorUsed(SensorUsed sensorUsed) {
        // Same lazy creation and event order as addEncounter; the int passed is the size after
        // adding.
        fireOnPreWrite("sensorUsed", null, sensorUsed);
        if (this.sensorUsed == null) {
            this.sensorUsed = new LinkedList<SensorUsed>();
        }
        this.sensorUsed.add(sensorUsed);
        fireOnPostWrite("sensorUsed", this.sensorUsed.size(), null, sensorUsed);
    }

    @Override
    public void addAllSensorUsed(Iterable<SensorUsed> sensorUsed) {
        // Null adds nothing; otherwise each item goes through addSensorUsed with its own events.
        if (sensorUsed == null) {
            return;
        }
        for (SensorUsed item : sensorUsed) {
            addSensorUsed(item);
        }
    }

    @Override
    public void setSensorUsed(Collection<SensorUsed> sensorUsed) {
        // As in setEncounter, the old contents are copied and the given collection is stored
        // itself.
        Collection<SensorUsed> oldValue = (this.sensorUsed != null ? new LinkedList<SensorUsed>(this.sensorUsed) : null);
        fireOnPreWrite("sensorUsed", oldValue, sensorUsed);
        this.sensorUsed = sensorUsed;
        fireOnPostWrite("sensorUsed", oldValue, sensorUsed);
    }

    @Override
    public void removeSensorUsed(SensorUsed sensorUsed) {
        fireOnPreWrite("sensorUsed", sensorUsed, null);
        // Throws IllegalArgumentException for a null collection or a missing item; the size passed
        // is the one before removal, so 2 left of 3 passes 3.
        if (this.sensorUsed == null || !this.sensorUsed.remove(sensorUsed)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        fireOnPostWrite("sensorUsed", this.sensorUsed.size() + 1, sensorUsed, null);
    }

    @Override
    public void clearSensorUsed() {
        if (this.sensorUsed == null) {
            return;
        }
        // Preserves the old contents before clear() empties the live collection in place.
        Collection<SensorUsed> oldValue = new LinkedList<SensorUsed>(this.sensorUsed);
        fireOnPreWrite("sensorUsed", oldValue, this.sensorUsed);
        this.sensorUsed.clear();
        fireOnPostWrite("sensorUsed", oldValue, this.sensorUsed);
    }

    @Override
    public Collection<SensorUsed> getSensorUsed() {
        // The live collection or null, with no read event.
        return this.sensorUsed;
    }

    @Override
    public int sizeSensorUsed() {
        return sensorUsed == null ? 0 : sensorUsed.size();
    }

    @Override
    public boolean isSensorUsedEmpty() {
        return sizeSensorUsed() == 0;
    }

    @Override
    public boolean containsSensorUsed(SensorUsed sensorUsed) {
        return this.sensorUsed != null && this.sensorUsed.contains(sensorUsed);
    }

    @Override
    public void setFpaZone(FpaZone fpaZone) {
        FpaZone oldValue = this.fpaZone;
        fireOnPreWrite("fpaZone", oldValue, fpaZone);
        this.fpaZone = fpaZone;
        fireOnPostWrite("fpaZone", oldValue, fpaZone);
    }

    @Override
    public FpaZone getFpaZone() {
        fireOnPreRead("fpaZone", fpaZone);
        FpaZone result = fpaZone;
        fireOnPostRead("fpaZone", fpaZone);
        return result;
    }
}
