/*
 * Concrete subclass of GeneratedSizeMeasureTypeDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class SizeMeasureTypeDto extends GeneratedSizeMeasureTypeDto {

    private static final long serialVersionUID = 816207308399140499L;

}
