package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link SetLongline}, above the generated ones.
 */
public abstract class AbstractSetLonglineTopiaDao<E extends SetLongline> extends GeneratedSetLonglineTopiaDao<E> {

}
