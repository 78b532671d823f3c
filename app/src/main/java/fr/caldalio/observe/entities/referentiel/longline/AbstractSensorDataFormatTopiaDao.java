package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link SensorDataFormat}, above the generated ones.
 */
public abstract class AbstractSensorDataFormatTopiaDao<E extends SensorDataFormat> extends GeneratedSensorDataFormatTopiaDao<E> {

}
