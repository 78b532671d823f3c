/*
 * Concrete subclass of GeneratedGearCaracteristicTypeDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class GearCaracteristicTypeDto extends GeneratedGearCaracteristicTypeDto {

    private static final long serialVersionUID = 2104268863301582117L;

}
