/*
 * Declares the WeightMeasure contract: a nullable Float weight and a link to a WeightMeasureType,
 * with constants holding both property names as strings.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.longline.WeightMeasureType;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity WeightMeasure; the PROPERTY_ constants name its properties.
 */
public interface WeightMeasure extends ObserveDataEntity, ListenableTopiaEntity {

    String PROPERTY_WEIGHT = "weight";

    String PROPERTY_WEIGHT_MEASURE_TYPE = "weightMeasureType";

    /**
     * Float, so null means no weight has been set.
     */
    void setWeight(Float weight);

    Float getWeight();

    void setWeightMeasureType(WeightMeasureType weightMeasureType);

    WeightMeasureType getWeightMeasureType();
}
