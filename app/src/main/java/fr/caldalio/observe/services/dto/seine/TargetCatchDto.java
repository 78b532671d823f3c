/*
 * Concrete target catch dto; every property comes from GeneratedTargetCatchDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class TargetCatchDto extends GeneratedTargetCatchDto {

    private static final long serialVersionUID = 3924988294849151431L;

}
