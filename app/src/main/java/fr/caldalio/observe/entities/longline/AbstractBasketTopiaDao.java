package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link Basket}, above the generated ones.
 */
public abstract class AbstractBasketTopiaDao<E extends Basket> extends GeneratedBasketTopiaDao<E> {

}
