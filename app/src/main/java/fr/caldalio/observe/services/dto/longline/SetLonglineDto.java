/*
 * Concrete subclass of GeneratedSetLonglineDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SetLonglineDto extends GeneratedSetLonglineDto {

    private static final long serialVersionUID = 211278627226696455L;

}
