package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity GearCaracteristicType; the PROPERTY_ constants name its properties.
 */
public interface GearCaracteristicType extends I18nReferentialEntity, ListenableTopiaEntity {

}
