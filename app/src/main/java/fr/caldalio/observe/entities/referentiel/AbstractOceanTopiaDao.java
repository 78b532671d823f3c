package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Ocean}, above the generated ones.
 */
public abstract class AbstractOceanTopiaDao<E extends Ocean> extends GeneratedOceanTopiaDao<E> {

}
