/*
 * Holds a weight as a nullable Float and a ReferentialReference to a WeightMeasureTypeDto, both as
 * bound properties: each setter stores the new value and then calls firePropertyChange with the
 * matching PROPERTY_ name and the old and new values.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.WeightMeasureTypeDto;

public abstract class GeneratedWeightMeasureDto extends DataDto {

    private static final long serialVersionUID = 7348681468295017847L;

    public static final String PROPERTY_WEIGHT = "weight";

    public static final String PROPERTY_WEIGHT_MEASURE_TYPE = "weightMeasureType";

    protected Float weight;

    protected ReferentialReference<WeightMeasureTypeDto> weightMeasureType;

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        // The old value is read through the getter before the field is overwritten, so the event
        // carries both values; swapping these two steps would report the new value as the old one.
        Float oldValue = getWeight();
        this.weight = weight;
        firePropertyChange(PROPERTY_WEIGHT, oldValue, weight);
    }

    public ReferentialReference<WeightMeasureTypeDto> getWeightMeasureType() {
        return weightMeasureType;
    }

    public void setWeightMeasureType(ReferentialReference<WeightMeasureTypeDto> weightMeasureType) {
        ReferentialReference<WeightMeasureTypeDto> oldValue = getWeightMeasureType();
        this.weightMeasureType = weightMeasureType;
        firePropertyChange(PROPERTY_WEIGHT_MEASURE_TYPE, oldValue, weightMeasureType);
    }
}
