/*
 * Concrete subclass of GeneratedFloatingObjectDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.seine;

public class FloatingObjectDto extends GeneratedFloatingObjectDto {

    private static final long serialVersionUID = 7335208771525862735L;

}
