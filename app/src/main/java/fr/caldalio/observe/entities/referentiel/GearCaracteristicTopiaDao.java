package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link GearCaracteristic}; all its behaviour comes from AbstractGearCaracteristicTopiaDao.
 */
public class GearCaracteristicTopiaDao extends AbstractGearCaracteristicTopiaDao<GearCaracteristic> {

}
