/*
 * Declares a ReferentialDto subtype that adds no fields or methods.
 */
package fr.caldalio.observe.dto.referential;

public class VesselDto extends ReferentialDto {
}
