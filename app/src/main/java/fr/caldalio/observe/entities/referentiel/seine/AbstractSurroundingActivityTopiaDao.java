package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link SurroundingActivity}, above the generated ones.
 */
public abstract class AbstractSurroundingActivityTopiaDao<E extends SurroundingActivity> extends GeneratedSurroundingActivityTopiaDao<E> {

}
