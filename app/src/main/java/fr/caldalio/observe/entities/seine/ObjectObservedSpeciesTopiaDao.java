package fr.caldalio.observe.entities.seine;

/**
 * DAO of {@link ObjectObservedSpecies}; all its behaviour comes from AbstractObjectObservedSpeciesTopiaDao.
 */
public class ObjectObservedSpeciesTopiaDao extends AbstractObjectObservedSpeciesTopiaDao<ObjectObservedSpecies> {

}
