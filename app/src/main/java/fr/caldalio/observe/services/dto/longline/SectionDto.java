/*
 * Concrete subclass of GeneratedSectionDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SectionDto extends GeneratedSectionDto {

    private static final long serialVersionUID = 5007928526155032981L;

}
