/*
 * Concrete harbour helper that adds nothing to GeneratedHarbourHelper.
 */
package fr.caldalio.observe.services.dto.referential;

public class HarbourHelper extends GeneratedHarbourHelper {}
