/*
 * Concrete, instantiable Healthness entity; it adds only a serialization version.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link Healthness}.
 */
public class HealthnessImpl extends HealthnessAbstract {

    private static final long serialVersionUID = 1L;

}
