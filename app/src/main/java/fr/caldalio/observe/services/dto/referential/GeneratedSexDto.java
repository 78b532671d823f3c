/*
 * Abstract base extending I18nReferentialDto that adds only a fixed serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedSexDto extends I18nReferentialDto {

    private static final long serialVersionUID = 3474074544047666021L;

}
