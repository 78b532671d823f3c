package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link VesselActivityLongline}, above the generated ones.
 */
public abstract class AbstractVesselActivityLonglineTopiaDao<E extends VesselActivityLongline> extends GeneratedVesselActivityLonglineTopiaDao<E> {

}
