/*
 * Concrete VesselActivityLongline entity; beyond its serialVersionUID it adds nothing to the
 * abstract parent.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link VesselActivityLongline}.
 */
public class VesselActivityLonglineImpl extends VesselActivityLonglineAbstract {

    private static final long serialVersionUID = 1L;

}
