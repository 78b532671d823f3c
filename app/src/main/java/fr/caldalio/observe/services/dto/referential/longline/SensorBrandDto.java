/*
 * Concrete subclass of GeneratedSensorBrandDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class SensorBrandDto extends GeneratedSensorBrandDto {

    private static final long serialVersionUID = 5848437313545721908L;

}
