package fr.caldalio.observe.entities.referentiel.seine;

/**
 * DAO of {@link DetectionMode}; all its behaviour comes from AbstractDetectionModeTopiaDao.
 */
public class DetectionModeTopiaDao extends AbstractDetectionModeTopiaDao<DetectionMode> {

}
