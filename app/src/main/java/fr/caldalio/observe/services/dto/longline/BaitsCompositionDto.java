/*
 * Concrete dto over GeneratedBaitsCompositionDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class BaitsCompositionDto extends GeneratedBaitsCompositionDto {

    private static final long serialVersionUID = 5050368814933890584L;

}
