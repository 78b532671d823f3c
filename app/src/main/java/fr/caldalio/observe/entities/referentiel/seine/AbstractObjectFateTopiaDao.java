package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link ObjectFate}, above the generated ones.
 */
public abstract class AbstractObjectFateTopiaDao<E extends ObjectFate> extends GeneratedObjectFateTopiaDao<E> {

}
