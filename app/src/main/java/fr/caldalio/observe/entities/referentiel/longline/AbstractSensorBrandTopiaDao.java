package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link SensorBrand}, above the generated ones.
 */
public abstract class AbstractSensorBrandTopiaDao<E extends SensorBrand> extends GeneratedSensorBrandTopiaDao<E> {

}
