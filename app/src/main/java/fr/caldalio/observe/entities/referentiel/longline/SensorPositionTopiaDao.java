package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link SensorPosition}; all its behaviour comes from AbstractSensorPositionTopiaDao.
 */
public class SensorPositionTopiaDao extends AbstractSensorPositionTopiaDao<SensorPosition> {

}
