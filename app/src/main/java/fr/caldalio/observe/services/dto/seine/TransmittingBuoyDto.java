/*
 * Concrete transmitting buoy dto; every property comes from GeneratedTransmittingBuoyDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class TransmittingBuoyDto extends GeneratedTransmittingBuoyDto {

    private static final long serialVersionUID = 7908645406086836426L;

}
