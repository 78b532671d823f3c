/*
 * Holds one longline activity: when and where it happened, the sea surface temperature, a
 * quadrant, and whether a set was made. It also keeps references to a fishing zone, a vessel
 * activity and a set. Each setter reads the old value first, stores the new one, then fires a
 * change event named by the matching PROPERTY_ constant, so listeners see both values. The plain
 * values are boxed and may be null, while hasSetLongline is a primitive that starts as false.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataReference;
import fr.caldalio.observe.services.dto.OpenableDto;
import fr.caldalio.observe.services.dto.referential.FpaZoneDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.VesselActivityLonglineDto;

import java.util.Date;

public abstract class GeneratedActivityLonglineDto extends OpenableDto {

    private static final long serialVersionUID = 460977713257234085L;

    public static final String PROPERTY_TIME_STAMP = "timeStamp";

    public static final String PROPERTY_LATITUDE = "latitude";

    public static final String PROPERTY_LONGITUDE = "longitude";

    public static final String PROPERTY_SEA_SURFACE_TEMPERATURE = "seaSurfaceTemperature";

    public static final String PROPERTY_HAS_SET_LONGLINE = "hasSetLongline";

    public static final String PROPERTY_QUADRANT = "quadrant";

    public static final String PROPERTY_FPA_ZONE = "fpaZone";

    public static final String PROPERTY_VESSEL_ACTIVITY_LONGLINE = "vesselActivityLongline";

    public static final String PROPERTY_SET_LONGLINE = "setLongline";

    protected Date timeStamp;

    protected Float latitude;

    protected Float longitude;

    protected Float seaSurfaceTemperature;

    /**
     * Primitive, unlike the stub's Boolean, so an activity cannot leave this unset;
     * setHasSetLongline(false) on a new dto fires no event, since old and new are equal.
     */
    protected boolean hasSetLongline;

    /**
     * Boxed, so null means no quadrant is recorded; the code puts no bound on its value.
     */
    protected Integer quadrant;

    protected ReferentialReference<FpaZoneDto> fpaZone;

    protected ReferentialReference<VesselActivityLonglineDto> vesselActivityLongline;

    /**
     * A DataReference carries only the set's type and id, not the set's own fields.
     */
    protected DataReference<SetLonglineDto> setLongline;

    public Date getTimeStamp() {
        return timeStamp;
    }

    /**
     * The Date is stored as given, not copied, so a caller that later edits it changes this dto
     * without any event.
     */
    public void setTimeStamp(Date timeStamp) {
        Date oldValue = getTimeStamp();
        this.timeStamp = timeStamp;
        firePropertyChange(PROPERTY_TIME_STAMP, oldValue, timeStamp);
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

    public Float getSeaSurfaceTemperature() {
        return seaSurfaceTemperature;
    }

    public void setSeaSurfaceTemperature(Float seaSurfaceTemperature) {
        Float oldValue = getSeaSurfaceTemperature();
        this.seaSurfaceTemperature = seaSurfaceTemperature;
        firePropertyChange(PROPERTY_SEA_SURFACE_TEMPERATURE, oldValue, seaSurfaceTemperature);
    }

    public boolean isHasSetLongline() {
        return hasSetLongline;
    }

    public void setHasSetLongline(boolean hasSetLongline) {
        boolean oldValue = isHasSetLongline();
        this.hasSetLongline = hasSetLongline;
        firePropertyChange(PROPERTY_HAS_SET_LONGLINE, oldValue, hasSetLongline);
    }

    public Integer getQuadrant() {
        return quadrant;
    }

    public void setQuadrant(Integer quadrant) {
        Integer oldValue = getQuadrant();
        this.quadrant = quadrant;
        firePropertyChange(PROPERTY_QUADRANT, oldValue, quadrant);
    }

    public ReferentialReference<FpaZoneDto> getFpaZone() {
        return fpaZone;
    }

    public void setFpaZone(ReferentialReference<FpaZoneDto> fpaZone) {
        ReferentialReference<FpaZoneDto> oldValue = getFpaZone();
        this.fpaZone = fpaZone;
        firePropertyChange(PROPERTY_FPA_ZONE, oldValue, fpaZone);
    }

    public ReferentialReference<VesselActivityLonglineDto> getVesselActivityLongline() {
        return vesselActivityLongline;
    }

    public void setVesselActivityLongline(ReferentialReference<VesselActivityLonglineDto> vesselActivityLongline) {
        ReferentialReference<VesselActivityLonglineDto> oldValue = getVesselActivityLongline();
        this.vesselActivityLongline = vesselActivityLongline;
        firePropertyChange(PROPERTY_VESSEL_ACTIVITY_LONGLINE, oldValue, vesselActivityLongline);
    }

    public DataReference<SetLonglineDto> getSetLongline() {
        return setLongline;
    }

    /**
     * AbstractReference equality compares class, type and id. Replacing a reference with a new one
     * to the same set, say id "s1" both times, therefore fires no event, while a switch to null
     * fires one with the old reference.
     */
    public void setSetLongline(DataReference<SetLonglineDto> setLongline) {
        DataReference<SetLonglineDto> oldValue = getSetLongline();
        this.setLongline = setLongline;
        firePropertyChange(PROPERTY_SET_LONGLINE, oldValue, setLongline);
    }
}
