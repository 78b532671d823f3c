package fr.caldalio.observe.entities.constants.seine;

/**
 * Owner of a transmitting buoy.
 */
public enum Ownership {

    undefined,
    thisVessel,
    otherVessel
}
