package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity WeightCategory; the PROPERTY_ constants name its properties.
 */
public interface WeightCategory extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_SPECIES = "species";

    void setSpecies(Species species);

    Species getSpecies();
}
