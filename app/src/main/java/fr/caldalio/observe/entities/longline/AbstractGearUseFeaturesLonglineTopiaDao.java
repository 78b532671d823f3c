package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link GearUseFeaturesLongline}, above the generated ones.
 */
public abstract class AbstractGearUseFeaturesLonglineTopiaDao<E extends GearUseFeaturesLongline> extends GeneratedGearUseFeaturesLonglineTopiaDao<E> {

}
