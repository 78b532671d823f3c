package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity VesselType; the PROPERTY_ constants name its properties.
 */
public interface VesselType extends I18nReferentialEntity, ListenableTopiaEntity {

}
