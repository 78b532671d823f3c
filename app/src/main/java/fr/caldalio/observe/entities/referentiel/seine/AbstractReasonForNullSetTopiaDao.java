package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link ReasonForNullSet}, above the generated ones.
 */
public abstract class AbstractReasonForNullSetTopiaDao<E extends ReasonForNullSet> extends GeneratedReasonForNullSetTopiaDao<E> {

}
