package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Ocean; the PROPERTY_ constants name its properties.
 */
public interface Ocean extends I18nReferentialEntity, ListenableTopiaEntity {

}
