/*
 * Concrete subclass of GeneratedSpeciesStatusDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class SpeciesStatusDto extends GeneratedSpeciesStatusDto {

    private static final long serialVersionUID = 2995225450038686806L;

}
