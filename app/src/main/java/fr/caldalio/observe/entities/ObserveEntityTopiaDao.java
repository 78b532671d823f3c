package fr.caldalio.observe.entities;

/**
 * DAO of {@link ObserveEntity}; all its behaviour comes from AbstractObserveEntityTopiaDao.
 */
public class ObserveEntityTopiaDao extends AbstractObserveEntityTopiaDao<ObserveEntity> {

}
