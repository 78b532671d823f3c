/*
 * Declares an observed-species data entity holding a count, a statut value, a Species and a
 * SpeciesStatus, each with a getter and setter, whose changes can be listened to.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatus;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity ObjectObservedSpecies; the PROPERTY_ constants name its properties.
 */
public interface ObjectObservedSpecies extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * These values equal the literals ObjectObservedSpeciesAbstract passes to events and visits,
     * so renaming one means renaming both.
     */
    String PROPERTY_COUNT = "count";

    String PROPERTY_STATUT = "statut";

    String PROPERTY_SPECIES = "species";

    String PROPERTY_SPECIES_STATUS = "speciesStatus";

    void setCount(Integer count);

    Integer getCount();

    void setStatut(Integer statut);

    Integer getStatut();

    void setSpecies(Species species);

    Species getSpecies();

    void setSpeciesStatus(SpeciesStatus speciesStatus);

    SpeciesStatus getSpeciesStatus();
}
