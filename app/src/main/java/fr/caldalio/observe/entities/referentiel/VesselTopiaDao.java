package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Vessel}; all its behaviour comes from AbstractVesselTopiaDao.
 */
public class VesselTopiaDao extends AbstractVesselTopiaDao<Vessel> {

}
