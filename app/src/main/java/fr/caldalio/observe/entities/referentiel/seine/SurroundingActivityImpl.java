/*
 * Concrete SurroundingActivity entity; all its state and visiting come from
 * SurroundingActivityAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link SurroundingActivity}.
 */
public class SurroundingActivityImpl extends SurroundingActivityAbstract {

    private static final long serialVersionUID = 1L;

}
