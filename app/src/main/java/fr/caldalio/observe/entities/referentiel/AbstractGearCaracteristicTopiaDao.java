package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link GearCaracteristic}, above the generated ones.
 */
public abstract class AbstractGearCaracteristicTopiaDao<E extends GearCaracteristic> extends GeneratedGearCaracteristicTopiaDao<E> {

}
