package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link SchoolEstimate}.
 */
public class SchoolEstimateImpl extends SchoolEstimateAbstract {

    private static final long serialVersionUID = 1L;

}
