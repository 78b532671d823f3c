package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link BaitSettingStatus}; all its behaviour comes from AbstractBaitSettingStatusTopiaDao.
 */
public class BaitSettingStatusTopiaDao extends AbstractBaitSettingStatusTopiaDao<BaitSettingStatus> {

}
