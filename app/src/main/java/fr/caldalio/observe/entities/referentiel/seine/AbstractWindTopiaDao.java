package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link Wind}, above the generated ones.
 */
public abstract class AbstractWindTopiaDao<E extends Wind> extends GeneratedWindTopiaDao<E> {

}
