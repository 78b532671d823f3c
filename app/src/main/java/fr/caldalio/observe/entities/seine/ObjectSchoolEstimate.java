/*
 * Declares a listenable data entity with an Integer total weight and a Species, each with a getter
 * and setter.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity ObjectSchoolEstimate; the PROPERTY_ constants name its properties.
 */
public interface ObjectSchoolEstimate extends ObserveDataEntity, ListenableTopiaEntity {

    String PROPERTY_TOTAL_WEIGHT = "totalWeight";

    String PROPERTY_SPECIES = "species";

    void setTotalWeight(Integer totalWeight);

    Integer getTotalWeight();

    void setSpecies(Species species);

    Species getSpecies();
}
