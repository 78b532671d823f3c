package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link StomacFullness}, above the generated ones.
 */
public abstract class AbstractStomacFullnessTopiaDao<E extends StomacFullness> extends GeneratedStomacFullnessTopiaDao<E> {

}
