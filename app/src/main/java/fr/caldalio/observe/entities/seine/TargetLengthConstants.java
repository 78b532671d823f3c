package fr.caldalio.observe.entities.seine;

/**
 * Constants for every {@link TargetLength}.
 */
public enum TargetLengthConstants {

    /** Entity property name: {@code totalWeight} */
    totalWeight
}
