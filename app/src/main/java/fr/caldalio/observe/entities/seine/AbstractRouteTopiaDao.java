package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link Route}, above the generated ones.
 */
public abstract class AbstractRouteTopiaDao<E extends Route> extends GeneratedRouteTopiaDao<E> {

}
