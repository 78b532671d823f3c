package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Group of species
 */
public interface SpeciesGroup extends I18nReferentialEntity, ListenableTopiaEntity {

}
