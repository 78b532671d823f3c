package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link GearUseFeaturesSeine}; all its behaviour comes from AbstractGearUseFeaturesSeineTopiaDao.
 */
public class GearUseFeaturesSeineTopiaDao extends AbstractGearUseFeaturesSeineTopiaDao<GearUseFeaturesSeine> {

}
