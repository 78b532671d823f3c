package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

/**
 * Declares no properties of its own beyond I18nReferentialDto.
 */
public abstract class GeneratedTransmittingBuoyOperationDto extends I18nReferentialDto {

    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 4123098477618423352L;

}
