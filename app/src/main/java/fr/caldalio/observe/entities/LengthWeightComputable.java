package fr.caldalio.observe.entities;

/**
 * A datum whose weights and lengths may be computed from each other with a length-weight parameter.
 */
public interface LengthWeightComputable {
}
