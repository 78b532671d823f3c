package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link FloatingObject}, above the generated ones.
 */
public abstract class AbstractFloatingObjectTopiaDao<E extends FloatingObject> extends GeneratedFloatingObjectTopiaDao<E> {

}
