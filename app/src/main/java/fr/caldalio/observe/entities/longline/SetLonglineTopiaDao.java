package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link SetLongline}; all its behaviour comes from AbstractSetLonglineTopiaDao.
 */
public class SetLonglineTopiaDao extends AbstractSetLonglineTopiaDao<SetLongline> {

}
