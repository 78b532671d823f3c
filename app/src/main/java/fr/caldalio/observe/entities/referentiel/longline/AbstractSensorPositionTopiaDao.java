package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link SensorPosition}, above the generated ones.
 */
public abstract class AbstractSensorPositionTopiaDao<E extends SensorPosition> extends GeneratedSensorPositionTopiaDao<E> {

}
