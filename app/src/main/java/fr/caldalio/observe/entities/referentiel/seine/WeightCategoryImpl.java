/*
 * Concrete WeightCategory entity; species handling comes from WeightCategoryAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link WeightCategory}.
 */
public class WeightCategoryImpl extends WeightCategoryAbstract {

    private static final long serialVersionUID = 1L;

}
