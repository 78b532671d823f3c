package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Country}; all its behaviour comes from AbstractCountryTopiaDao.
 */
public class CountryTopiaDao extends AbstractCountryTopiaDao<Country> {

}
