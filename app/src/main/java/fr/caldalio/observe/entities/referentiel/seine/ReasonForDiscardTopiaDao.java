package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link ReasonForDiscard}; all its behaviour comes from AbstractReasonForDiscardTopiaDao.
 */
public class ReasonForDiscardTopiaDao extends AbstractReasonForDiscardTopiaDao<ReasonForDiscard> {

}
