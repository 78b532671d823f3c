package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link Tdr}, above the generated ones.
 */
public abstract class AbstractTdrTopiaDao<E extends Tdr> extends GeneratedTdrTopiaDao<E> {

}
