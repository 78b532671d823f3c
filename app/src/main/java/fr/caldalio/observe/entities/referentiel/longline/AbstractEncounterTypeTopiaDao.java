package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link EncounterType}, above the generated ones.
 */
public abstract class AbstractEncounterTypeTopiaDao<E extends EncounterType> extends GeneratedEncounterTypeTopiaDao<E> {

}
