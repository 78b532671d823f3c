/*
 * Concrete ObjectObservedSpecies entity; it adds only a serialization version number.
 */
package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link ObjectObservedSpecies}.
 */
public class ObjectObservedSpeciesImpl extends ObjectObservedSpeciesAbstract {

    private static final long serialVersionUID = 1L;

}
