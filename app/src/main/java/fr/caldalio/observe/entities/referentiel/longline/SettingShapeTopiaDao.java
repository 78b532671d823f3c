package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link SettingShape}; all its behaviour comes from AbstractSettingShapeTopiaDao.
 */
public class SettingShapeTopiaDao extends AbstractSettingShapeTopiaDao<SettingShape> {

}
