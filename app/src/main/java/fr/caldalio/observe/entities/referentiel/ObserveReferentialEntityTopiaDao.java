package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link ObserveReferentialEntity}; all its behaviour comes from AbstractObserveReferentialEntityTopiaDao.
 */
public class ObserveReferentialEntityTopiaDao extends AbstractObserveReferentialEntityTopiaDao<ObserveReferentialEntity> {

}
