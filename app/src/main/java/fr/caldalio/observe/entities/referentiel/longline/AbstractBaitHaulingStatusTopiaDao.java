package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link BaitHaulingStatus}, above the generated ones.
 */
public abstract class AbstractBaitHaulingStatusTopiaDao<E extends BaitHaulingStatus> extends GeneratedBaitHaulingStatusTopiaDao<E> {

}
