package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link ItemVerticalPosition}, above the generated ones.
 */
public abstract class AbstractItemVerticalPositionTopiaDao<E extends ItemVerticalPosition> extends GeneratedItemVerticalPositionTopiaDao<E> {

}
