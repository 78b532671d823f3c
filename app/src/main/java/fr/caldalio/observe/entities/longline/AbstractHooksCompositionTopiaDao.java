package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link HooksComposition}, above the generated ones.
 */
public abstract class AbstractHooksCompositionTopiaDao<E extends HooksComposition> extends GeneratedHooksCompositionTopiaDao<E> {

}
