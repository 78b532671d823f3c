/*
 * Concrete sample entity; all its state and behaviour come from TargetSampleAbstract.
 */
package fr.caldalio.observe.entities.seine;

/**
 * Un échantillonnage des thonidés.
 */
public class TargetSampleImpl extends TargetSampleAbstract {

    private static final long serialVersionUID = 3546925779440461110L;

}
