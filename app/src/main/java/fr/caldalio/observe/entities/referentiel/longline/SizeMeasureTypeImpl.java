/*
 * Concrete SizeMeasureType entity, adding only a serialVersionUID to its parent.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link SizeMeasureType}.
 */
public class SizeMeasureTypeImpl extends SizeMeasureTypeAbstract {

    private static final long serialVersionUID = 1L;

}
