package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link SizeMeasureType}, above the generated ones.
 */
public abstract class AbstractSizeMeasureTypeTopiaDao<E extends SizeMeasureType> extends GeneratedSizeMeasureTypeTopiaDao<E> {

}
