package fr.caldalio.observe.entities;

/**
 * DAO of {@link ObserveDataEntity}; all its behaviour comes from AbstractObserveDataEntityTopiaDao.
 */
public class ObserveDataEntityTopiaDao extends AbstractObserveDataEntityTopiaDao<ObserveDataEntity> {

}
