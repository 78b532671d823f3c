package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Organism}; all its behaviour comes from AbstractOrganismTopiaDao.
 */
public class OrganismTopiaDao extends AbstractOrganismTopiaDao<Organism> {

}
