package fr.caldalio.observe.entities.seine;

/**
 * Place for the hand-written queries of {@link TransmittingBuoy}, above the generated ones.
 */
public abstract class AbstractTransmittingBuoyTopiaDao<E extends TransmittingBuoy> extends GeneratedTransmittingBuoyTopiaDao<E> {

}
