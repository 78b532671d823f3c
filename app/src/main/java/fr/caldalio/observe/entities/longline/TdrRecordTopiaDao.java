package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link TdrRecord}; all its behaviour comes from AbstractTdrRecordTopiaDao.
 */
public class TdrRecordTopiaDao extends AbstractTdrRecordTopiaDao<TdrRecord> {

}
