package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link GearUseFeaturesMeasurementSeine}, above the generated ones.
 */
public abstract class AbstractGearUseFeaturesMeasurementSeineTopiaDao<E extends GearUseFeaturesMeasurementSeine> extends GeneratedGearUseFeaturesMeasurementSeineTopiaDao<E> {

}
