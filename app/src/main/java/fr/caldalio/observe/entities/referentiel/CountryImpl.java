package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link Country}.
 */
public class CountryImpl extends CountryAbstract {

    private static final long serialVersionUID = 1L;

}
