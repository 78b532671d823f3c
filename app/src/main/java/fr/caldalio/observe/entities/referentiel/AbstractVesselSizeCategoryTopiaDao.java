package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link VesselSizeCategory}, above the generated ones.
 */
public abstract class AbstractVesselSizeCategoryTopiaDao<E extends VesselSizeCategory> extends GeneratedVesselSizeCategoryTopiaDao<E> {

}
