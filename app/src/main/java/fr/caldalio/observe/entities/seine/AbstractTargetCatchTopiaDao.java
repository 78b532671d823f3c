package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link TargetCatch}, above the generated ones.
 */
public abstract class AbstractTargetCatchTopiaDao<E extends TargetCatch> extends GeneratedTargetCatchTopiaDao<E> {

}
