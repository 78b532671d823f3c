package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link LightsticksType}; all its behaviour comes from AbstractLightsticksTypeTopiaDao.
 */
public class LightsticksTypeTopiaDao extends AbstractLightsticksTypeTopiaDao<LightsticksType> {

}
