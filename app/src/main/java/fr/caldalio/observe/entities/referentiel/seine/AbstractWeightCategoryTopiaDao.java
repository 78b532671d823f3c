package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link WeightCategory}, above the generated ones.
 */
public abstract class AbstractWeightCategoryTopiaDao<E extends WeightCategory> extends GeneratedWeightCategoryTopiaDao<E> {

}
