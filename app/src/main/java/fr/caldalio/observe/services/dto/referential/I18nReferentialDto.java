package fr.caldalio.observe.services.dto.referential;

/**
 * Base of the dtos of the referential that have translated labels.
 */
public abstract class I18nReferentialDto extends ReferentialDto {

    private static final long serialVersionUID = 1L;
}
