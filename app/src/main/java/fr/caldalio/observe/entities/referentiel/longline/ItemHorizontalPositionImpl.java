/*
 * Concrete, instantiable ItemHorizontalPosition entity, whose only addition is its serialization
 * version.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link ItemHorizontalPosition}.
 */
public class ItemHorizontalPositionImpl extends ItemHorizontalPositionAbstract {

    private static final long serialVersionUID = 1L;

}
