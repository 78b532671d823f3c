/*
 * Holds a vessel's editable values as boxed numbers, a date, a free-text string and three typed
 * references to other referential DTOs, on top of the state inherited from I18nReferentialDto.
 * Each field has a getter and a setter. Every setter takes the current value through the getter,
 * assigns the new one, then calls the inherited firePropertyChange with the matching PROPERTY_
 * constant. Listeners are therefore notified only after the field already holds the new value. The
 * PROPERTY_ strings are the names carried by those events.
 */
package fr.caldalio.observe.services.dto.referential;

import java.util.Date;

public abstract class GeneratedVesselDto extends I18nReferentialDto {

    /** Name of the property {@link #keelCode} */
    public static final String PROPERTY_KEEL_CODE = "keelCode";

    /** Name of the property {@link #fleetCountry} */
    public static final String PROPERTY_FLEET_COUNTRY = "fleetCountry";

    /** Name of the property {@link #changeDate} */
    public static final String PROPERTY_CHANGE_DATE = "changeDate";

    /** Name of the property {@link #yearService} */
    public static final String PROPERTY_YEAR_SERVICE = "yearService";

    /** Name of the property {@link #length} */
    public static final String PROPERTY_LENGTH = "length";

    /** Name of the property {@link #capacity} */
    public static final String PROPERTY_CAPACITY = "capacity";

    /** Name of the property {@link #power} */
    public static final String PROPERTY_POWER = "power";

    /** Name of the property {@link #searchMaximum} */
    public static final String PROPERTY_SEARCH_MAXIMUM = "searchMaximum";

    /** Name of the property {@link #comment} */
    public static final String PROPERTY_COMMENT = "comment";

    /** Name of the property {@link #flagCountry} */
    public static final String PROPERTY_FLAG_COUNTRY = "flagCountry";

    /** Name of the property {@link #vesselType} */
    public static final String PROPERTY_VESSEL_TYPE = "vesselType";

    /** Name of the property {@link #vesselSizeCategory} */
    public static final String PROPERTY_VESSEL_SIZE_CATEGORY = "vesselSizeCategory";

    /**
     * Fixed identifier for Java serialization; changing it makes instances serialized before the
     * change fail to deserialize.
     */
    private static final long serialVersionUID = 7220732795288760932L;

    /**
     * The numeric fields are wrapper types with no initializer here, so each starts as null and
     * can be set back to null; callers that unbox them must check for null first.
     */
    protected Integer keelCode;

    protected Integer fleetCountry;

    protected Date changeDate;

    protected Integer yearService;

    protected Float length;

    protected Float capacity;

    protected Integer power;

    protected Float searchMaximum;

    protected String comment;

    /**
     * These fields hold typed references to other referential DTOs rather than the DTOs
     * themselves, and like the other fields they start as null.
     */
    protected ReferentialReference<CountryDto> flagCountry;

    protected ReferentialReference<VesselTypeDto> vesselType;

    protected ReferentialReference<VesselSizeCategoryDto> vesselSizeCategory;

    public Integer getKeelCode() {
        return keelCode;
    }

    /**
     * The old value comes from getKeelCode rather than the field, so a subclass that overrides the
     * getter changes the old value reported. The event fires after the assignment, so a listener
     * reading the getter sees the new value.
     */
    public void setKeelCode(Integer keelCode) {
        Integer oldValue = getKeelCode();
        this.keelCode = keelCode;
        firePropertyChange(PROPERTY_KEEL_CODE, oldValue, keelCode);
    }

    public Integer getFleetCountry() {
        return fleetCountry;
    }

    public void setFleetCountry(Integer fleetCountry) {
        Integer oldValue = getFleetCountry();
        this.fleetCountry = fleetCountry;
        firePropertyChange(PROPERTY_FLEET_COUNTRY, oldValue, fleetCountry);
    }

    public Date getChangeDate() {
        return changeDate;
    }

    /**
     * Stores the given Date object itself without copying it, so if the caller later mutates that
     * Date, this DTO's value changes and no change event fires.
     */
    public void setChangeDate(Date changeDate) {
        Date oldValue = getChangeDate();
        this.changeDate = changeDate;
        firePropertyChange(PROPERTY_CHANGE_DATE, oldValue, changeDate);
    }

    public Integer getYearService() {
        return yearService;
    }

    public void setYearService(Integer yearService) {
        Integer oldValue = getYearService();
        this.yearService = yearService;
        firePropertyChange(PROPERTY_YEAR_SERVICE, oldValue, yearService);
    }

    public Float getLength() {
        return length;
    }

    public void setLength(Float length) {
        Float oldValue = getLength();
        this.length = length;
        firePropertyChange(PROPERTY_LENGTH, oldValue, length);
    }

    public Float getCapacity() {
        return capacity;
    }

    public void setCapacity(Float capacity) {
        Float oldValue = getCapacity();
        this.capacity = capacity;
        firePropertyChange(PROPERTY_CAPACITY, oldValue, capacity);
    }

    public Integer getPower() {
        return power;
    }

    public void setPower(Integer power) {
        Integer oldValue = getPower();
        this.power = power;
        firePropertyChange(PROPERTY_POWER, oldValue, power);
    }

    public Float getSearchMaximum() {
        return searchMaximum;
    }

    public void setSearchMaximum(Float searchMaximum) {
        Float oldValue = getSearchMaximum();
        this.searchMaximum = searchMaximum;
        firePropertyChange(PROPERTY_SEARCH_MAXIMUM, oldValue, searchMaximum);
    }

    public String getComment() {
        return comment;
    }

    /**
     * Nothing normalises the text, so an empty string and null are stored and reported as
     * different values.
     */
    public void setComment(String comment) {
        String oldValue = getComment();
        this.comment = comment;
        firePropertyChange(PROPERTY_COMMENT, oldValue, comment);
    }

    public ReferentialReference<CountryDto> getFlagCountry() {
        return flagCountry;
    }

    /**
     * The old and new references are passed to firePropertyChange as plain objects. Whether they
     * count as different depends on that inherited method and on ReferentialReference equality,
     * and this class defines neither.
     */
    public void setFlagCountry(ReferentialReference<CountryDto> flagCountry) {
        ReferentialReference<CountryDto> oldValue = getFlagCountry();
        this.flagCountry = flagCountry;
        firePropertyChange(PROPERTY_FLAG_COUNTRY, oldValue, flagCountry);
    }

    public ReferentialReference<VesselTypeDto> getVesselType() {
        return vesselType;
    }

    public void setVesselType(ReferentialReference<VesselTypeDto> vesselType) {
        ReferentialReference<VesselTypeDto> oldValue = getVesselType();
        this.vesselType = vesselType;
        firePropertyChange(PROPERTY_VESSEL_TYPE, oldValue, vesselType);
    }

    public ReferentialReference<VesselSizeCategoryDto> getVesselSizeCategory() {
        return vesselSizeCategory;
    }

    /**
     * A new property follows the same pattern: a PROPERTY_ constant, a field, a getter, and a
     * setter that fires under that constant's name.
     */
    public void setVesselSizeCategory(ReferentialReference<VesselSizeCategoryDto> vesselSizeCategory) {
        ReferentialReference<VesselSizeCategoryDto> oldValue = getVesselSizeCategory();
        this.vesselSizeCategory = vesselSizeCategory;
        firePropertyChange(PROPERTY_VESSEL_SIZE_CATEGORY, oldValue, vesselSizeCategory);
    }

}
