package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link ItemVerticalPosition}; all its behaviour comes from AbstractItemVerticalPositionTopiaDao.
 */
public class ItemVerticalPositionTopiaDao extends AbstractItemVerticalPositionTopiaDao<ItemVerticalPosition> {

}
