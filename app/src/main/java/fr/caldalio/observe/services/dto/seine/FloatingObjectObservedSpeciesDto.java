/*
 * Concrete subclass of GeneratedFloatingObjectObservedSpeciesDto adding only a fixed serialization
 * version id.
 */
package fr.caldalio.observe.services.dto.seine;

public class FloatingObjectObservedSpeciesDto extends GeneratedFloatingObjectObservedSpeciesDto {

    private static final long serialVersionUID = 4071985678142996660L;

}
