package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link ReasonForNoFishing}; all its behaviour comes from AbstractReasonForNoFishingTopiaDao.
 */
public class ReasonForNoFishingTopiaDao extends AbstractReasonForNoFishingTopiaDao<ReasonForNoFishing> {

}
