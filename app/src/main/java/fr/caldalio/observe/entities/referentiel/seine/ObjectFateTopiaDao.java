package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link ObjectFate}; all its behaviour comes from AbstractObjectFateTopiaDao.
 */
public class ObjectFateTopiaDao extends AbstractObjectFateTopiaDao<ObjectFate> {

}
