/*
 * Abstract seine activity DTO that extends OpenableDto with eighteen bean properties. Nine are
 * plain values: a time, several Float measurements and coordinates, an ERS id, a floating-object
 * flag and a quadrant. Eight are ReferentialReference links to referential DTOs, three of them to
 * FpaZoneDto. The last is one DataReference to a SetSeineDto. Each property has a PROPERTY_ name
 * constant, a protected field, a getter and a setter. Every setter first reads the current value
 * through its getter, then assigns the new value, then calls the inherited firePropertyChange with
 * the constant, the old value and the new value.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.DataReference;
import fr.caldalio.observe.services.dto.OpenableDto;
import fr.caldalio.observe.services.dto.referential.FpaZoneDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.seine.DetectionModeDto;
import fr.caldalio.observe.services.dto.referential.seine.ReasonForNoFishingDto;
import fr.caldalio.observe.services.dto.referential.seine.SurroundingActivityDto;
import fr.caldalio.observe.services.dto.referential.seine.VesselActivitySeineDto;
import fr.caldalio.observe.services.dto.referential.seine.WindDto;

import java.util.Date;

public abstract class GeneratedActivitySeineDto extends OpenableDto {

    private static final long serialVersionUID = 2977678903835851292L;

    /**
     * The text of each constant equals the name of its field and of its getter stem, and the
     * matching setter passes it to firePropertyChange as the property name.
     */
    public static final String PROPERTY_TIME = "time";

    public static final String PROPERTY_LATITUDE = "latitude";

    public static final String PROPERTY_LONGITUDE = "longitude";

    public static final String PROPERTY_VESSEL_SPEED = "vesselSpeed";

    public static final String PROPERTY_SEA_SURFACE_TEMPERATURE = "seaSurfaceTemperature";

    public static final String PROPERTY_ERS_ID = "ersId";

    public static final String PROPERTY_FLOATING_OBJECT_EMPTY = "floatingObjectEmpty";

    public static final String PROPERTY_OBSERVED_SYSTEM_DISTANCE = "observedSystemDistance";

    public static final String PROPERTY_QUADRANT = "quadrant";

    public static final String PROPERTY_VESSEL_ACTIVITY_SEINE = "vesselActivitySeine";

    public static final String PROPERTY_SURROUNDING_ACTIVITY = "surroundingActivity";

    public static final String PROPERTY_WIND = "wind";

    public static final String PROPERTY_DETECTION_MODE = "detectionMode";

    public static final String PROPERTY_REASON_FOR_NO_FISHING = "reasonForNoFishing";

    public static final String PROPERTY_PREVIOUS_FPA_ZONE = "previousFpaZone";

    public static final String PROPERTY_CURRENT_FPA_ZONE = "currentFpaZone";

    public static final String PROPERTY_NEXT_FPA_ZONE = "nextFpaZone";

    public static final String PROPERTY_SET_SEINE = "setSeine";

    /**
     * Date is mutable, and getTime and setTime pass on the same instance rather than a copy, so
     * changing that object in place alters this DTO without going through setTime.
     */
    protected Date time;

    /**
     * Float wrapper rather than float, so latitude, like the other Float fields here, may hold
     * null, which a primitive could not.
     */
    protected Float latitude;

    protected Float longitude;

    protected Float vesselSpeed;

    protected Float seaSurfaceTemperature;

    protected String ersId;

    /**
     * This is a primitive boolean, so unlike the wrapped fields it can never be null, and it
     * starts as false on a new instance.
     */
    protected boolean floatingObjectEmpty;

    protected Float observedSystemDistance;

    /**
     * Integer wrapper, so the quadrant may be left null.
     */
    protected Integer quadrant;

    /**
     * Referential links are stored as ReferentialReference objects, each typed by the referential
     * DTO class it points to, rather than as the DTOs themselves.
     */
    protected ReferentialReference<VesselActivitySeineDto> vesselActivitySeine;

    protected ReferentialReference<SurroundingActivityDto> surroundingActivity;

    protected ReferentialReference<WindDto> wind;

    protected ReferentialReference<DetectionModeDto> detectionMode;

    protected ReferentialReference<ReasonForNoFishingDto> reasonForNoFishing;

    /**
     * previousFpaZone, currentFpaZone and nextFpaZone share the type
     * ReferentialReference<FpaZoneDto>, so the compiler cannot catch one passed where another is
     * meant; each keeps its own constant and event name.
     */
    protected ReferentialReference<FpaZoneDto> previousFpaZone;

    protected ReferentialReference<FpaZoneDto> currentFpaZone;

    protected ReferentialReference<FpaZoneDto> nextFpaZone;

    /**
     * Unlike the other links, setSeine is a DataReference that points at a SetSeineDto data object
     * instead of a referential one.
     */
    protected DataReference<SetSeineDto> setSeine;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        // The old value is read before the assignment so the event carries the previous and the
        // new value; if the two steps were swapped, both arguments would be the new value.
        Date oldValue = getTime();
        this.time = time;
        firePropertyChange(PROPERTY_TIME, oldValue, time);
    }

    public Float getLatitude() {
        return latitude;
    }

    public void setLatitude(Float latitude) {
        Float oldValue = getLatitude();
        this.latitude = latitude;
        firePropertyChange(PROPERTY_LATITUDE, oldValue, latitude);
    }

    public Float getLongitude() {
        return longitude;
    }

    public void setLongitude(Float longitude) {
        Float oldValue = getLongitude();
        this.longitude = longitude;
        firePropertyChange(PROPERTY_LONGITUDE, oldValue, longitude);
    }

    public Float getVesselSpeed() {
        return vesselSpeed;
    }

    public void setVesselSpeed(Float vesselSpeed) {
        Float oldValue = getVesselSpeed();
        this.vesselSpeed = vesselSpeed;
        firePropertyChange(PROPERTY_VESSEL_SPEED, oldValue, vesselSpeed);
    }

    public Float getSeaSurfaceTemperature() {
        return seaSurfaceTemperature;
    }

    public void setSeaSurfaceTemperature(Float seaSurfaceTemperature) {
        Float oldValue = getSeaSurfaceTemperature();
        this.seaSurfaceTemperature = seaSurfaceTemperature;
        firePropertyChange(PROPERTY_SEA_SURFACE_TEMPERATURE, oldValue, seaSurfaceTemperature);
    }

    public String getErsId() {
        return ersId;
    }

    public void setErsId(String ersId) {
        // ersId is stored as given, with no trimming or format applied here, so null and empty
        // strings are both kept as they are.
        String oldValue = getErsId();
        this.ersId = ersId;
        firePropertyChange(PROPERTY_ERS_ID, oldValue, ersId);
    }

    public boolean isFloatingObjectEmpty() {
        return floatingObjectEmpty;
    }

    public void setFloatingObjectEmpty(boolean floatingObjectEmpty) {
        // No equality check is made before firePropertyChange, here or in any setter of this
        // class, so setting the current value again still makes the call.
        boolean oldValue = isFloatingObjectEmpty();
        this.floatingObjectEmpty = floatingObjectEmpty;
        firePropertyChange(PROPERTY_FLOATING_OBJECT_EMPTY, oldValue, floatingObjectEmpty);
    }

    public Float getObservedSystemDistance() {
        return observedSystemDistance;
    }

    public void setObservedSystemDistance(Float observedSystemDistance) {
        // observedSystemDistance follows the same Float pattern as vesselSpeed and
        // seaSurfaceTemperature, so it accepts null as a value.
        Float oldValue = getObservedSystemDistance();
        this.observedSystemDistance = observedSystemDistance;
        firePropertyChange(PROPERTY_OBSERVED_SYSTEM_DISTANCE, oldValue, observedSystemDistance);
    }

    public Integer getQuadrant() {
        return quadrant;
    }

    public void setQuadrant(Integer quadrant) {
        // Example: on a new instance, setQuadrant(2) calls firePropertyChange with "quadrant",
        // null as the old value and 2 as the new value.
        Integer oldValue = getQuadrant();
        this.quadrant = quadrant;
        firePropertyChange(PROPERTY_QUADRANT, oldValue, quadrant);
    }

    public ReferentialReference<VesselActivitySeineDto> getVesselActivitySeine() {
        return vesselActivitySeine;
    }

    public void setVesselActivitySeine(ReferentialReference<VesselActivitySeineDto> vesselActivitySeine) {
        ReferentialReference<VesselActivitySeineDto> oldValue = getVesselActivitySeine();
        // The reference object is stored as passed, so this DTO and the caller hold the same
        // ReferentialReference instance.
        this.vesselActivitySeine = vesselActivitySeine;
        firePropertyChange(PROPERTY_VESSEL_ACTIVITY_SEINE, oldValue, vesselActivitySeine);
    }

    public ReferentialReference<SurroundingActivityDto> getSurroundingActivity() {
        return surroundingActivity;
    }

    public void setSurroundingActivity(ReferentialReference<SurroundingActivityDto> surroundingActivity) {
        ReferentialReference<SurroundingActivityDto> oldValue = getSurroundingActivity();
        this.surroundingActivity = surroundingActivity;
        firePropertyChange(PROPERTY_SURROUNDING_ACTIVITY, oldValue, surroundingActivity);
    }

    public ReferentialReference<WindDto> getWind() {
        return wind;
    }

    public void setWind(ReferentialReference<WindDto> wind) {
        ReferentialReference<WindDto> oldValue = getWind();
        this.wind = wind;
        firePropertyChange(PROPERTY_WIND, oldValue, wind);
    }

    public ReferentialReference<DetectionModeDto> getDetectionMode() {
        return detectionMode;
    }

    public void setDetectionMode(ReferentialReference<DetectionModeDto> detectionMode) {
        ReferentialReference<DetectionModeDto> oldValue = getDetectionMode();
        this.detectionMode = detectionMode;
        firePropertyChange(PROPERTY_DETECTION_MODE, oldValue, detectionMode);
    }

    public ReferentialReference<ReasonForNoFishingDto> getReasonForNoFishing() {
        return reasonForNoFishing;
    }

    public void setReasonForNoFishing(ReferentialReference<ReasonForNoFishingDto> reasonForNoFishing) {
        ReferentialReference<ReasonForNoFishingDto> oldValue = getReasonForNoFishing();
        this.reasonForNoFishing = reasonForNoFishing;
        firePropertyChange(PROPERTY_REASON_FOR_NO_FISHING, oldValue, reasonForNoFishing);
    }

    public ReferentialReference<FpaZoneDto> getPreviousFpaZone() {
        return previousFpaZone;
    }

    public void setPreviousFpaZone(ReferentialReference<FpaZoneDto> previousFpaZone) {
        ReferentialReference<FpaZoneDto> oldValue = getPreviousFpaZone();
        this.previousFpaZone = previousFpaZone;
        firePropertyChange(PROPERTY_PREVIOUS_FPA_ZONE, oldValue, previousFpaZone);
    }

    public ReferentialReference<FpaZoneDto> getCurrentFpaZone() {
        return currentFpaZone;
    }

    public void setCurrentFpaZone(ReferentialReference<FpaZoneDto> currentFpaZone) {
        ReferentialReference<FpaZoneDto> oldValue = getCurrentFpaZone();
        this.currentFpaZone = currentFpaZone;
        firePropertyChange(PROPERTY_CURRENT_FPA_ZONE, oldValue, currentFpaZone);
    }

    public ReferentialReference<FpaZoneDto> getNextFpaZone() {
        return nextFpaZone;
    }

    public void setNextFpaZone(ReferentialReference<FpaZoneDto> nextFpaZone) {
        ReferentialReference<FpaZoneDto> oldValue = getNextFpaZone();
        this.nextFpaZone = nextFpaZone;
        firePropertyChange(PROPERTY_NEXT_FPA_ZONE, oldValue, nextFpaZone);
    }

    public DataReference<SetSeineDto> getSetSeine() {
        return setSeine;
    }

    public void setSetSeine(DataReference<SetSeineDto> setSeine) {
        // setSetSeine(null) is accepted; it fires with the previous reference as the old value and
        // null as the new value.
        DataReference<SetSeineDto> oldValue = getSetSeine();
        this.setSeine = setSeine;
        firePropertyChange(PROPERTY_SET_SEINE, oldValue, setSeine);
    }
}
