/*
 * Concrete subclass of GeneratedHooksCompositionDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class HooksCompositionDto extends GeneratedHooksCompositionDto {

    private static final long serialVersionUID = 6004353319343570351L;

}
