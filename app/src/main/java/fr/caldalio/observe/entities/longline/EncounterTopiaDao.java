/*
 * Data access for Encounter; every operation comes from AbstractEncounterTopiaDao.
 */
package fr.caldalio.observe.entities.longline;

public class EncounterTopiaDao extends AbstractEncounterTopiaDao<Encounter> {


} //EncounterTopiaDao
