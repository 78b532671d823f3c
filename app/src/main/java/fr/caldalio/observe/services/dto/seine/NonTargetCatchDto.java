/*
 * Concrete non-target catch dto; every property comes from GeneratedNonTargetCatchDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class NonTargetCatchDto extends GeneratedNonTargetCatchDto {

    private static final long serialVersionUID = 2144902797405318818L;

}
