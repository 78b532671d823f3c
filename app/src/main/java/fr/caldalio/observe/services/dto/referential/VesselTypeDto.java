/*
 * Concrete subclass of GeneratedVesselTypeDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential;

public class VesselTypeDto extends GeneratedVesselTypeDto {

    private static final long serialVersionUID = 342502865143853497L;

}
