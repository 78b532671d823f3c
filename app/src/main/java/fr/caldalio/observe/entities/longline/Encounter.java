/*
 * Declares an encounter seen near a longline set, with a distance, an individual count, an
 * encounter type and a species, each with a getter and setter, plus property name constants used
 * in listener events.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.EncounterType;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Schooling froms associated to connexe set
 */
public interface Encounter extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * These strings match the property names EncounterAbstract gives the visitor.
     */
    String PROPERTY_DISTANCE = "distance";

    String PROPERTY_COUNT = "count";

    String PROPERTY_ENCOUNTER_TYPE = "encounterType";

    String PROPERTY_SPECIES = "species";

    void setDistance(Float distance);

    Float getDistance();

    void setCount(Integer count);

    Integer getCount();

    void setEncounterType(EncounterType encounterType);

    EncounterType getEncounterType();

    void setSpecies(Species species);

    Species getSpecies();

}
