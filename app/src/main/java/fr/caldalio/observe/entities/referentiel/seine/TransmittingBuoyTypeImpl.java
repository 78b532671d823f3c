/*
 * Concrete TransmittingBuoyType entity; all its code is inherited from
 * TransmittingBuoyTypeAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link TransmittingBuoyType}.
 */
public class TransmittingBuoyTypeImpl extends TransmittingBuoyTypeAbstract {

    private static final long serialVersionUID = 1L;

}
