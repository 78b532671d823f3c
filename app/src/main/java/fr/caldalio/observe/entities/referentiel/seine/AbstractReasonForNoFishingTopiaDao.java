package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link ReasonForNoFishing}, above the generated ones.
 */
public abstract class AbstractReasonForNoFishingTopiaDao<E extends ReasonForNoFishing> extends GeneratedReasonForNoFishingTopiaDao<E> {

}
