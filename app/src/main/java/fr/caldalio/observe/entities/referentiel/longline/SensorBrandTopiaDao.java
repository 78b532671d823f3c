package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link SensorBrand}; all its behaviour comes from AbstractSensorBrandTopiaDao.
 */
public class SensorBrandTopiaDao extends AbstractSensorBrandTopiaDao<SensorBrand> {

}
