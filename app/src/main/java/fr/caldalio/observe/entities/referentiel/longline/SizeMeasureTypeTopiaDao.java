package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link SizeMeasureType}; all its behaviour comes from AbstractSizeMeasureTypeTopiaDao.
 */
public class SizeMeasureTypeTopiaDao extends AbstractSizeMeasureTypeTopiaDao<SizeMeasureType> {

}
