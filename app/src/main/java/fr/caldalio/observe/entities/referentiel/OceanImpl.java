package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link Ocean}.
 */
public class OceanImpl extends OceanAbstract {

    private static final long serialVersionUID = 1L;

}
