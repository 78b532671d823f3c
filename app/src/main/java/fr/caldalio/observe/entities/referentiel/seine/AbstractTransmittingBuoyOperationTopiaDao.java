package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link TransmittingBuoyOperation}, above the generated ones.
 */
public abstract class AbstractTransmittingBuoyOperationTopiaDao<E extends TransmittingBuoyOperation> extends GeneratedTransmittingBuoyOperationTopiaDao<E> {

}
