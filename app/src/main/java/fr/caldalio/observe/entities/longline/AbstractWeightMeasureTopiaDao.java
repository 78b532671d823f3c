package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link WeightMeasure}, above the generated ones.
 */
public abstract class AbstractWeightMeasureTopiaDao<E extends WeightMeasure> extends GeneratedWeightMeasureTopiaDao<E> {

}
