package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link GearCaracteristicType}, above the generated ones.
 */
public abstract class AbstractGearCaracteristicTypeTopiaDao<E extends GearCaracteristicType> extends GeneratedGearCaracteristicTypeTopiaDao<E> {

}
