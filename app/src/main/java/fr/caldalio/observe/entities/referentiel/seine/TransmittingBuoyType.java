package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity TransmittingBuoyType; the PROPERTY_ constants name its properties.
 */
public interface TransmittingBuoyType extends I18nReferentialEntity, ListenableTopiaEntity {

}
