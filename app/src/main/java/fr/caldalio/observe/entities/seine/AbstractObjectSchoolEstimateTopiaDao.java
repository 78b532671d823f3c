package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link ObjectSchoolEstimate}, above the generated ones.
 */
public abstract class AbstractObjectSchoolEstimateTopiaDao<E extends ObjectSchoolEstimate> extends GeneratedObjectSchoolEstimateTopiaDao<E> {

}
