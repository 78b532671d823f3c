/*
 * Concrete dto over GeneratedGearUseFeaturesLonglineDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class GearUseFeaturesLonglineDto extends GeneratedGearUseFeaturesLonglineDto {

    private static final long serialVersionUID = 5943493294430863595L;

}
