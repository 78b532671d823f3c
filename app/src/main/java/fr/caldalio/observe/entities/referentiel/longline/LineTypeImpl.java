package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link LineType}.
 */
public class LineTypeImpl extends LineTypeAbstract {

    private static final long serialVersionUID = 1L;

}
