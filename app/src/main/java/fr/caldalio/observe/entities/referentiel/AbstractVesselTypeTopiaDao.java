package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link VesselType}, above the generated ones.
 */
public abstract class AbstractVesselTypeTopiaDao<E extends VesselType> extends GeneratedVesselTypeTopiaDao<E> {

}
