/*
 * Concrete target length dto; every property comes from GeneratedTargetLengthDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class TargetLengthDto extends GeneratedTargetLengthDto {

    private static final long serialVersionUID = 1828698965085274203L;

}
