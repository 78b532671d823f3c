package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link HooksComposition}; all its behaviour comes from AbstractHooksCompositionTopiaDao.
 */
public class HooksCompositionTopiaDao extends AbstractHooksCompositionTopiaDao<HooksComposition> {

}
