package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link NonTargetSample}, above the generated ones.
 */
public abstract class AbstractNonTargetSampleTopiaDao<E extends NonTargetSample> extends GeneratedNonTargetSampleTopiaDao<E> {

}
