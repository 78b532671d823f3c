package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link TargetSample}, above the generated ones.
 */
public abstract class AbstractTargetSampleTopiaDao<E extends TargetSample> extends GeneratedTargetSampleTopiaDao<E> {

}
