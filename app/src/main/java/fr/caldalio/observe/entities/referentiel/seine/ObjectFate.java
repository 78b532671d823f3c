package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity ObjectFate; the PROPERTY_ constants name its properties.
 */
public interface ObjectFate extends I18nReferentialEntity, ListenableTopiaEntity {

}
