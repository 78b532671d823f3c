/*
 * Concrete SensorPosition entity, adding only a fixed serialVersionUID to SensorPositionAbstract.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link SensorPosition}.
 */
public class SensorPositionImpl extends SensorPositionAbstract {

    private static final long serialVersionUID = 1L;

}
