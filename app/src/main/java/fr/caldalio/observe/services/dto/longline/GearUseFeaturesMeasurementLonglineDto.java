/*
 * Concrete dto over GeneratedGearUseFeaturesMeasurementLonglineDto, adding only its own
 * serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class GearUseFeaturesMeasurementLonglineDto extends GeneratedGearUseFeaturesMeasurementLonglineDto {

    private static final long serialVersionUID = 388821222954067589L;

}
