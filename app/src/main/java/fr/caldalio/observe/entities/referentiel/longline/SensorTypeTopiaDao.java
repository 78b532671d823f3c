package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link SensorType}; all its behaviour comes from AbstractSensorTypeTopiaDao.
 */
public class SensorTypeTopiaDao extends AbstractSensorTypeTopiaDao<SensorType> {

}
