package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link ObservedSystem}, above the generated ones.
 */
public abstract class AbstractObservedSystemTopiaDao<E extends ObservedSystem> extends GeneratedObservedSystemTopiaDao<E> {

}
