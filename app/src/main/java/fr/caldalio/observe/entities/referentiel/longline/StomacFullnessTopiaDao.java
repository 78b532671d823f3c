package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link StomacFullness}; all its behaviour comes from AbstractStomacFullnessTopiaDao.
 */
public class StomacFullnessTopiaDao extends AbstractStomacFullnessTopiaDao<StomacFullness> {

}
