package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link TripType}, above the generated ones.
 */
public abstract class AbstractTripTypeTopiaDao<E extends TripType> extends GeneratedTripTypeTopiaDao<E> {

}
