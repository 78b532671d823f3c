/*
 * Concrete subclass of GeneratedTripLonglineActivityDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class TripLonglineActivityDto extends GeneratedTripLonglineActivityDto {

    private static final long serialVersionUID = 8669294219463083561L;

}
