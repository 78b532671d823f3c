package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link SensorUsed}.
 */
public class SensorUsedImpl extends SensorUsedAbstract {

    private static final long serialVersionUID = 1L;

}
