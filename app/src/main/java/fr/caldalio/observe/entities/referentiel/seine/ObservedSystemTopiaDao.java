package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link ObservedSystem}; all its behaviour comes from AbstractObservedSystemTopiaDao.
 */
public class ObservedSystemTopiaDao extends AbstractObservedSystemTopiaDao<ObservedSystem> {

}
