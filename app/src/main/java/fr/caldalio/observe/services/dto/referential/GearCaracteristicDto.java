/*
 * Concrete subclass of GeneratedGearCaracteristicDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class GearCaracteristicDto extends GeneratedGearCaracteristicDto {

    private static final long serialVersionUID = 6838052112208525663L;

}
