/*
 * Concrete subclass of GeneratedSpeciesListDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential;

public class SpeciesListDto extends GeneratedSpeciesListDto {

    private static final long serialVersionUID = 695697280307355225L;

}
