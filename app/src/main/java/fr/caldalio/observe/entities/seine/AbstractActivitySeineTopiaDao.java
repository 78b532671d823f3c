package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link ActivitySeine}, above the generated ones.
 */
public abstract class AbstractActivitySeineTopiaDao<E extends ActivitySeine> extends GeneratedActivitySeineTopiaDao<E> {

}
