package fr.caldalio.observe.entities.constants.seine;

/**
 * Type of the operation made on the transmitting buoys of a floating object: none, one buoy
 * visited, retrieved or deployed, or one retrieved and another deployed (change).
 */
public enum TypeTransmittingBuoyOperation {

    none,
    visit,
    retrieval,
    deployment,
    change
}
