/*
 * Holds one point of a trip map: a time, a position, and whether it is a harbour or an activity.
 * It is a bean whose setters each fire a change event named by the matching constant.
 */
package fr.caldalio.observe.services.dto;

import fr.caldalio.observe.services.dto.constants.TripMapPointType;

import java.util.Date;

import org.jdesktop.beans.AbstractBean;

public abstract class GeneratedTripMapPointDto extends AbstractBean implements ObserveDto {

    private static final long serialVersionUID = 8429068380342891907L;

    public static final String PROPERTY_TIME = "time";

    public static final String PROPERTY_LATITUDE = "latitude";

    public static final String PROPERTY_LONGITUDE = "longitude";

    public static final String PROPERTY_TYPE = "type";

    protected java.util.Date time;

    /**
     * Boxed so that a point can leave its position unset; the helper's latitude filters then never
     * match it.
     */
    protected Float latitude;

    protected Float longitude;

    protected TripMapPointType type;

    /**
     * Hands out the stored Date itself, so changing it in place bypasses setTime and sends no
     * event.
     */
    public java.util.Date getTime() {
        return time;
    }

    public void setTime(java.util.Date time) {
        java.util.Date oldValue = getTime();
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

    public TripMapPointType getType() {
        return type;
    }

    public void setType(TripMapPointType type) {
        TripMapPointType oldValue = getType();
        this.type = type;
        firePropertyChange(PROPERTY_TYPE, oldValue, type);
    }
}
