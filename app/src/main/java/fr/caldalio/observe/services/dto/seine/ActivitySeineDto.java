/*
 * Concrete subclass of GeneratedActivitySeineDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.seine;

public class ActivitySeineDto extends GeneratedActivitySeineDto {

    private static final long serialVersionUID = 4870865795866764424L;

}
