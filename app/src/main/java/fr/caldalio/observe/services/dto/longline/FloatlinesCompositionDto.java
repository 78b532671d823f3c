/*
 * Concrete dto over GeneratedFloatlinesCompositionDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class FloatlinesCompositionDto extends GeneratedFloatlinesCompositionDto {

    private static final long serialVersionUID = 3291277464703369056L;

}
