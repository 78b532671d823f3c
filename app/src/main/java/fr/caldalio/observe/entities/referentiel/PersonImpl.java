package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link Person}.
 */
public class PersonImpl extends PersonAbstract {

    private static final long serialVersionUID = 1L;

}
