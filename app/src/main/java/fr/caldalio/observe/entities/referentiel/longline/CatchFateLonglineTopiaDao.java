package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link CatchFateLongline}; all its behaviour comes from AbstractCatchFateLonglineTopiaDao.
 */
public class CatchFateLonglineTopiaDao extends AbstractCatchFateLonglineTopiaDao<CatchFateLongline> {

}
