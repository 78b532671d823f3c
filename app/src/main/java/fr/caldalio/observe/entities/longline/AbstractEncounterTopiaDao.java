package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link Encounter}, above the generated ones.
 */
public abstract class AbstractEncounterTopiaDao<E extends Encounter> extends GeneratedEncounterTopiaDao<E> {

}
