package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link Wind}.
 */
public class WindImpl extends WindAbstract {

    private static final long serialVersionUID = 1L;

}
