/*
 * Concrete DTO extending I18nReferentialDto directly; it adds nothing beyond a fixed serialization
 * version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public class ItemHorizontalPositionDto extends I18nReferentialDto {

    private static final long serialVersionUID = 3047985758234212218L;

}
