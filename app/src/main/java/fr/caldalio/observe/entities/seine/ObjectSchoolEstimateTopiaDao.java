package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link ObjectSchoolEstimate}; all its behaviour comes from AbstractObjectSchoolEstimateTopiaDao.
 */
public class ObjectSchoolEstimateTopiaDao extends AbstractObjectSchoolEstimateTopiaDao<ObjectSchoolEstimate> {

}
