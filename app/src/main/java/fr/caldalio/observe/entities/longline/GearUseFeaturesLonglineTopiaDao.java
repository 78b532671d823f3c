/*
 * Data access for GearUseFeaturesLongline; every operation comes from
 * AbstractGearUseFeaturesLonglineTopiaDao.
 */
package fr.caldalio.observe.entities.longline;

public class GearUseFeaturesLonglineTopiaDao extends AbstractGearUseFeaturesLonglineTopiaDao<GearUseFeaturesLongline> {


} //GearUseFeaturesLonglineTopiaDao
