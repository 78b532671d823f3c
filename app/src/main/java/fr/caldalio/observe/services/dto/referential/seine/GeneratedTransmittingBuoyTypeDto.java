package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

/**
 * Declares no properties of its own beyond I18nReferentialDto.
 */
public abstract class GeneratedTransmittingBuoyTypeDto extends I18nReferentialDto {

    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 3834028043743539761L;

}
