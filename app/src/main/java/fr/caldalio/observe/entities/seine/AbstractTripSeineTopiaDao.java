package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link TripSeine}, above the generated ones.
 */
public abstract class AbstractTripSeineTopiaDao<E extends TripSeine> extends GeneratedTripSeineTopiaDao<E> {

}
