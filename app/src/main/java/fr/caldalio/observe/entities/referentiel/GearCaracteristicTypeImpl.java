/*
 * Concrete GearCaracteristicType; its visiting behaviour all comes from
 * GearCaracteristicTypeAbstract.
 */
package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link GearCaracteristicType}.
 */
public class GearCaracteristicTypeImpl extends GearCaracteristicTypeAbstract {

    private static final long serialVersionUID = 1L;

}
