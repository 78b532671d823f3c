/*
 * Concrete target sample dto; its nature and discarded properties come from
 * GeneratedTargetSampleDto.
 */
package fr.caldalio.observe.services.dto.seine;

public class TargetSampleDto extends GeneratedTargetSampleDto {

    private static final long serialVersionUID = 2634067244049150922L;

}
