/*
 * Concrete dto over GeneratedActivityLonglineDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class ActivityLonglineDto extends GeneratedActivityLonglineDto {

    private static final long serialVersionUID = 7520631957235548278L;

}
