/*
 * Concrete GearCaracteristic; its fields and accessors all come from GearCaracteristicAbstract.
 */
package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link GearCaracteristic}.
 */
public class GearCaracteristicImpl extends GearCaracteristicAbstract {

    private static final long serialVersionUID = 1L;

}
