package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link ReasonForNullSet}; all its behaviour comes from AbstractReasonForNullSetTopiaDao.
 */
public class ReasonForNullSetTopiaDao extends AbstractReasonForNullSetTopiaDao<ReasonForNullSet> {

}
