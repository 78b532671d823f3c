package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link TargetCatch}; all its behaviour comes from AbstractTargetCatchTopiaDao.
 */
public class TargetCatchTopiaDao extends AbstractTargetCatchTopiaDao<TargetCatch> {

}
