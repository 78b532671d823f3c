package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link GearUseFeaturesMeasurementLongline}, above the generated ones.
 */
public abstract class AbstractGearUseFeaturesMeasurementLonglineTopiaDao<E extends GearUseFeaturesMeasurementLongline> extends GeneratedGearUseFeaturesMeasurementLonglineTopiaDao<E> {

}
