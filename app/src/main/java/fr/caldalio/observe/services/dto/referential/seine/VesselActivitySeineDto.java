/*
 * Concrete subclass of GeneratedVesselActivitySeineDto adding only a fixed serialization version
 * id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class VesselActivitySeineDto extends GeneratedVesselActivitySeineDto {

    private static final long serialVersionUID = 1415560371012087083L;

}
