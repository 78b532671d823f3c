package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link BaitType}, above the generated ones.
 */
public abstract class AbstractBaitTypeTopiaDao<E extends BaitType> extends GeneratedBaitTypeTopiaDao<E> {

}
