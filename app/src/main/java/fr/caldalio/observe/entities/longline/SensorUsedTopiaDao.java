package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link SensorUsed}; all its behaviour comes from AbstractSensorUsedTopiaDao.
 */
public class SensorUsedTopiaDao extends AbstractSensorUsedTopiaDao<SensorUsed> {

}
