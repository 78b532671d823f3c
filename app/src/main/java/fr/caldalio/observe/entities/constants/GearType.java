package fr.caldalio.observe.entities.constants;

/**
 * Fishing gear a program observes.
 */
public enum GearType {

    seine,
    longline
}
