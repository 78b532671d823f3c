package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link DetectionMode}, above the generated ones.
 */
public abstract class AbstractDetectionModeTopiaDao<E extends DetectionMode> extends GeneratedDetectionModeTopiaDao<E> {

}
