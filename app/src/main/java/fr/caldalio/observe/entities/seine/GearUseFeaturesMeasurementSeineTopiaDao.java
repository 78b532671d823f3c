package fr.caldalio.observe.entities.seine;

/**
 * A DAO typed on the measurement interface; every operation comes from its generic parent.
 */
public class GearUseFeaturesMeasurementSeineTopiaDao extends
        AbstractGearUseFeaturesMeasurementSeineTopiaDao<GearUseFeaturesMeasurementSeine> {

}
