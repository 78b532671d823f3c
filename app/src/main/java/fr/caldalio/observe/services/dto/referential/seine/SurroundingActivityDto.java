/*
 * Concrete subclass of GeneratedSurroundingActivityDto adding only a fixed serialization version
 * id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class SurroundingActivityDto extends GeneratedSurroundingActivityDto {

    private static final long serialVersionUID = 6731723269606568837L;

}
