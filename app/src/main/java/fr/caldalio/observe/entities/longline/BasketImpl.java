package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link Basket}.
 */
public class BasketImpl extends BasketAbstract {

    private static final long serialVersionUID = 1L;

}
