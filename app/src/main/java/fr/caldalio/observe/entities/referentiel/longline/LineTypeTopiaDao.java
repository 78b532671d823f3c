package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link LineType}; all its behaviour comes from AbstractLineTypeTopiaDao.
 */
public class LineTypeTopiaDao extends AbstractLineTypeTopiaDao<LineType> {

}
