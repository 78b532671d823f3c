/*
 * Concrete ObjectSchoolEstimate entity; it adds only a serialization version number.
 */
package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link ObjectSchoolEstimate}.
 */
public class ObjectSchoolEstimateImpl extends ObjectSchoolEstimateAbstract {

    private static final long serialVersionUID = 1L;

}
