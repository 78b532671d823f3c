package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link Vessel}.
 */
public class VesselImpl extends VesselAbstract {

    private static final long serialVersionUID = 1L;

}
