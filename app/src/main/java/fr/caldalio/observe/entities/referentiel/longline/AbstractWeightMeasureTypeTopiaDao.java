package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link WeightMeasureType}, above the generated ones.
 */
public abstract class AbstractWeightMeasureTypeTopiaDao<E extends WeightMeasureType> extends GeneratedWeightMeasureTypeTopiaDao<E> {

}
