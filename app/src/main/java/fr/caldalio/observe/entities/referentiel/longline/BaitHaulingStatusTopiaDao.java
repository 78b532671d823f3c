package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link BaitHaulingStatus}; all its behaviour comes from AbstractBaitHaulingStatusTopiaDao.
 */
public class BaitHaulingStatusTopiaDao extends AbstractBaitHaulingStatusTopiaDao<BaitHaulingStatus> {

}
