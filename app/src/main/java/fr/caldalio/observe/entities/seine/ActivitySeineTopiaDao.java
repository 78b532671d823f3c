package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link ActivitySeine}; all its behaviour comes from AbstractActivitySeineTopiaDao.
 */
public class ActivitySeineTopiaDao extends AbstractActivitySeineTopiaDao<ActivitySeine> {

}
