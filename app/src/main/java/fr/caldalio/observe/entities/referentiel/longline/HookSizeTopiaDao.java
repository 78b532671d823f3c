package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link HookSize}; all its behaviour comes from AbstractHookSizeTopiaDao.
 */
public class HookSizeTopiaDao extends AbstractHookSizeTopiaDao<HookSize> {

}
