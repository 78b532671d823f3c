/*
 * Concrete non-target length dto; every property comes from GeneratedNonTargetLengthDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class NonTargetLengthDto extends GeneratedNonTargetLengthDto {

    private static final long serialVersionUID = 266881547826971158L;

}
