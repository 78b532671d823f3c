/*
 * Concrete DTO adding only a fixed serialVersionUID to GeneratedTripMapPointDto.
 */
package fr.caldalio.observe.services.dto;

public class TripMapPointDto extends GeneratedTripMapPointDto {


    private static final long serialVersionUID = 3544671768423260468L;
}
