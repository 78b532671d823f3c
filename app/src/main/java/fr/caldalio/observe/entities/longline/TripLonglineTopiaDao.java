package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link TripLongline}; all its behaviour comes from AbstractTripLonglineTopiaDao.
 */
public class TripLonglineTopiaDao extends AbstractTripLonglineTopiaDao<TripLongline> {

}
