/*
 * Adds nothing to IdHelper; GeneratedTripMapHelper builds its static helpers on it.
 */
package fr.caldalio.observe.services.dto;

public abstract class DataHelper extends IdHelper {

}
