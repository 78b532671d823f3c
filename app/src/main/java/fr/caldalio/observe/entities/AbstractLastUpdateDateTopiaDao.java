package fr.caldalio.observe.entities;

/**
 * Place for the hand-written queries of {@link LastUpdateDate}, above the generated ones.
 */
public abstract class AbstractLastUpdateDateTopiaDao<E extends LastUpdateDate> extends GeneratedLastUpdateDateTopiaDao<E> {

}
