package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link VesselActivitySeine}, above the generated ones.
 */
public abstract class AbstractVesselActivitySeineTopiaDao<E extends VesselActivitySeine> extends GeneratedVesselActivitySeineTopiaDao<E> {

}
