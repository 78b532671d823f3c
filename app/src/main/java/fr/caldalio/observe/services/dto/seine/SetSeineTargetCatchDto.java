/*
 * Concrete seine set target catch dto; every property comes from GeneratedSetSeineTargetCatchDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class SetSeineTargetCatchDto extends GeneratedSetSeineTargetCatchDto {

    private static final long serialVersionUID = 1268113325055317405L;

}
