/*
 * Concrete, instantiable HookPosition entity; it adds only a serialization version.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link HookPosition}.
 */
public class HookPositionImpl extends HookPositionAbstract {

    private static final long serialVersionUID = 1L;

}
