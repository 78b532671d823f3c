package fr.caldalio.observe.entities;

/**
 * Place for the hand-written queries of {@link ObserveDataEntity}, above the generated ones.
 */
public abstract class AbstractObserveDataEntityTopiaDao<E extends ObserveDataEntity> extends GeneratedObserveDataEntityTopiaDao<E> {

}
