package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Ocean}; all its behaviour comes from AbstractOceanTopiaDao.
 */
public class OceanTopiaDao extends AbstractOceanTopiaDao<Ocean> {

}
