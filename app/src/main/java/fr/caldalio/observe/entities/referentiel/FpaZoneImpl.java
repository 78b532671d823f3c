package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link FpaZone}.
 */
public class FpaZoneImpl extends FpaZoneAbstract {

    private static final long serialVersionUID = 1L;

}
