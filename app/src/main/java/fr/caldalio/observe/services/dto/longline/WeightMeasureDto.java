/*
 * Concrete subclass of GeneratedWeightMeasureDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class WeightMeasureDto extends GeneratedWeightMeasureDto {

    private static final long serialVersionUID = 5831017570770659451L;

}
