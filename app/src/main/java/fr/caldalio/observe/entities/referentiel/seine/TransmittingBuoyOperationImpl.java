/*
 * Concrete TransmittingBuoyOperation entity; it adds nothing beyond what
 * TransmittingBuoyOperationAbstract provides.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link TransmittingBuoyOperation}.
 */
public class TransmittingBuoyOperationImpl extends TransmittingBuoyOperationAbstract {

    private static final long serialVersionUID = 1L;

}
