/*
 * Concrete non-target sample dto; every property comes from GeneratedNonTargetSampleDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class NonTargetSampleDto extends GeneratedNonTargetSampleDto {

    private static final long serialVersionUID = 8412397427906017097L;

}
