/*
 * Concrete SpeciesStatus entity, inheriting all its code from SpeciesStatusAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link SpeciesStatus}.
 */
public class SpeciesStatusImpl extends SpeciesStatusAbstract {

    private static final long serialVersionUID = 1L;

}
