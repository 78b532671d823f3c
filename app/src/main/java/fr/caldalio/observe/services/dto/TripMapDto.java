/*
 * Concrete DTO adding only a fixed serialVersionUID to GeneratedTripMapDto.
 */
package fr.caldalio.observe.services.dto;

public class TripMapDto extends GeneratedTripMapDto {


    private static final long serialVersionUID = 3487020005850232420L;

}
