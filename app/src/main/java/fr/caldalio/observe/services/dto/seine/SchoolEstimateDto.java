/*
 * Concrete school estimate dto; every property comes from GeneratedSchoolEstimateDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class SchoolEstimateDto extends GeneratedSchoolEstimateDto {

    private static final long serialVersionUID = 2356155535687143991L;

}
