package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link Section}, above the generated ones.
 */
public abstract class AbstractSectionTopiaDao<E extends Section> extends GeneratedSectionTopiaDao<E> {

}
