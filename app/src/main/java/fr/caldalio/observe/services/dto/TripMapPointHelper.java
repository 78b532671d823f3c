package fr.caldalio.observe.services.dto;

/**
 * Helper Dto for {@link TripMapPointDto}.
 *
 */
public class TripMapPointHelper extends GeneratedTripMapPointHelper {


}
