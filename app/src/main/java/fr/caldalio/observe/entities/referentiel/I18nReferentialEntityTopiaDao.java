package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link I18nReferentialEntity}; all its behaviour comes from AbstractI18nReferentialEntityTopiaDao.
 */
public class I18nReferentialEntityTopiaDao extends AbstractI18nReferentialEntityTopiaDao<I18nReferentialEntity> {

}
