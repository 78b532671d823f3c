/*
 * Concrete subclass of GeneratedGearUseFeaturesSeineDto adding only a fixed serialization version
 * id.
 */
package fr.caldalio.observe.services.dto.seine;

public class GearUseFeaturesSeineDto extends GeneratedGearUseFeaturesSeineDto {

    private static final long serialVersionUID = 4373912579075691350L;

}
