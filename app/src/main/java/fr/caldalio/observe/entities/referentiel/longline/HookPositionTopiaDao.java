package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link HookPosition}; all its behaviour comes from AbstractHookPositionTopiaDao.
 */
public class HookPositionTopiaDao extends AbstractHookPositionTopiaDao<HookPosition> {

}
