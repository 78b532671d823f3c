package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link MaturityStatus}, above the generated ones.
 */
public abstract class AbstractMaturityStatusTopiaDao<E extends MaturityStatus> extends GeneratedMaturityStatusTopiaDao<E> {

}
