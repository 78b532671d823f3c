package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link WeightMeasure}; all its behaviour comes from AbstractWeightMeasureTopiaDao.
 */
public class WeightMeasureTopiaDao extends AbstractWeightMeasureTopiaDao<WeightMeasure> {

}
