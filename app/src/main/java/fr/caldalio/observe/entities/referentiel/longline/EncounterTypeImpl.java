/*
 * Concrete EncounterType; everything it holds comes from EncounterTypeAbstract.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link EncounterType}.
 */
public class EncounterTypeImpl extends EncounterTypeAbstract {

    private static final long serialVersionUID = 1L;

}
