package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity TransmittingBuoyOperation; the PROPERTY_ constants name its properties.
 */
public interface TransmittingBuoyOperation extends I18nReferentialEntity, ListenableTopiaEntity {

}
