package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link ObjectOperation}; all its behaviour comes from AbstractObjectOperationTopiaDao.
 */
public class ObjectOperationTopiaDao extends AbstractObjectOperationTopiaDao<ObjectOperation> {

}
