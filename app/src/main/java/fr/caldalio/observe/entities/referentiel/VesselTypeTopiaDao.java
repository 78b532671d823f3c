package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link VesselType}; all its behaviour comes from AbstractVesselTypeTopiaDao.
 */
public class VesselTypeTopiaDao extends AbstractVesselTypeTopiaDao<VesselType> {

}
