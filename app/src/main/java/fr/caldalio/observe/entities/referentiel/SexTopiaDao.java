package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Sex}; all its behaviour comes from AbstractSexTopiaDao.
 */
public class SexTopiaDao extends AbstractSexTopiaDao<Sex> {

}
