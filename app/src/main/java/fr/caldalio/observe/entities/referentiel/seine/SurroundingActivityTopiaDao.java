package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link SurroundingActivity}; all its behaviour comes from AbstractSurroundingActivityTopiaDao.
 */
public class SurroundingActivityTopiaDao extends AbstractSurroundingActivityTopiaDao<SurroundingActivity> {

}
