package fr.caldalio.observe.entities.constants;

/**
 * Status of a referential: a disabled one is kept for the data that use it but no longer offered.
 */
public enum ReferenceStatus {

    disabled,
    enabled
}
