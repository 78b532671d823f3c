package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link EncounterType}; all its behaviour comes from AbstractEncounterTypeTopiaDao.
 */
public class EncounterTypeTopiaDao extends AbstractEncounterTypeTopiaDao<EncounterType> {

}
