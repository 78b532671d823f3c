/*
 * Concrete dto over GeneratedCatchLonglineDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class CatchLonglineDto extends GeneratedCatchLonglineDto {

    private static final long serialVersionUID = 140072845671989610L;

}
