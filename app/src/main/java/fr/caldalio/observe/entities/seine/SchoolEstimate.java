/*
 * Declares a listenable data entity with Integer total and mean weights, a SetSeine reference and
 * a Species, each with a getter and setter.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity SchoolEstimate; the PROPERTY_ constants name its properties.
 */
public interface SchoolEstimate extends ObserveDataEntity, ListenableTopiaEntity {

    String PROPERTY_TOTAL_WEIGHT = "totalWeight";

    String PROPERTY_MEAN_WEIGHT = "meanWeight";

    /**
     * SetSeine in turn holds a schoolEstimate collection, so the two types refer to each other;
     * SchoolEstimateAbstract's setter only assigns this field and leaves that collection
     * unchanged.
     */
    String PROPERTY_SET_SEINE = "setSeine";

    String PROPERTY_SPECIES = "species";

    void setTotalWeight(Integer totalWeight);

    Integer getTotalWeight();

    void setMeanWeight(Integer meanWeight);

    Integer getMeanWeight();

    void setSetSeine(SetSeine setSeine);

    SetSeine getSetSeine();

    void setSpecies(Species species);

    Species getSpecies();
}
