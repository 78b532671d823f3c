package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link LightsticksColor}, above the generated ones.
 */
public abstract class AbstractLightsticksColorTopiaDao<E extends LightsticksColor> extends GeneratedLightsticksColorTopiaDao<E> {

}
