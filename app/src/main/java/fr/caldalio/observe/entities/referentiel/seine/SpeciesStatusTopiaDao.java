package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link SpeciesStatus}; all its behaviour comes from AbstractSpeciesStatusTopiaDao.
 */
public class SpeciesStatusTopiaDao extends AbstractSpeciesStatusTopiaDao<SpeciesStatus> {

}
