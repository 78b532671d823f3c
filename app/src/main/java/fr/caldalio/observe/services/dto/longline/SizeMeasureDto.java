/*
 * Concrete subclass of GeneratedSizeMeasureDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class SizeMeasureDto extends GeneratedSizeMeasureDto {

    private static final long serialVersionUID = 7271740731739314467L;

}
