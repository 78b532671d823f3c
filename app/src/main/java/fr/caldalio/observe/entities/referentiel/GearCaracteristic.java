package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity GearCaracteristic; the PROPERTY_ constants name its properties.
 */
public interface GearCaracteristic extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_UNIT = "unit";

    String PROPERTY_GEAR_CARACTERISTIC_TYPE = "gearCaracteristicType";

    void setUnit(String unit);

    String getUnit();

    void setGearCaracteristicType(GearCaracteristicType gearCaracteristicType);

    GearCaracteristicType getGearCaracteristicType();
}
