package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link FloatingObject}; all its behaviour comes from AbstractFloatingObjectTopiaDao.
 */
public class FloatingObjectTopiaDao extends AbstractFloatingObjectTopiaDao<FloatingObject> {

}
