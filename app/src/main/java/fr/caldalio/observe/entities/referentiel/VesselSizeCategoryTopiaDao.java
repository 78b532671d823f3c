package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link VesselSizeCategory}; all its behaviour comes from AbstractVesselSizeCategoryTopiaDao.
 */
public class VesselSizeCategoryTopiaDao extends AbstractVesselSizeCategoryTopiaDao<VesselSizeCategory> {

}
