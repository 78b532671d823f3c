/*
 * Data dto with no properties of its own beyond those of DataDto.
 */
package fr.caldalio.observe.services.dto;

public abstract class GeneratedTripMapDto extends DataDto {

    private static final long serialVersionUID = 6994653839304179149L;

}
