package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link Wind}; all its behaviour comes from AbstractWindTopiaDao.
 */
public class WindTopiaDao extends AbstractWindTopiaDao<Wind> {

}
