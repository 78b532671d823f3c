/*
 * Concrete subclass of GeneratedSensorUsedDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SensorUsedDto extends GeneratedSensorUsedDto {

    private static final long serialVersionUID = 2860513331022107640L;

}
