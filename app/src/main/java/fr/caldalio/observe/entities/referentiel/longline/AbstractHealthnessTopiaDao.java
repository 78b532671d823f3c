package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link Healthness}, above the generated ones.
 */
public abstract class AbstractHealthnessTopiaDao<E extends Healthness> extends GeneratedHealthnessTopiaDao<E> {

}
