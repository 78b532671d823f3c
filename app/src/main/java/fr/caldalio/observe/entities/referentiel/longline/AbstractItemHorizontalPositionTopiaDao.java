package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link ItemHorizontalPosition}, above the generated ones.
 */
public abstract class AbstractItemHorizontalPositionTopiaDao<E extends ItemHorizontalPosition> extends GeneratedItemHorizontalPositionTopiaDao<E> {

}
