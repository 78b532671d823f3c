package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link Healthness}; all its behaviour comes from AbstractHealthnessTopiaDao.
 */
public class HealthnessTopiaDao extends AbstractHealthnessTopiaDao<Healthness> {

}
