package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link ReasonForDiscard}, above the generated ones.
 */
public abstract class AbstractReasonForDiscardTopiaDao<E extends ReasonForDiscard> extends GeneratedReasonForDiscardTopiaDao<E> {

}
