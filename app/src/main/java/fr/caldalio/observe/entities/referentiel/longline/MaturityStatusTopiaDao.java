package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link MaturityStatus}; all its behaviour comes from AbstractMaturityStatusTopiaDao.
 */
public class MaturityStatusTopiaDao extends AbstractMaturityStatusTopiaDao<MaturityStatus> {

}
