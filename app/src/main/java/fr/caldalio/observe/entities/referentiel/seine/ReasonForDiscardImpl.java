/*
 * Concrete ReasonForDiscard entity with no state or behaviour beyond ReasonForDiscardAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link ReasonForDiscard}.
 */
public class ReasonForDiscardImpl extends ReasonForDiscardAbstract {

    private static final long serialVersionUID = 1L;

}
