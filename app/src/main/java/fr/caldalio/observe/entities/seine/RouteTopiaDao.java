package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link Route}; all its behaviour comes from AbstractRouteTopiaDao.
 */
public class RouteTopiaDao extends AbstractRouteTopiaDao<Route> {

}
