package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity SensorType; the PROPERTY_ constants name its properties.
 */
public interface SensorType extends I18nReferentialEntity, ListenableTopiaEntity {

}
