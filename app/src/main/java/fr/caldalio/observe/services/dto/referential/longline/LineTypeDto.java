/*
 * Concrete DTO extending I18nReferentialDto directly; it adds nothing but a fixed serialization
 * version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public class LineTypeDto extends I18nReferentialDto {

    private static final long serialVersionUID = 7561230833770012454L;

}
