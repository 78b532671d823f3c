package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link SizeMeasure}, above the generated ones.
 */
public abstract class AbstractSizeMeasureTopiaDao<E extends SizeMeasure> extends GeneratedSizeMeasureTopiaDao<E> {

}
