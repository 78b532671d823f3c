package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity SettingShape; the PROPERTY_ constants name its properties.
 */
public interface SettingShape extends I18nReferentialEntity, ListenableTopiaEntity {

}
