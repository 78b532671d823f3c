package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link NonTargetCatch}; all its behaviour comes from AbstractNonTargetCatchTopiaDao.
 */
public class NonTargetCatchTopiaDao extends AbstractNonTargetCatchTopiaDao<NonTargetCatch> {

}
