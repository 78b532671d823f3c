/*
 * Concrete subclass of GeneratedPersonDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class PersonDto extends GeneratedPersonDto {

    private static final long serialVersionUID = 743751343370335374L;

}
