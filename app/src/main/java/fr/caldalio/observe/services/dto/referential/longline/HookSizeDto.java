/*
 * Concrete DTO extending I18nReferentialDto directly; it adds nothing but a fixed serialization
 * version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public class HookSizeDto extends I18nReferentialDto {

    private static final long serialVersionUID = 5004540211114244448L;

}
