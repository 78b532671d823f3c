package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link ObserveReferentialEntity}, above the generated ones.
 */
public abstract class AbstractObserveReferentialEntityTopiaDao<E extends ObserveReferentialEntity> extends GeneratedObserveReferentialEntityTopiaDao<E> {

}
