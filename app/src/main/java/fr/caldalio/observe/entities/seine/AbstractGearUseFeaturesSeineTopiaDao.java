package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link GearUseFeaturesSeine}, above the generated ones.
 */
public abstract class AbstractGearUseFeaturesSeineTopiaDao<E extends GearUseFeaturesSeine> extends GeneratedGearUseFeaturesSeineTopiaDao<E> {

}
