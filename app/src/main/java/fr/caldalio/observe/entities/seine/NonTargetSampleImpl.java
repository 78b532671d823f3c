/*
 * Concrete NonTargetSample entity; it adds only a serialization version number.
 */
package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link NonTargetSample}.
 */
public class NonTargetSampleImpl extends NonTargetSampleAbstract {

    private static final long serialVersionUID = 1L;

}
