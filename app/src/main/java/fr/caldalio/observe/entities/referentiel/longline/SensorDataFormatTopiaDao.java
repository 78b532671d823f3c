package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link SensorDataFormat}; all its behaviour comes from AbstractSensorDataFormatTopiaDao.
 */
public class SensorDataFormatTopiaDao extends AbstractSensorDataFormatTopiaDao<SensorDataFormat> {

}
