package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link LineType}, above the generated ones.
 */
public abstract class AbstractLineTypeTopiaDao<E extends LineType> extends GeneratedLineTypeTopiaDao<E> {

}
