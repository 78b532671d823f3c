package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Species}; all its behaviour comes from AbstractSpeciesTopiaDao.
 */
public class SpeciesTopiaDao extends AbstractSpeciesTopiaDao<Species> {

}
