package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link Gear}.
 */
public class GearImpl extends GearAbstract {

    private static final long serialVersionUID = 1L;

}
