/*
 * Makes the abstract measurement entity instantiable; it adds no state or behaviour.
 */
package fr.caldalio.observe.entities.seine;

public class GearUseFeaturesMeasurementSeineImpl extends GearUseFeaturesMeasurementSeineAbstract {

    private static final long serialVersionUID = 3474017378875158628L;
}
