package fr.caldalio.observe.entities.constants;

/**
 * Fishing gear a program observes, as the DAOs query it; same constants as GearType.
 */
public enum GearTypePersist {

    seine,
    longline
}
