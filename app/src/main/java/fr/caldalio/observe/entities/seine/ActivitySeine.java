/*
 * Declares the property names and accessors of an activity record: when and where it happened,
 * vessel speed and sea temperature, links to reference data and to three fishing zones, an
 * optional set, and two collections of floating objects and observed systems. Single values come
 * as a getter and setter pair, and each collection gets add, add-all, set, remove, clear, get,
 * size, empty and contains methods. ActivitySeineAbstract holds the fields and fires an event
 * around each access. ActivitySeineImpl derives the two boolean properties from the vessel
 * activity.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.OpenableEntity;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.seine.DetectionMode;
import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishing;
import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivity;
import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine;
import fr.caldalio.observe.entities.referentiel.seine.Wind;

import java.util.Collection;
import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity ActivitySeine; the PROPERTY_ constants name its properties.
 */
public interface ActivitySeine extends OpenableEntity, CommentableEntity, ListenableTopiaEntity {

    String PROPERTY_TIME = "time";

    String PROPERTY_LATITUDE = "latitude";

    String PROPERTY_LONGITUDE = "longitude";

    String PROPERTY_VESSEL_SPEED = "vesselSpeed";

    String PROPERTY_SEA_SURFACE_TEMPERATURE = "seaSurfaceTemperature";

    String PROPERTY_ERS_ID = "ersId";

    String PROPERTY_OBSERVED_SYSTEM_DISTANCE = "observedSystemDistance";

    String PROPERTY_VESSEL_ACTIVITY_SEINE = "vesselActivitySeine";

    String PROPERTY_SURROUNDING_ACTIVITY = "surroundingActivity";

    String PROPERTY_WIND = "wind";

    String PROPERTY_DETECTION_MODE = "detectionMode";

    String PROPERTY_REASON_FOR_NO_FISHING = "reasonForNoFishing";

    /**
     * The three zone properties are separate references; ActivitySeineAbstract sets each one on
     * its own, with no check against the vessel activity or against each other.
     */
    String PROPERTY_PREVIOUS_FPA_ZONE = "previousFpaZone";

    String PROPERTY_CURRENT_FPA_ZONE = "currentFpaZone";

    String PROPERTY_NEXT_FPA_ZONE = "nextFpaZone";

    String PROPERTY_SET_SEINE = "setSeine";

    String PROPERTY_FLOATING_OBJECT = "floatingObject";

    String PROPERTY_OBSERVED_SYSTEM = "observedSystem";

    /**
     * No field backs this name or the next one: ActivitySeineImpl fires post-write events under
     * them each time the vessel activity is set, so listeners can follow the derived booleans.
     */
    String PROPERTY_SET_OPERATION = "setOperation";

    String PROPERTY_CHANGED_ZONE_OPERATION = "changedZoneOperation";

    void setTime(Date time);

    Date getTime();

    void setLatitude(Float latitude);

    Float getLatitude();

    void setLongitude(Float longitude);

    Float getLongitude();

    void setVesselSpeed(Float vesselSpeed);

    Float getVesselSpeed();

    void setSeaSurfaceTemperature(Float seaSurfaceTemperature);

    Float getSeaSurfaceTemperature();

    void setErsId(String ersId);

    String getErsId();

    void setObservedSystemDistance(Float observedSystemDistance);

    Float getObservedSystemDistance();

    void setVesselActivitySeine(VesselActivitySeine vesselActivitySeine);

    VesselActivitySeine getVesselActivitySeine();

    void setSurroundingActivity(SurroundingActivity surroundingActivity);

    SurroundingActivity getSurroundingActivity();

    void setWind(Wind wind);

    Wind getWind();

    void setDetectionMode(DetectionMode detectionMode);

    DetectionMode getDetectionMode();

    void setReasonForNoFishing(ReasonForNoFishing reasonForNoFishing);

    ReasonForNoFishing getReasonForNoFishing();

    void setPreviousFpaZone(FpaZone previousFpaZone);

    FpaZone getPreviousFpaZone();

    void setCurrentFpaZone(FpaZone currentFpaZone);

    FpaZone getCurrentFpaZone();

    void setNextFpaZone(FpaZone nextFpaZone);

    FpaZone getNextFpaZone();

    void setSetSeine(SetSeine setSeine);

    SetSeine getSetSeine();

    /**
     * In ActivitySeineAbstract the first add creates the list, and the same object can be added
     * twice since it is a LinkedList.
     */
    void addFloatingObject(FloatingObject floatingObject);

    void addAllFloatingObject(Iterable<FloatingObject> floatingObject);

    void setFloatingObject(Collection<FloatingObject> floatingObject);

    /**
     * Throws IllegalArgumentException when the element is absent or no collection exists yet.
     */
    void removeFloatingObject(FloatingObject floatingObject);

    void clearFloatingObject();

    /**
     * Returns the stored collection itself, null until a first add or set, and fires no read
     * event.
     */
    Collection<FloatingObject> getFloatingObject();

    /**
     * Gives 0 when no collection exists yet, unlike getFloatingObject, which gives null then.
     */
    int sizeFloatingObject();

    boolean isFloatingObjectEmpty();

    boolean containsFloatingObject(FloatingObject floatingObject);

    void addObservedSystem(ObservedSystem observedSystem);

    void addAllObservedSystem(Iterable<ObservedSystem> observedSystem);

    void setObservedSystem(Collection<ObservedSystem> observedSystem);

    void removeObservedSystem(ObservedSystem observedSystem);

    void clearObservedSystem();

    Collection<ObservedSystem> getObservedSystem();

    int sizeObservedSystem();

    boolean isObservedSystemEmpty();

    boolean containsObservedSystem(ObservedSystem observedSystem);

    /**
     * @return true when the vessel activity is a set (code 6): the activity may then hold a set
     */
    boolean isSetOperation();

    /**
     * @return true when the vessel activity is a change of fishing zone (code 21): the activity
     * then gives the zones left and entered instead of the current one
     */
    boolean isChangedZoneOperation();
}
