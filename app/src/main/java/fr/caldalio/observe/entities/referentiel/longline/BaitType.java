package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity BaitType; the PROPERTY_ constants name its properties.
 */
public interface BaitType extends I18nReferentialEntity, ListenableTopiaEntity {

}
