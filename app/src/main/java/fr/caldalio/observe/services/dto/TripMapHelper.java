/*
 * Inherits every helper from GeneratedTripMapHelper and adds none of its own.
 */
package fr.caldalio.observe.services.dto;

public class TripMapHelper extends GeneratedTripMapHelper {

}
