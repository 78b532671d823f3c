/*
 * Concrete subclass of GeneratedSpeciesGroupDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential;

public class SpeciesGroupDto extends GeneratedSpeciesGroupDto {

    private static final long serialVersionUID = 4191774969150078391L;

}
