package fr.caldalio.observe.entities.referentiel.longline;

/**
 * DAO of {@link LightsticksColor}; all its behaviour comes from AbstractLightsticksColorTopiaDao.
 */
public class LightsticksColorTopiaDao extends AbstractLightsticksColorTopiaDao<LightsticksColor> {

}
