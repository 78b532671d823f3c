package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link SetSeine}, above the generated ones.
 */
public abstract class AbstractSetSeineTopiaDao<E extends SetSeine> extends GeneratedSetSeineTopiaDao<E> {

}
