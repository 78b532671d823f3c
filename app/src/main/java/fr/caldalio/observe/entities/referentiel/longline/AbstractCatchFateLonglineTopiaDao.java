package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link CatchFateLongline}, above the generated ones.
 */
public abstract class AbstractCatchFateLonglineTopiaDao<E extends CatchFateLongline> extends GeneratedCatchFateLonglineTopiaDao<E> {

}
