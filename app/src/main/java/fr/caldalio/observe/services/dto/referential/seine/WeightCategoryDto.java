/*
 * Concrete subclass of GeneratedWeightCategoryDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class WeightCategoryDto extends GeneratedWeightCategoryDto {

    private static final long serialVersionUID = 5704164066877508170L;

}
