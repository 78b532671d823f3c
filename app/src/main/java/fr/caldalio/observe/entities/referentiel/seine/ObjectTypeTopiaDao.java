package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link ObjectType}; all its behaviour comes from AbstractObjectTypeTopiaDao.
 */
public class ObjectTypeTopiaDao extends AbstractObjectTypeTopiaDao<ObjectType> {

}
