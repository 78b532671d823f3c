package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link FloatlinesComposition}, above the generated ones.
 */
public abstract class AbstractFloatlinesCompositionTopiaDao<E extends FloatlinesComposition> extends GeneratedFloatlinesCompositionTopiaDao<E> {

}
