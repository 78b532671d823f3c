package fr.caldalio.observe.services.dto.referential;

/**
 * Port.
 *
 * It defines the properties {@code country}, {@code latitude}, {@code locode}, {@code longitude}, {@code name}, {@code quadrant}.
 *
 * @see HarbourDto
 */
public abstract class GeneratedHarbourDto extends ReferentialDto {

    /** Constant used to complete {@code locode} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_LOCODE = "locode";

    /** Constant used to complete {@code name} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_NAME = "name";

    /** Constant used to complete {@code latitude} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_LATITUDE = "latitude";

    /** Constant used to complete {@code longitude} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_LONGITUDE = "longitude";

    /** Constant used to complete {@code quadrant} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_QUADRANT = "quadrant";

    /** Constant used to complete {@code country} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_COUNTRY = "country";

    /** Serial uid */
    private static final long serialVersionUID = 7377570629978252849L;

    /** Code LOCODE du port. */
    protected String locode;

    protected String name;

    /**
     * These are boxed types, so latitude, longitude and quadrant stay null until set. Callers must
     * allow for null rather than 0.
     */
    protected Float latitude;

    protected Float longitude;

    protected Integer quadrant;

    /**
     * This holds a reference to the country, not the country bean itself.
     */
    protected ReferentialReference<CountryDto> country;

    /**
     * @return the locode
     */
    public String getLocode() {
        return locode;
    }

    /**
     * @param locode the locode to set
     */
    public void setLocode(String locode) {
        // The old value is read before the assignment. Swapping the two lines would make the event
        // report the new value as both old and new.
        String oldValue = getLocode();
        this.locode = locode;
        // The event fires after the field is updated, so a listener that reads the bean already
        // sees the new locode.
        firePropertyChange(PROPERTY_LOCODE, oldValue, locode);
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        String oldValue = getName();
        this.name = name;
        firePropertyChange(PROPERTY_NAME, oldValue, name);
    }

    /**
     * @return the latitude
     */
    public Float getLatitude() {
        return latitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(Float latitude) {
        Float oldValue = getLatitude();
        // Latitude has no range check; any Float, NaN included, is stored.
        this.latitude = latitude;
        firePropertyChange(PROPERTY_LATITUDE, oldValue, latitude);
    }

    /**
     * @return the longitude
     */
    public Float getLongitude() {
        return longitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(Float longitude) {
        Float oldValue = getLongitude();
        this.longitude = longitude;
        firePropertyChange(PROPERTY_LONGITUDE, oldValue, longitude);
    }

    /**
     * @return the quadrant
     */
    public Integer getQuadrant() {
        return quadrant;
    }

    /**
     * @param quadrant the quadrant to set
     */
    public void setQuadrant(Integer quadrant) {
        Integer oldValue = getQuadrant();
        // Any Integer is accepted, including null, and no range is checked here.
        this.quadrant = quadrant;
        firePropertyChange(PROPERTY_QUADRANT, oldValue, quadrant);
    }

    /**
     * @return the country
     */
    public ReferentialReference<CountryDto> getCountry() {
        return country;
    }

    /**
     * @param country the country to set
     */
    public void setCountry(ReferentialReference<CountryDto> country) {
        ReferentialReference<CountryDto> oldValue = getCountry();
        // The reference is stored as given, not copied.
        this.country = country;
        firePropertyChange(PROPERTY_COUNTRY, oldValue, country);
    }

}
