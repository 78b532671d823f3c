/*
 * Holds the time, position, sea surface temperature and a flag of a seine activity as a bindable
 * bean. Each setter reads the old value through its getter, stores the new one, then passes both
 * to firePropertyChange under the matching PROPERTY_ name, so listeners see every change made
 * through a setter. The fields are protected, so a subclass that writes them directly fires no
 * event.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.DataDto;

import java.util.Date;

public abstract class GeneratedActivitySeineStubDto extends DataDto {

    private static final long serialVersionUID = 566128057929306688L;

    /**
     * Each constant spells its field's name, so listeners and anything bound by property name
     * depend on this exact string.
     */
    public static final String PROPERTY_TIME = "time";

    public static final String PROPERTY_LATITUDE = "latitude";

    public static final String PROPERTY_LONGITUDE = "longitude";

    public static final String PROPERTY_SEA_SURFACE_TEMPERATURE = "seaSurfaceTemperature";

    public static final String PROPERTY_ACTIVITY_FIN_DE_VEILLE = "activityFinDeVeille";

    /**
     * Kept and returned by reference, so changing the Date object after setTime changes this bean
     * without any event.
     */
    protected Date time;

    protected Float latitude;

    protected Float longitude;

    protected Float seaSurfaceTemperature;

    /**
     * Primitive, so it starts false and can never be null, unlike the boxed Float fields, which
     * stay null until set.
     */
    protected boolean activityFinDeVeille;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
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

    public Float getSeaSurfaceTemperature() {
        return seaSurfaceTemperature;
    }

    public void setSeaSurfaceTemperature(Float seaSurfaceTemperature) {
        Float oldValue = getSeaSurfaceTemperature();
        this.seaSurfaceTemperature = seaSurfaceTemperature;
        firePropertyChange(PROPERTY_SEA_SURFACE_TEMPERATURE, oldValue, seaSurfaceTemperature);
    }

    public boolean isActivityFinDeVeille() {
        return activityFinDeVeille;
    }

    public void setActivityFinDeVeille(boolean activityFinDeVeille) {
        boolean oldValue = isActivityFinDeVeille();
        this.activityFinDeVeille = activityFinDeVeille;
        firePropertyChange(PROPERTY_ACTIVITY_FIN_DE_VEILLE, oldValue, activityFinDeVeille);
    }
}
