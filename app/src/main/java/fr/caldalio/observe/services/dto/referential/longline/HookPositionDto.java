/*
 * Concrete DTO over its generated base, adding only a serialization version identifier.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class HookPositionDto extends GeneratedHookPositionDto {

    private static final long serialVersionUID = 7292280210932185185L;

}
