package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Vessel}, above the generated ones.
 */
public abstract class AbstractVesselTopiaDao<E extends Vessel> extends GeneratedVesselTopiaDao<E> {

}
