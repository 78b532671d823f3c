package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link BaitType}.
 */
public class BaitTypeImpl extends BaitTypeAbstract {

    private static final long serialVersionUID = 1L;

}
