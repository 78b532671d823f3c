package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link SpeciesStatus}, above the generated ones.
 */
public abstract class AbstractSpeciesStatusTopiaDao<E extends SpeciesStatus> extends GeneratedSpeciesStatusTopiaDao<E> {

}
