/*
 * Concrete DTO over its generated base, adding only a serialization version identifier.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class HealthnessDto extends GeneratedHealthnessDto {

    private static final long serialVersionUID = 7365749547868774707L;

}
