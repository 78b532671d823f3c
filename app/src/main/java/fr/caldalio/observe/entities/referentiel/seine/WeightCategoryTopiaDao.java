package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link WeightCategory}; all its behaviour comes from AbstractWeightCategoryTopiaDao.
 */
public class WeightCategoryTopiaDao extends AbstractWeightCategoryTopiaDao<WeightCategory> {

}
