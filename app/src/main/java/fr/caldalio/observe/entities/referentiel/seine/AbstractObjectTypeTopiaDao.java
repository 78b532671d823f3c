package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link ObjectType}, above the generated ones.
 */
public abstract class AbstractObjectTypeTopiaDao<E extends ObjectType> extends GeneratedObjectTypeTopiaDao<E> {

}
