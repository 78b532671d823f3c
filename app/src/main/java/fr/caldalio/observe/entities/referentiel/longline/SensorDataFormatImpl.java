/*
 * Concrete, instantiable SensorDataFormat entity; only a serialization version is added.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link SensorDataFormat}.
 */
public class SensorDataFormatImpl extends SensorDataFormatAbstract {

    private static final long serialVersionUID = 1L;

}
