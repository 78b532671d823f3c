package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link SensorType}, above the generated ones.
 */
public abstract class AbstractSensorTypeTopiaDao<E extends SensorType> extends GeneratedSensorTypeTopiaDao<E> {

}
