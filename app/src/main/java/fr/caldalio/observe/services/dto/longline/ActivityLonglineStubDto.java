/*
 * Concrete dto over GeneratedActivityLonglineStubDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class ActivityLonglineStubDto extends GeneratedActivityLonglineStubDto {

    private static final long serialVersionUID = 8313609602056432275L;

}
