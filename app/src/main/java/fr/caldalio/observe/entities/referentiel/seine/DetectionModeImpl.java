/*
 * Concrete DetectionMode entity; it adds nothing but its serialVersionUID.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link DetectionMode}.
 */
public class DetectionModeImpl extends DetectionModeAbstract {

    private static final long serialVersionUID = 1L;

}
