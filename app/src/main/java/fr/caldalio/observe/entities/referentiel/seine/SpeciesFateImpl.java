/*
 * Concrete SpeciesFate entity; its behaviour comes wholly from SpeciesFateAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link SpeciesFate}.
 */
public class SpeciesFateImpl extends SpeciesFateAbstract {

    private static final long serialVersionUID = 1L;

}
