package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link ActivityLongline}, above the generated ones.
 */
public abstract class AbstractActivityLonglineTopiaDao<E extends ActivityLongline> extends GeneratedActivityLonglineTopiaDao<E> {

}
