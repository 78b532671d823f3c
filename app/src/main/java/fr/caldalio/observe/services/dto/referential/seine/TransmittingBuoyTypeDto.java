/*
 * Concrete subclass of GeneratedTransmittingBuoyTypeDto adding only a fixed serialization version
 * id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class TransmittingBuoyTypeDto extends GeneratedTransmittingBuoyTypeDto {

    private static final long serialVersionUID = 4010090957613103545L;

}
