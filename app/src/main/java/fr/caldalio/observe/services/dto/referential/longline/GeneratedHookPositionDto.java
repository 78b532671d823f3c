/*
 * Abstract base for HookPositionDto that extends I18nReferentialDto and adds no fields beyond a
 * serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public abstract class GeneratedHookPositionDto extends I18nReferentialDto {

    private static final long serialVersionUID = 3750105352621126861L;

}
