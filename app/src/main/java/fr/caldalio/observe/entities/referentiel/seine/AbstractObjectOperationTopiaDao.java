package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link ObjectOperation}, above the generated ones.
 */
public abstract class AbstractObjectOperationTopiaDao<E extends ObjectOperation> extends GeneratedObjectOperationTopiaDao<E> {

}
