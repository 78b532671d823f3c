package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link SizeMeasure}; all its behaviour comes from AbstractSizeMeasureTopiaDao.
 */
public class SizeMeasureTopiaDao extends AbstractSizeMeasureTopiaDao<SizeMeasure> {

}
