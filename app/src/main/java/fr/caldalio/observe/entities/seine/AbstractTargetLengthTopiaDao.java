package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link TargetLength}, above the generated ones.
 */
public abstract class AbstractTargetLengthTopiaDao<E extends TargetLength> extends GeneratedTargetLengthTopiaDao<E> {

}
