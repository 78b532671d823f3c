/*
 * Concrete subclass of GeneratedActivitySeineStubDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.seine;

public class ActivitySeineStubDto extends GeneratedActivitySeineStubDto {

    private static final long serialVersionUID = 1626049973427081801L;

}
