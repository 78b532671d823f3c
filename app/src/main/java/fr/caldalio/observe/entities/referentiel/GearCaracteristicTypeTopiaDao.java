package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link GearCaracteristicType}; all its behaviour comes from AbstractGearCaracteristicTypeTopiaDao.
 */
public class GearCaracteristicTypeTopiaDao extends AbstractGearCaracteristicTypeTopiaDao<GearCaracteristicType> {

}
