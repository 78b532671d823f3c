package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link ItemHorizontalPosition}; all its behaviour comes from AbstractItemHorizontalPositionTopiaDao.
 */
public class ItemHorizontalPositionTopiaDao extends AbstractItemHorizontalPositionTopiaDao<ItemHorizontalPosition> {

}
