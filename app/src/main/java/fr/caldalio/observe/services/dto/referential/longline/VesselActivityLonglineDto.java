/*
 * Concrete subclass of GeneratedVesselActivityLonglineDto adding only a fixed serialization
 * version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class VesselActivityLonglineDto extends GeneratedVesselActivityLonglineDto {

    private static final long serialVersionUID = 2707298459983101267L;

}
