/*
 * Concrete subclass of GeneratedVesselDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential;

public class VesselDto extends GeneratedVesselDto {

    private static final long serialVersionUID = 379886301052436923L;

}
