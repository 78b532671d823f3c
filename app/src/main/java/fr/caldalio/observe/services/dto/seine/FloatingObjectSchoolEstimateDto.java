/*
 * Concrete subclass of GeneratedFloatingObjectSchoolEstimateDto adding only a fixed serialization
 * version id.
 */
package fr.caldalio.observe.services.dto.seine;

public class FloatingObjectSchoolEstimateDto extends GeneratedFloatingObjectSchoolEstimateDto {

    private static final long serialVersionUID = 1196610276781377128L;

}
