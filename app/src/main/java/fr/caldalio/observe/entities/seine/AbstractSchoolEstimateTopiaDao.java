package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link SchoolEstimate}, above the generated ones.
 */
public abstract class AbstractSchoolEstimateTopiaDao<E extends SchoolEstimate> extends GeneratedSchoolEstimateTopiaDao<E> {

}
