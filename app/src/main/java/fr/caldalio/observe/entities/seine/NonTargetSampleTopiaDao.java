package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link NonTargetSample}; all its behaviour comes from AbstractNonTargetSampleTopiaDao.
 */
public class NonTargetSampleTopiaDao extends AbstractNonTargetSampleTopiaDao<NonTargetSample> {

}
