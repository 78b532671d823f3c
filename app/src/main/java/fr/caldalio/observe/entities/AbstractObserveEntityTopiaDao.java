package fr.caldalio.observe.entities;

/**
 * Place for the hand-written queries of {@link ObserveEntity}, above the generated ones.
 */
public abstract class AbstractObserveEntityTopiaDao<E extends ObserveEntity> extends GeneratedObserveEntityTopiaDao<E> {

}
