package fr.caldalio.observe.entities;

/**
 * DAO of {@link LastUpdateDate}; all its behaviour comes from AbstractLastUpdateDateTopiaDao.
 */
public class LastUpdateDateTopiaDao extends AbstractLastUpdateDateTopiaDao<LastUpdateDate> {

}
