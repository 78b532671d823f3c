/*
 * Concrete WeightMeasureType entity, adding only a serialVersionUID to its parent.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link WeightMeasureType}.
 */
public class WeightMeasureTypeImpl extends WeightMeasureTypeAbstract {

    private static final long serialVersionUID = 1L;

}
