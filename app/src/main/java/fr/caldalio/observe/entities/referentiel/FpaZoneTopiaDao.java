package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link FpaZone}; all its behaviour comes from AbstractFpaZoneTopiaDao.
 */
public class FpaZoneTopiaDao extends AbstractFpaZoneTopiaDao<FpaZone> {

}
