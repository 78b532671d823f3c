package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Sex}, above the generated ones.
 */
public abstract class AbstractSexTopiaDao<E extends Sex> extends GeneratedSexTopiaDao<E> {

}
