package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link ActivityLongline}; all its behaviour comes from AbstractActivityLonglineTopiaDao.
 */
public class ActivityLonglineTopiaDao extends AbstractActivityLonglineTopiaDao<ActivityLongline> {

}
