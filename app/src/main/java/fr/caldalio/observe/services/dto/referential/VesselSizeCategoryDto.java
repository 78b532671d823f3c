/*
 * Concrete subclass of GeneratedVesselSizeCategoryDto adding only a fixed serialization version
 * id.
 */
package fr.caldalio.observe.services.dto.referential;

public class VesselSizeCategoryDto extends GeneratedVesselSizeCategoryDto {

    private static final long serialVersionUID = 5534433080446871825L;

}
