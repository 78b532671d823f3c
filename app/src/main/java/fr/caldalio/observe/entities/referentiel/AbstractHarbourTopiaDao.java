package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Harbour}, above the generated ones.
 */
public abstract class AbstractHarbourTopiaDao<E extends Harbour> extends GeneratedHarbourTopiaDao<E> {

}
