/*
 * Concrete subclass of GeneratedFpaZoneDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class FpaZoneDto extends GeneratedFpaZoneDto {

    private static final long serialVersionUID = 4950707474105220827L;

}
