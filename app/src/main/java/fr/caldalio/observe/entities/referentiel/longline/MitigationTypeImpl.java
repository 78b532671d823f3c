/*
 * Concrete, instantiable MitigationType entity; only a serialization version is added.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link MitigationType}.
 */
public class MitigationTypeImpl extends MitigationTypeAbstract {

    private static final long serialVersionUID = 1L;

}
