/*
 * Concrete subclass of GeneratedObservedSystemDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class ObservedSystemDto extends GeneratedObservedSystemDto {

    private static final long serialVersionUID = 5080105453029456332L;

}
