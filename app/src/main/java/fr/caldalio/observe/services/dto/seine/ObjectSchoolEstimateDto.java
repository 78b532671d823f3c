/*
 * Concrete object school estimate dto; every property comes from GeneratedObjectSchoolEstimateDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class ObjectSchoolEstimateDto extends GeneratedObjectSchoolEstimateDto {

    private static final long serialVersionUID = 4946007759653320416L;

}
