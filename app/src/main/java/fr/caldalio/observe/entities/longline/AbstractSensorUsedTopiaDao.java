package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link SensorUsed}, above the generated ones.
 */
public abstract class AbstractSensorUsedTopiaDao<E extends SensorUsed> extends GeneratedSensorUsedTopiaDao<E> {

}
