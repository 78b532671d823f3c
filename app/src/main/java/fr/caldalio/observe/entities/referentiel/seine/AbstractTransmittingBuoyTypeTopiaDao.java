package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link TransmittingBuoyType}, above the generated ones.
 */
public abstract class AbstractTransmittingBuoyTypeTopiaDao<E extends TransmittingBuoyType> extends GeneratedTransmittingBuoyTypeTopiaDao<E> {

}
