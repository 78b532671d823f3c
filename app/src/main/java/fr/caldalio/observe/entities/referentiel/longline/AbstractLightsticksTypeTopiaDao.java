package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link LightsticksType}, above the generated ones.
 */
public abstract class AbstractLightsticksTypeTopiaDao<E extends LightsticksType> extends GeneratedLightsticksTypeTopiaDao<E> {

}
