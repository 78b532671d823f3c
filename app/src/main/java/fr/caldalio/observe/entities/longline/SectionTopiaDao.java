package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link Section}; all its behaviour comes from AbstractSectionTopiaDao.
 */
public class SectionTopiaDao extends AbstractSectionTopiaDao<Section> {

}
