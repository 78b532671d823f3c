/*
 * Concrete, instantiable class that adds nothing to what it inherits.
 */
package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link LengthWeightParameter}.
 */
public class LengthWeightParameterImpl extends LengthWeightParameterAbstract {

    private static final long serialVersionUID = 1L;

}
