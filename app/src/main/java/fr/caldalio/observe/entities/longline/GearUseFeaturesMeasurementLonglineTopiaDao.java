/*
 * Data access for GearUseFeaturesMeasurementLongline; every operation comes from
 * AbstractGearUseFeaturesMeasurementLonglineTopiaDao.
 */
package fr.caldalio.observe.entities.longline;

public class GearUseFeaturesMeasurementLonglineTopiaDao extends AbstractGearUseFeaturesMeasurementLonglineTopiaDao<GearUseFeaturesMeasurementLongline> {


} //GearUseFeaturesMeasurementLonglineTopiaDao
