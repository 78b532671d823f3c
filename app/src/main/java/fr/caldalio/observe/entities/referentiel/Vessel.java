/*
 * Declares the persisted contract of a vessel reference entry: its size category, type and flag
 * country as links to other reference entities, plus numeric, date and text attributes. Every
 * PROPERTY_ string equals the matching accessor name with its first letter lowered, e.g.
 * PROPERTY_KEEL_CODE is "keelCode".
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Vessel; the PROPERTY_ constants name its properties.
 */
public interface Vessel extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_VESSEL_SIZE_CATEGORY = "vesselSizeCategory";

    String PROPERTY_VESSEL_TYPE = "vesselType";

    String PROPERTY_FLAG_COUNTRY = "flagCountry";

    String PROPERTY_KEEL_CODE = "keelCode";

    String PROPERTY_FLEET_COUNTRY = "fleetCountry";

    String PROPERTY_CHANGE_DATE = "changeDate";

    String PROPERTY_YEAR_SERVICE = "yearService";

    String PROPERTY_LENGTH = "length";

    String PROPERTY_CAPACITY = "capacity";

    String PROPERTY_POWER = "power";

    String PROPERTY_SEARCH_MAXIMUM = "searchMaximum";

    String PROPERTY_COMMENT = "comment";

    void setVesselSizeCategory(VesselSizeCategory vesselSizeCategory);

    VesselSizeCategory getVesselSizeCategory();

    void setVesselType(VesselType vesselType);

    VesselType getVesselType();

    void setFlagCountry(Country flagCountry);

    Country getFlagCountry();

    /**
     * Numeric attributes are boxed Integer or Float, so null means the value was not entered.
     */
    void setKeelCode(Integer keelCode);

    Integer getKeelCode();

    /**
     * fleetCountry is a plain Integer, unlike flagCountry, which links a Country entity.
     */
    void setFleetCountry(Integer fleetCountry);

    Integer getFleetCountry();

    void setChangeDate(Date changeDate);

    Date getChangeDate();

    void setYearService(Integer yearService);

    Integer getYearService();

    void setLength(Float length);

    Float getLength();

    void setCapacity(Float capacity);

    Float getCapacity();

    void setPower(Integer power);

    Integer getPower();

    void setSearchMaximum(Float searchMaximum);

    Float getSearchMaximum();

    void setComment(String comment);

    String getComment();
}
