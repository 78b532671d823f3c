package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link ObjectObservedSpecies}, above the generated ones.
 */
public abstract class AbstractObjectObservedSpeciesTopiaDao<E extends ObjectObservedSpecies> extends GeneratedObjectObservedSpeciesTopiaDao<E> {

}
