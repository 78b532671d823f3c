package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link VesselType}.
 */
public class VesselTypeImpl extends VesselTypeAbstract {

    private static final long serialVersionUID = 1L;

}
