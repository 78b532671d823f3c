/*
 * Concrete subclass of GeneratedWeightMeasureTypeDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class WeightMeasureTypeDto extends GeneratedWeightMeasureTypeDto {

    private static final long serialVersionUID = 785957944953373665L;

}
