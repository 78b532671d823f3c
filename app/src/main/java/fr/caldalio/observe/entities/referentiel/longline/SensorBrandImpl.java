/*
 * Concrete, instantiable SensorBrand entity; only a serialization version is added.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link SensorBrand}.
 */
public class SensorBrandImpl extends SensorBrandAbstract {

    private static final long serialVersionUID = 1L;

}
