package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link SchoolEstimate}; all its behaviour comes from AbstractSchoolEstimateTopiaDao.
 */
public class SchoolEstimateTopiaDao extends AbstractSchoolEstimateTopiaDao<SchoolEstimate> {

}
