package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link BaitsComposition}, above the generated ones.
 */
public abstract class AbstractBaitsCompositionTopiaDao<E extends BaitsComposition> extends GeneratedBaitsCompositionTopiaDao<E> {

}
