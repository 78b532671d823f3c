package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link BranchlinesComposition}, above the generated ones.
 */
public abstract class AbstractBranchlinesCompositionTopiaDao<E extends BranchlinesComposition> extends GeneratedBranchlinesCompositionTopiaDao<E> {

}
