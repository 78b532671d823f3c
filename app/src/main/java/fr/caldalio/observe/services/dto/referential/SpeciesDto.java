/*
 * Concrete subclass of GeneratedSpeciesDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential;

public class SpeciesDto extends GeneratedSpeciesDto {

    private static final long serialVersionUID = 5189932619071815853L;

}
