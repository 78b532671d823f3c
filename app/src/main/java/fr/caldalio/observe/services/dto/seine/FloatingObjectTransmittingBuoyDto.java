/*
 * Concrete subclass of GeneratedFloatingObjectTransmittingBuoyDto adding only a fixed
 * serialization version id.
 */
package fr.caldalio.observe.services.dto.seine;

public class FloatingObjectTransmittingBuoyDto extends GeneratedFloatingObjectTransmittingBuoyDto {

    private static final long serialVersionUID = 5612469868135044684L;

}
