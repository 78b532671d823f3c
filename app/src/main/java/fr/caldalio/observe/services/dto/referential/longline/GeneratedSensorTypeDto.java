/*
 * Abstract translatable-referential DTO base that declares no fields beyond a serialization id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public abstract class GeneratedSensorTypeDto extends I18nReferentialDto {

    private static final long serialVersionUID = 4134641141257953593L;

}
