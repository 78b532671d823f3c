/*
 * Adds no state to I18nReferentialDto beyond a serialization identifier.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedVesselTypeDto extends I18nReferentialDto {

    private static final long serialVersionUID = 7005406607117214051L;

}
