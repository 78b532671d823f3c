/*
 * Concrete subclass of GeneratedTransmittingBuoyOperationDto adding only a fixed serialization
 * version id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class TransmittingBuoyOperationDto extends GeneratedTransmittingBuoyOperationDto {

    private static final long serialVersionUID = 4092040624490747166L;

}
