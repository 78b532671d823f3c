/*
 * Adds no members to GeneratedIdHelper; DataHelper builds on this class.
 */
package fr.caldalio.observe.services.dto;

public abstract class IdHelper extends GeneratedIdHelper {

}
