package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Sex; the PROPERTY_ constants name its properties.
 */
public interface Sex extends I18nReferentialEntity, ListenableTopiaEntity {

}
