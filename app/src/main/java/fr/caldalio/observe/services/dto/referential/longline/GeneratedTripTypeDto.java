/*
 * Abstract translatable-referential DTO base that declares no fields beyond a serialization id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public abstract class GeneratedTripTypeDto extends I18nReferentialDto {

    private static final long serialVersionUID = 3774918333718278706L;

}
