package fr.caldalio.observe.entities.constants;

/**
 * Status of a referential as the DAOs query it; same constants as ReferenceStatus.
 */
public enum ReferenceStatusPersist {

    disabled,
    enabled
}
