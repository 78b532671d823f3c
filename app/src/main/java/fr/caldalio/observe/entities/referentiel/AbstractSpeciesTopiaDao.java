package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Species}, above the generated ones.
 */
public abstract class AbstractSpeciesTopiaDao<E extends Species> extends GeneratedSpeciesTopiaDao<E> {

}
