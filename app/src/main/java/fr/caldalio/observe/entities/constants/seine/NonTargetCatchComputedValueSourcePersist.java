package fr.caldalio.observe.entities.constants.seine;

/**
 * Where a computed value of a non-target catch comes from.
 */
public enum NonTargetCatchComputedValueSourcePersist {

    fromSample,
    fromLengthWeightParameter
}
