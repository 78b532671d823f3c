/*
 * Concrete, instantiable MaturityStatus entity; only a serialization version is added.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link MaturityStatus}.
 */
public class MaturityStatusImpl extends MaturityStatusAbstract {

    private static final long serialVersionUID = 1L;

}
