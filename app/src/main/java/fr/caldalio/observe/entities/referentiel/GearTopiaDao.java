package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Gear}; all its behaviour comes from AbstractGearTopiaDao.
 */
public class GearTopiaDao extends AbstractGearTopiaDao<Gear> {

}
