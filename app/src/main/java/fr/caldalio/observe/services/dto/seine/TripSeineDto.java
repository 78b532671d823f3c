/*
 * Concrete seine trip dto; every property comes from GeneratedTripSeineDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class TripSeineDto extends GeneratedTripSeineDto {

    private static final long serialVersionUID = 3624406192673563523L;

}
