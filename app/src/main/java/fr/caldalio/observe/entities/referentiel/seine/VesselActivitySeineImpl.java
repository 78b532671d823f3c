/*
 * Concrete VesselActivitySeine entity; nothing is added to VesselActivitySeineAbstract beyond
 * serialVersionUID.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link VesselActivitySeine}.
 */
public class VesselActivitySeineImpl extends VesselActivitySeineAbstract {

    private static final long serialVersionUID = 1L;

}
