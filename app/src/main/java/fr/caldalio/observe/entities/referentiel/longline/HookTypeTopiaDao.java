package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link HookType}; all its behaviour comes from AbstractHookTypeTopiaDao.
 */
public class HookTypeTopiaDao extends AbstractHookTypeTopiaDao<HookType> {

}
