/*
 * Concrete NonTargetLength entity; it adds only a serialization version number.
 */
package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link NonTargetLength}.
 */
public class NonTargetLengthImpl extends NonTargetLengthAbstract {

    private static final long serialVersionUID = 1L;

}
