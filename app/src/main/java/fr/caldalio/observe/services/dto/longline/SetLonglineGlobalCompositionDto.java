/*
 * Concrete subclass of GeneratedSetLonglineGlobalCompositionDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SetLonglineGlobalCompositionDto extends GeneratedSetLonglineGlobalCompositionDto {

    private static final long serialVersionUID = 7801202670748087082L;

}
