/*
 * Concrete DTO adding only a fixed serialVersionUID to GeneratedObserveDbUserDto.
 */
package fr.caldalio.observe.services.dto;

public class ObserveDbUserDto extends GeneratedObserveDbUserDto {


    private static final long serialVersionUID = 3545852651782877286L;

}
