/*
 * Enum whose single constant, quadrant, shares its name with a Harbour property.
 */
package fr.caldalio.observe.entities.referentiel;

public enum HarbourConstants {

    quadrant
}
