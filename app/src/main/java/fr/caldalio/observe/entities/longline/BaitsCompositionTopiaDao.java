package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link BaitsComposition}; all its behaviour comes from AbstractBaitsCompositionTopiaDao.
 */
public class BaitsCompositionTopiaDao extends AbstractBaitsCompositionTopiaDao<BaitsComposition> {

}
