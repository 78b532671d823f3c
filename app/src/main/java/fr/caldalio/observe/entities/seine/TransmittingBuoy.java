/*
 * Declares a transmitting buoy entity with code and brand strings, an ownership value, and
 * references to a buoy type, an operation and a country, each with a getter and a setter and
 * listenable events.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.constants.seine.OwnershipPersist;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyType;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Des bouées émettrices.
 */
public interface TransmittingBuoy extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * Each constant's value equals the string literal that TransmittingBuoyAbstract uses for that
     * property in its events and visits.
     */
    String PROPERTY_CODE = "code";

    String PROPERTY_BRAND = "brand";

    String PROPERTY_OWNERSHIP = "ownership";

    String PROPERTY_TRANSMITTING_BUOY_TYPE = "transmittingBuoyType";

    String PROPERTY_TRANSMITTING_BUOY_OPERATION = "transmittingBuoyOperation";

    String PROPERTY_COUNTRY = "country";

    void setCode(String code);

    String getCode();

    void setBrand(String brand);

    String getBrand();

    void setOwnership(OwnershipPersist ownership);

    OwnershipPersist getOwnership();

    void setTransmittingBuoyType(TransmittingBuoyType transmittingBuoyType);

    TransmittingBuoyType getTransmittingBuoyType();

    void setTransmittingBuoyOperation(TransmittingBuoyOperation transmittingBuoyOperation);

    TransmittingBuoyOperation getTransmittingBuoyOperation();

    void setCountry(Country country);

    Country getCountry();
}
