package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link CatchLongline}, above the generated ones.
 */
public abstract class AbstractCatchLonglineTopiaDao<E extends CatchLongline> extends GeneratedCatchLonglineTopiaDao<E> {

}
