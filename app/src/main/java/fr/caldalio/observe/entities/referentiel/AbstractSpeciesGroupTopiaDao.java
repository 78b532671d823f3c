package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link SpeciesGroup}, above the generated ones.
 */
public abstract class AbstractSpeciesGroupTopiaDao<E extends SpeciesGroup> extends GeneratedSpeciesGroupTopiaDao<E> {

}
