/*
 * Concrete subclass of GeneratedGearUseFeaturesMeasurementSeineDto adding only a fixed
 * serialization version id.
 */
package fr.caldalio.observe.services.dto.seine;

public class GearUseFeaturesMeasurementSeineDto extends GeneratedGearUseFeaturesMeasurementSeineDto {

    private static final long serialVersionUID = 2093188409396073877L;

}
