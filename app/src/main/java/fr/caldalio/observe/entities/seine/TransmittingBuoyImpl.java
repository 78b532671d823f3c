/*
 * Concrete buoy entity; all its state and behaviour come from TransmittingBuoyAbstract.
 */
package fr.caldalio.observe.entities.seine;

/**
 * Des bouées émettrices.
 */
public class TransmittingBuoyImpl extends TransmittingBuoyAbstract {

    private static final long serialVersionUID = 7292235315557786423L;

}
