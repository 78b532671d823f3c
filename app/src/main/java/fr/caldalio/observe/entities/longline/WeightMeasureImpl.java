package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link WeightMeasure}.
 */
public class WeightMeasureImpl extends WeightMeasureAbstract {

    private static final long serialVersionUID = 1L;

}
