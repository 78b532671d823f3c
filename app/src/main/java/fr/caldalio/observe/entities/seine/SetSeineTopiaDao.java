package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link SetSeine}; all its behaviour comes from AbstractSetSeineTopiaDao.
 */
public class SetSeineTopiaDao extends AbstractSetSeineTopiaDao<SetSeine> {

}
