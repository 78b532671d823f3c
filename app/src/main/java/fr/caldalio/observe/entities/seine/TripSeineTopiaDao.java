package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link TripSeine}; all its behaviour comes from AbstractTripSeineTopiaDao.
 */
public class TripSeineTopiaDao extends AbstractTripSeineTopiaDao<TripSeine> {

}
