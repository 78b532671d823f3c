package fr.caldalio.observe.entities.longline;

/**
 * DAO of {@link Basket}; all its behaviour comes from AbstractBasketTopiaDao.
 */
public class BasketTopiaDao extends AbstractBasketTopiaDao<Basket> {

}
