package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link VesselActivitySeine}; all its behaviour comes from AbstractVesselActivitySeineTopiaDao.
 */
public class VesselActivitySeineTopiaDao extends AbstractVesselActivitySeineTopiaDao<VesselActivitySeine> {

}
