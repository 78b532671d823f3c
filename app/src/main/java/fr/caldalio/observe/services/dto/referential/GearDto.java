/*
 * Concrete subclass of GeneratedGearDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class GearDto extends GeneratedGearDto {

    private static final long serialVersionUID = 8662872687076347170L;

}
