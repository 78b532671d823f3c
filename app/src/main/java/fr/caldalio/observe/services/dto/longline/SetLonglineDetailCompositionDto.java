/*
 * Concrete subclass of GeneratedSetLonglineDetailCompositionDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SetLonglineDetailCompositionDto extends GeneratedSetLonglineDetailCompositionDto {

    private static final long serialVersionUID = 6179434208032952785L;

}
