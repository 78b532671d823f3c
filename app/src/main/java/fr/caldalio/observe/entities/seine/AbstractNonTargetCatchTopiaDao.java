package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link NonTargetCatch}, above the generated ones.
 */
public abstract class AbstractNonTargetCatchTopiaDao<E extends NonTargetCatch> extends GeneratedNonTargetCatchTopiaDao<E> {

}
