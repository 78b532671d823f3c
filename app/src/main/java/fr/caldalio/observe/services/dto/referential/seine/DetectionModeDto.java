/*
 * Concrete DTO extending I18nReferentialDto directly; it adds nothing but a fixed serialization
 * version id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public class DetectionModeDto extends I18nReferentialDto {

    private static final long serialVersionUID = 8878810961562608138L;

}
