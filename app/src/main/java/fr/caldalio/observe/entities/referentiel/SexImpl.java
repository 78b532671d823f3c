package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link Sex}.
 */
public class SexImpl extends SexAbstract {

    private static final long serialVersionUID = 1L;

}
