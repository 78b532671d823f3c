/*
 * Concrete subclass of GeneratedSensorTypeDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class SensorTypeDto extends GeneratedSensorTypeDto {

    private static final long serialVersionUID = 8684538769802728164L;

}
