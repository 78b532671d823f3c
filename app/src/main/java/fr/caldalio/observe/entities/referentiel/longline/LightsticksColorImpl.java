/*
 * Concrete, instantiable LightsticksColor entity; only a serialization version is added.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link LightsticksColor}.
 */
public class LightsticksColorImpl extends LightsticksColorAbstract {

    private static final long serialVersionUID = 1L;

}
