/*
 * Concrete, instantiable LightsticksType entity; only a serialization version is added.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link LightsticksType}.
 */
public class LightsticksTypeImpl extends LightsticksTypeAbstract {

    private static final long serialVersionUID = 1L;

}
