/*
 * Concrete ReasonForNullSet entity; it only fixes serialVersionUID and inherits everything else.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link ReasonForNullSet}.
 */
public class ReasonForNullSetImpl extends ReasonForNullSetAbstract {

    private static final long serialVersionUID = 1L;

}
