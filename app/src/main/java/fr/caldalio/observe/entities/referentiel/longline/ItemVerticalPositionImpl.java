/*
 * Concrete, instantiable ItemVerticalPosition entity; only a serialization version is added.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link ItemVerticalPosition}.
 */
public class ItemVerticalPositionImpl extends ItemVerticalPositionAbstract {

    private static final long serialVersionUID = 1L;

}
