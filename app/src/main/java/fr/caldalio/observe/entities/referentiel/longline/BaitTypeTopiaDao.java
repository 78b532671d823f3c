package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link BaitType}; all its behaviour comes from AbstractBaitTypeTopiaDao.
 */
public class BaitTypeTopiaDao extends AbstractBaitTypeTopiaDao<BaitType> {

}
