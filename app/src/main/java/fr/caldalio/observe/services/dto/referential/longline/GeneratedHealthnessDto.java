/*
 * Abstract base for HealthnessDto that extends I18nReferentialDto and adds no fields beyond a
 * serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public abstract class GeneratedHealthnessDto extends I18nReferentialDto {

    private static final long serialVersionUID = 2677033422087753082L;

}
