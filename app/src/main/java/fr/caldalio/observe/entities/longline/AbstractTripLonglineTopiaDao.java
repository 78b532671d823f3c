package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link TripLongline}, above the generated ones.
 */
public abstract class AbstractTripLonglineTopiaDao<E extends TripLongline> extends GeneratedTripLonglineTopiaDao<E> {

}
