/*
 * Concrete subclass of GeneratedSetLonglineStubDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SetLonglineStubDto extends GeneratedSetLonglineStubDto {

    private static final long serialVersionUID = 5274768057394359653L;

}
