/*
 * Concrete subclass of GeneratedSensorDataFormatDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class SensorDataFormatDto extends GeneratedSensorDataFormatDto {

    private static final long serialVersionUID = 4333715995052738741L;

}
