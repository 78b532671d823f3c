package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Person}, above the generated ones.
 */
public abstract class AbstractPersonTopiaDao<E extends Person> extends GeneratedPersonTopiaDao<E> {

}
