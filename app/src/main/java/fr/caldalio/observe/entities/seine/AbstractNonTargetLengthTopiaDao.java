package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link NonTargetLength}, above the generated ones.
 */
public abstract class AbstractNonTargetLengthTopiaDao<E extends NonTargetLength> extends GeneratedNonTargetLengthTopiaDao<E> {

}
