package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link VesselActivityLongline}; all its behaviour comes from AbstractVesselActivityLonglineTopiaDao.
 */
public class VesselActivityLonglineTopiaDao extends AbstractVesselActivityLonglineTopiaDao<VesselActivityLongline> {

}
