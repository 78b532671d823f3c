/*
 * Concrete subclass of GeneratedTripLonglineDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class TripLonglineDto extends GeneratedTripLonglineDto {

    private static final long serialVersionUID = 4040113462277324393L;

}
