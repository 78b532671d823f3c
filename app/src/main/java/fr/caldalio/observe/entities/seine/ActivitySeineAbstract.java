/*
 * Holds the stored state of an activity and wraps every single-valued access in listener events: a
 * setter captures the old value, fires pre-write, assigns, then fires post-write, and a getter
 * fires pre-read and post-read around the read. The two collections are created lazily as
 * LinkedList on the first add and report each added or removed element with an int position. Whole
 * replacements and clears pass snapshots of the old content. accept walks the visitor over every
 * stored field, the parent's first. ActivitySeineImpl overrides setVesselActivitySeine and calls
 * through to the setter here.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.seine.DetectionMode;
import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishing;
import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivity;
import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine;
import fr.caldalio.observe.entities.referentiel.seine.Wind;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link ActivitySeine} and their accessors, which fire the read and write events.
 */
public abstract class ActivitySeineAbstract extends CommentableEntityImpl implements ActivitySeine {

    private static final long serialVersionUID = 1L;

    /**
     * Fields are protected so subclasses can read them, but writing them directly skips the events
     * that the setters fire.
     */
    protected Date time;

    protected Float latitude;

    protected Float longitude;

    protected Float vesselSpeed;

    protected Float seaSurfaceTemperature;

    protected String ersId;

    protected Float observedSystemDistance;

    protected VesselActivitySeine vesselActivitySeine;

    protected SurroundingActivity surroundingActivity;

    protected Wind wind;

    protected DetectionMode detectionMode;

    protected ReasonForNoFishing reasonForNoFishing;

    protected FpaZone previousFpaZone;

    protected FpaZone currentFpaZone;

    protected FpaZone nextFpaZone;

    protected SetSeine setSeine;

    /**
     * Null until the first add or set; the read methods below treat null as an empty collection,
     * except getFloatingObject, which returns it as is.
     */
    protected Collection<FloatingObject> floatingObject;

    protected Collection<ObservedSystem> observedSystem;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start, accept0 and end run in this order; accept0 is protected and separate, so a
        // subclass overriding it adds its visits inside the same start and end pair.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Parent properties are visited before this class's own, which follow in declaration
        // order.
        super.accept0(visitor);
        visitor.visit(this, "time", Date.class, time);
        visitor.visit(this, "latitude", Float.class, latitude);
        visitor.visit(this, "longitude", Float.class, longitude);
        visitor.visit(this, "vesselSpeed", Float.class, vesselSpeed);
        visitor.visit(this, "seaSurfaceTemperature", Float.class, seaSurfaceTemperature);
        visitor.visit(this, "ersId", String.class, ersId);
        visitor.visit(this, "observedSystemDistance", Float.class, observedSystemDistance);
        visitor.visit(this, "vesselActivitySeine", VesselActivitySeine.class, vesselActivitySeine);
        visitor.visit(this, "surroundingActivity", SurroundingActivity.class, surroundingActivity);
        visitor.visit(this, "wind", Wind.class, wind);
        visitor.visit(this, "detectionMode", DetectionMode.class, detectionMode);
        visitor.visit(this, "reasonForNoFishing", ReasonForNoFishing.class, reasonForNoFishing);
        visitor.visit(this, "previousFpaZone", FpaZone.class, previousFpaZone);
        visitor.visit(this, "currentFpaZone", FpaZone.class, currentFpaZone);
        visitor.visit(this, "nextFpaZone", FpaZone.class, nextFpaZone);
        visitor.visit(this, "setSeine", SetSeine.class, setSeine);
        // Collections are visited with both the collection type and the element type, and the
        // field may be null here when nothing was ever added.
        visitor.visit(this, "floatingObject", Collection.class, FloatingObject.class, floatingObject);
        visitor.visit(this, "observedSystem", Collection.class, ObservedSystem.class, observedSystem);
    }

    @Override
    public void setTime(Date time) {
        // The old value is read before any event so both listeners receive the same pair; if
        // fireOnPreWrite throws, the field keeps its old value and post-write never fires.
        Date oldValue = this.time;
        fireOnPreWrite("time", oldValue, time);
        this.time = time;
        fireOnPostWrite("time", oldValue, time);
    }

    @Override
    public Date getTime() {
        // The value is copied into result before post-read fires, so the caller gets the value as
        // it was before the post-read listeners ran, even if one of them writes the field.
        fireOnPreRead("time", time);
        Date result = time;
        fireOnPostRead("time", time);
        return result;
    }

    @Override
    public void setLatitude(Float latitude) {
        // Latitude and longitude follow the same pattern; as Float, null means unset, and no range
        // is checked here.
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
    public void setVesselSpeed(Float vesselSpeed) {
        Float oldValue = this.vesselSpeed;
        fireOnPreWrite("vesselSpeed", oldValue, vesselSpeed);
        this.vesselSpeed = vesselSpeed;
        fireOnPostWrite("vesselSpeed", oldValue, vesselSpeed);
    }

    @Override
    public Float getVesselSpeed() {
        fireOnPreRead("vesselSpeed", vesselSpeed);
        Float result = vesselSpeed;
        fireOnPostRead("vesselSpeed", vesselSpeed);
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
    public void setErsId(String ersId) {
        String oldValue = this.ersId;
        fireOnPreWrite("ersId", oldValue, ersId);
        this.ersId = ersId;
        fireOnPostWrite("ersId", oldValue, ersId);
    }

    @Override
    public String getErsId() {
        fireOnPreRead("ersId", ersId);
        String result = ersId;
        fireOnPostRead("ersId", ersId);
        return result;
    }

    @Override
    public void setObservedSystemDistance(Float observedSystemDistance) {
        Float oldValue = this.observedSystemDistance;
        fireOnPreWrite("observedSystemDistance", oldValue, observedSystemDistance);
        this.observedSystemDistance = observedSystemDistance;
        fireOnPostWrite("observedSystemDistance", oldValue, observedSystemDistance);
    }

    @Override
    public Float getObservedSystemDistance() {
        fireOnPreRead("observedSystemDistance", observedSystemDistance);
        Float result = observedSystemDistance;
        fireOnPostRead("observedSystemDistance", observedSystemDistance);
        return result;
    }

    /**
     * ActivitySeineImpl overrides this setter and fires two more post-write events after this one
     * returns.
     */
    @Override
    public void setVesselActivitySeine(VesselActivitySeine vesselActivitySeine) {
        VesselActivitySeine oldValue = this.vesselActivitySeine;
        fireOnPreWrite("vesselActivitySeine", oldValue, vesselActivitySeine);
        this.vesselActivitySeine = vesselActivitySeine;
        fireOnPostWrite("vesselActivitySeine", oldValue, vesselActivitySeine);
    }

    @Override
    public VesselActivitySeine getVesselActivitySeine() {
        fireOnPreRead("vesselActivitySeine", vesselActivitySeine);
        VesselActivitySeine result = vesselActivitySeine;
        fireOnPostRead("vesselActivitySeine", vesselActivitySeine);
        return result;
    }

    @Override
    public void setSurroundingActivity(SurroundingActivity surroundingActivity) {
        SurroundingActivity oldValue = this.surroundingActivity;
        fireOnPreWrite("surroundingActivity", oldValue, surroundingActivity);
        this.surroundingActivity = surroundingActivity;
        fireOnPostWrite("surroundingActivity", oldValue, surroundingActivity);
    }

    @Override
    public SurroundingActivity getSurroundingActivity() {
        fireOnPreRead("surroundingActivity", surroundingActivity);
        SurroundingActivity result = surroundingActivity;
        fireOnPostRead("surroundingActivity", surroundingActivity);
        return result;
    }

    @Override
    public void setWind(Wind wind) {
        Wind oldValue = this.wind;
        fireOnPreWrite("wind", oldValue, wind);
        this.wind = wind;
        fireOnPostWrite("wind", oldValue, wind);
    }

    @Override
    public Wind getWind() {
        fireOnPreRead("wind", wind);
        Wind result = wind;
        fireOnPostRead("wind", wind);
        return result;
    }

    @Override
    public void setDetectionMode(DetectionMode detectionMode) {
        DetectionMode oldValue = this.detectionMode;
        fireOnPreWrite("detectionMode", oldValue, detectionMode);
        this.detectionMode = detectionMode;
        fireOnPostWrite("detectionMode", oldValue, detectionMode);
    }

    @Override
    public DetectionMode getDetectionMode() {
        fireOnPreRead("detectionMode", detectionMode);
        DetectionMode result = detectionMode;
        fireOnPostRead("detectionMode", detectionMode);
        return result;
    }

    @Override
    public void setReasonForNoFishing(ReasonForNoFishing reasonForNoFishing) {
        ReasonForNoFishing oldValue = this.reasonForNoFishing;
        fireOnPreWrite("reasonForNoFishing", oldValue, reasonForNoFishing);
        this.reasonForNoFishing = reasonForNoFishing;
        fireOnPostWrite("reasonForNoFishing", oldValue, reasonForNoFishing);
    }

    @Override
    public ReasonForNoFishing getReasonForNoFishing() {
        fireOnPreRead("reasonForNoFishing", reasonForNoFishing);
        ReasonForNoFishing result = reasonForNoFishing;
        fireOnPostRead("reasonForNoFishing", reasonForNoFishing);
        return result;
    }

    @Override
    public void setPreviousFpaZone(FpaZone previousFpaZone) {
        FpaZone oldValue = this.previousFpaZone;
        fireOnPreWrite("previousFpaZone", oldValue, previousFpaZone);
        this.previousFpaZone = previousFpaZone;
        fireOnPostWrite("previousFpaZone", oldValue, previousFpaZone);
    }

    @Override
    public FpaZone getPreviousFpaZone() {
        fireOnPreRead("previousFpaZone", previousFpaZone);
        FpaZone result = previousFpaZone;
        fireOnPostRead("previousFpaZone", previousFpaZone);
        return result;
    }

    /**
     * Zone setters leave the other zones alone: changing the current zone keeps previous and next
     * as they were.
     */
    @Override
    public void setCurrentFpaZone(FpaZone currentFpaZone) {
        FpaZone oldValue = this.currentFpaZone;
        fireOnPreWrite("currentFpaZone", oldValue, currentFpaZone);
        this.currentFpaZone = currentFpaZone;
        fireOnPostWrite("currentFpaZone", oldValue, currentFpaZone);
    }

    @Override
    public FpaZone getCurrentFpaZone() {
        fireOnPreRead("currentFpaZone", currentFpaZone);
        FpaZone result = currentFpaZone;
        fireOnPostRead("currentFpaZone", currentFpaZone);
        return result;
    }

    @Override
    public void setNextFpaZone(FpaZone nextFpaZone) {
        FpaZone oldValue = this.nextFpaZone;
        fireOnPreWrite("nextFpaZone", oldValue, nextFpaZone);
        this.nextFpaZone = nextFpaZone;
        fireOnPostWrite("nextFpaZone", oldValue, nextFpaZone);
    }

    @Override
    public FpaZone getNextFpaZone() {
        fireOnPreRead("nextFpaZone", nextFpaZone);
        FpaZone result = nextFpaZone;
        fireOnPostRead("nextFpaZone", nextFpaZone);
        return result;
    }

    /**
     * Only the reference is replaced; nothing is written on the set given here or on the former
     * one.
     */
    @Override
    public void setSetSeine(SetSeine setSeine) {
        SetSeine oldValue = this.setSeine;
        fireOnPreWrite("setSeine", oldValue, setSeine);
        this.setSeine = setSeine;
        fireOnPostWrite("setSeine", oldValue, setSeine);
    }

    @Override
    public SetSeine getSetSeine() {
        fireOnPreRead("setSeine", setSeine);
        SetSeine result = setSeine;
        fireOnPostRead("setSeine", setSeine);
        return result;
    }

    @Override
    public void addFloatingObject(FloatingObject floatingObject) {
        // Pre-write fires before the list is created, with null as the old value and the added
        // element as the new one.
        fireOnPreWrite("floatingObject", null, floatingObject);
        // The list is created lazily here; a LinkedList keeps insertion order and accepts
        // duplicates and null elements.
        if (this.floatingObject == null) {
            this.floatingObject = new LinkedList<FloatingObject>();
        }
        this.floatingObject.add(floatingObject);
        // The int passed is the size after the add, which is the 1-based position of the new
        // element: adding to a list of 2 passes 3.
        fireOnPostWrite("floatingObject", this.floatingObject.size(), null, floatingObject);
    }

    @Override
    public void addAllFloatingObject(Iterable<FloatingObject> floatingObject) {
        // A null source is ignored; otherwise each element goes through addFloatingObject, so
        // listeners get one pre-write and post-write pair per element rather than one for the
        // batch.
        if (floatingObject == null) {
            return;
        }
        for (FloatingObject item : floatingObject) {
            addFloatingObject(item);
        }
    }

    @Override
    public void setFloatingObject(Collection<FloatingObject> floatingObject) {
        // The old content is copied so listeners get a snapshot; the new collection is stored as
        // the very instance passed in, so later changes made through that reference reach the
        // entity without events.
        Collection<FloatingObject> oldValue = (this.floatingObject != null ? new LinkedList<FloatingObject>(this.floatingObject) : null);
        fireOnPreWrite("floatingObject", oldValue, floatingObject);
        this.floatingObject = floatingObject;
        fireOnPostWrite("floatingObject", oldValue, floatingObject);
    }

    @Override
    public void removeFloatingObject(FloatingObject floatingObject) {
        // Pre-write fires before the check below, so it still fires when the element is absent and
        // the call then throws.
        fireOnPreWrite("floatingObject", floatingObject, null);
        // Collection.remove drops only the first matching element, so an element added twice stays
        // once.
        if (this.floatingObject == null || !this.floatingObject.remove(floatingObject)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size() + 1 is the size before removal: removing from a list of 3 leaves 2 and passes 3.
        fireOnPostWrite("floatingObject", this.floatingObject.size() + 1, floatingObject, null);
    }

    @Override
    public void clearFloatingObject() {
        // With no list there is nothing to clear and no event fires.
        if (this.floatingObject == null) {
            return;
        }
        // The copy is needed because the list is cleared in place: both events pass the same live
        // list, which is already empty when post-write fires, so oldValue is the only record of
        // what was removed.
        Collection<FloatingObject> oldValue = new LinkedList<FloatingObject>(this.floatingObject);
        fireOnPreWrite("floatingObject", oldValue, this.floatingObject);
        this.floatingObject.clear();
        fireOnPostWrite("floatingObject", oldValue, this.floatingObject);
    }

    @Override
    public Collection<FloatingObject> getFloatingObject() {
        // Returns the live list, or null, without firing read events; changes made through it fire
        // no write events.
        return this.floatingObject;
    }

    @Override
    public int sizeFloatingObject() {
        return floatingObject == null ? 0 : floatingObject.size();
    }

    @Override
    public boolean isFloatingObjectEmpty() {
        // Goes through sizeFloatingObject, so a null list counts as empty.
        return sizeFloatingObject() == 0;
    }

    @Override
    public boolean containsFloatingObject(FloatingObject floatingObject) {
        // False when no list exists yet, rather than throwing.
        return this.floatingObject != null && this.floatingObject.contains(floatingObject);
    }

    /**
     * Same lazy creation and event order as addFloatingObject: pre-write with null as old value,
     * then the add, then post-write with the new size.
     */
    @Override
    public void addObservedSystem(ObservedSystem observedSystem) {
        fireOnPreWrite("observedSystem", null, observedSystem);
        if (this.observedSystem == null) {
            this.observedSystem = new LinkedList<ObservedSystem>();
        }
        this.observedSystem.add(observedSystem);
        fireOnPostWrite("observedSystem", this.observedSystem.size(), null, observedSystem);
    }

    @Override
    public void addAllObservedSystem(Iterable<ObservedSystem> observedSystem) {
        // Null input does nothing; each element is added and announced on its own.
        if (observedSystem == null) {
            return;
        }
        for (ObservedSystem item : observedSystem) {
            addObservedSystem(item);
        }
    }

    @Override
    public void setObservedSystem(Collection<ObservedSystem> observedSystem) {
        // Old content is copied and the new collection stored by reference, as in
        // setFloatingObject; passing null brings the list back to its unset state, after which the
        // size methods give 0.
        Collection<ObservedSystem> oldValue = (this.observedSystem != null ? new LinkedList<ObservedSystem>(this.observedSystem) : null);
        fireOnPreWrite("observedSystem", oldValue, observedSystem);
        this.observedSystem = observedSystem;
        fireOnPostWrite("observedSystem", oldValue, observedSystem);
    }

    @Override
    public void removeObservedSystem(ObservedSystem observedSystem) {
        fireOnPreWrite("observedSystem", observedSystem, null);
        // As with floating objects, pre-write has already fired when this throws
        // IllegalArgumentException for an absent element or a missing list.
        if (this.observedSystem == null || !this.observedSystem.remove(observedSystem)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // Passes the size before removal, e.g. 5 when the list shrinks from 5 to 4.
        fireOnPostWrite("observedSystem", this.observedSystem.size() + 1, observedSystem, null);
    }

    @Override
    public void clearObservedSystem() {
        // Returns without events when no list exists.
        if (this.observedSystem == null) {
            return;
        }
        // Snapshot taken before the in-place clear; post-write receives it together with the
        // emptied list.
        Collection<ObservedSystem> oldValue = new LinkedList<ObservedSystem>(this.observedSystem);
        fireOnPreWrite("observedSystem", oldValue, this.observedSystem);
        this.observedSystem.clear();
        fireOnPostWrite("observedSystem", oldValue, this.observedSystem);
    }

    @Override
    public Collection<ObservedSystem> getObservedSystem() {
        // Live list or null, with no read events, like getFloatingObject.
        return this.observedSystem;
    }

    @Override
    public int sizeObservedSystem() {
        // 0 for a null list; isObservedSystemEmpty relies on this.
        return observedSystem == null ? 0 : observedSystem.size();
    }

    @Override
    public boolean isObservedSystemEmpty() {
        return sizeObservedSystem() == 0;
    }

    @Override
    public boolean containsObservedSystem(ObservedSystem observedSystem) {
        return this.observedSystem != null && this.observedSystem.contains(observedSystem);
    }
}
