package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link Tdr}; all its behaviour comes from AbstractTdrTopiaDao.
 */
public class TdrTopiaDao extends AbstractTdrTopiaDao<Tdr> {

}
