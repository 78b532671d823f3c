package fr.caldalio.observe.services.dto.constants;

/**
 * The kind of a point on the map of a trip.
 */
public enum TripMapPointType {
    harbour,
    activity
}
