package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link WeightMeasureType}; all its behaviour comes from AbstractWeightMeasureTypeTopiaDao.
 */
public class WeightMeasureTypeTopiaDao extends AbstractWeightMeasureTypeTopiaDao<WeightMeasureType> {

}
