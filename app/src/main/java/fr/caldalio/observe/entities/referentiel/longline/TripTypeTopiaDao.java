package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link TripType}; all its behaviour comes from AbstractTripTypeTopiaDao.
 */
public class TripTypeTopiaDao extends AbstractTripTypeTopiaDao<TripType> {

}
