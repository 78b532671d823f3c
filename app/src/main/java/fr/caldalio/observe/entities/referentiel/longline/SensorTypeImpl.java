/*
 * Concrete SensorType entity; it adds nothing but its serialVersionUID.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link SensorType}.
 */
public class SensorTypeImpl extends SensorTypeAbstract {

    private static final long serialVersionUID = 1L;

}
