package fr.caldalio.observe.entities.referentiel;

/**
 * DAO of {@link Person}; all its behaviour comes from AbstractPersonTopiaDao.
 */
public class PersonTopiaDao extends AbstractPersonTopiaDao<Person> {

}
