package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link NonTargetLength}; all its behaviour comes from AbstractNonTargetLengthTopiaDao.
 */
public class NonTargetLengthTopiaDao extends AbstractNonTargetLengthTopiaDao<NonTargetLength> {

}
