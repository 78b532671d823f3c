/*
 * Abstract base of the transmitting buoy dto, adding six observable properties to DataDto: three
 * plain values (code, brand, ownership) and three ReferentialReference values typed by the
 * referential dto they point at (buoy type, buoy operation, country). Every setter follows one
 * order: read the old value through the getter, assign the field, then fire a change under the
 * matching PROPERTY_ constant, so each event carries both the old and the new value. Each constant
 * holds the name of its field, which is the name the events report.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.entities.constants.seine.Ownership;
import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.CountryDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyOperationDto;
import fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyTypeDto;

public abstract class GeneratedTransmittingBuoyDto extends DataDto {

    private static final long serialVersionUID = 8140711050922728513L;

    /**
     * Names used in change events; code that listens for one property should compare against these
     * constants, since each setter fires under only its own one.
     */
    public static final String PROPERTY_CODE = "code";

    public static final String PROPERTY_BRAND = "brand";

    public static final String PROPERTY_OWNERSHIP = "ownership";

    public static final String PROPERTY_TRANSMITTING_BUOY_TYPE = "transmittingBuoyType";

    public static final String PROPERTY_TRANSMITTING_BUOY_OPERATION = "transmittingBuoyOperation";

    public static final String PROPERTY_COUNTRY = "country";

    protected String code;

    protected String brand;

    /**
     * Null until set; the setter accepts null and fires the change with it like any other value.
     */
    protected Ownership ownership;

    /**
     * Each reference field is typed by its referential dto, so the compiler rejects a buoy
     * operation or country reference passed where a buoy type is expected.
     */
    protected ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyTypeDto> transmittingBuoyType;

    protected ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyOperationDto> transmittingBuoyOperation;

    protected ReferentialReference<fr.caldalio.observe.services.dto.referential.CountryDto> country;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        String oldValue = getCode();
        this.code = code;
        firePropertyChange(PROPERTY_CODE, oldValue, code);
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        String oldValue = getBrand();
        this.brand = brand;
        firePropertyChange(PROPERTY_BRAND, oldValue, brand);
    }

    public Ownership getOwnership() {
        return ownership;
    }

    public void setOwnership(Ownership ownership) {
        Ownership oldValue = getOwnership();
        this.ownership = ownership;
        firePropertyChange(PROPERTY_OWNERSHIP, oldValue, ownership);
    }

    public ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyTypeDto> getTransmittingBuoyType() {
        return transmittingBuoyType;
    }

    public void setTransmittingBuoyType(ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyTypeDto> transmittingBuoyType) {
        // The old value must be read before the assignment; reading it afterwards would report the
        // new reference as both the old and the new value.
        ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyTypeDto> oldValue = getTransmittingBuoyType();
        this.transmittingBuoyType = transmittingBuoyType;
        firePropertyChange(PROPERTY_TRANSMITTING_BUOY_TYPE, oldValue, transmittingBuoyType);
    }

    public ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyOperationDto> getTransmittingBuoyOperation() {
        return transmittingBuoyOperation;
    }

    public void setTransmittingBuoyOperation(ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyOperationDto> transmittingBuoyOperation) {
        ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyOperationDto> oldValue = getTransmittingBuoyOperation();
        this.transmittingBuoyOperation = transmittingBuoyOperation;
        firePropertyChange(PROPERTY_TRANSMITTING_BUOY_OPERATION, oldValue, transmittingBuoyOperation);
    }

    public ReferentialReference<fr.caldalio.observe.services.dto.referential.CountryDto> getCountry() {
        return country;
    }

    public void setCountry(ReferentialReference<fr.caldalio.observe.services.dto.referential.CountryDto> country) {
        ReferentialReference<fr.caldalio.observe.services.dto.referential.CountryDto> oldValue = getCountry();
        this.country = country;
        firePropertyChange(PROPERTY_COUNTRY, oldValue, country);
    }
}
