/*
 * Concrete seine set school estimate dto; every property comes from
 * GeneratedSetSeineSchoolEstimateDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class SetSeineSchoolEstimateDto extends GeneratedSetSeineSchoolEstimateDto {

    private static final long serialVersionUID = 2853275378199303314L;

}
