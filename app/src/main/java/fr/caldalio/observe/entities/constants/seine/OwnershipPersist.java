package fr.caldalio.observe.entities.constants.seine;

/**
 * Owner of a stored transmitting buoy; same constants as Ownership.
 */
public enum OwnershipPersist {

    undefined,
    thisVessel,
    otherVessel
}
