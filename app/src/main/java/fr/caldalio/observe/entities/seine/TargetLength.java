/*
 * Declares a listenable data entity tied to a target sample and a species that records a length, a
 * count and a weight, each with source flags or codes. Each PROPERTY_ constant is the property
 * name that its accessors report to listeners.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity TargetLength; the PROPERTY_ constants name its properties.
 */
public interface TargetLength extends ObserveDataEntity, ListenableTopiaEntity {

    String PROPERTY_MEASURE_TYPE = "measureType";

    String PROPERTY_LENGTH = "length";

    String PROPERTY_LENGTH_SOURCE = "lengthSource";

    String PROPERTY_COUNT = "count";

    String PROPERTY_WEIGHT = "weight";

    String PROPERTY_WEIGHT_SOURCE = "weightSource";

    String PROPERTY_ACQUISITION_MODE = "acquisitionMode";

    String PROPERTY_TARGET_SAMPLE = "targetSample";

    String PROPERTY_SPECIES = "species";

    /**
     * Primitive int, so an unset code reads as 0 rather than null.
     */
    void setMeasureType(int measureType);

    int getMeasureType();

    void setLength(Float length);

    Float getLength();

    /**
     * Primitive flag paired with the boxed length: the length may be null, but this flag is always
     * true or false.
     */
    void setLengthSource(boolean lengthSource);

    boolean isLengthSource();

    void setCount(Integer count);

    Integer getCount();

    void setWeight(Float weight);

    Float getWeight();

    void setWeightSource(boolean weightSource);

    boolean isWeightSource();

    void setAcquisitionMode(int acquisitionMode);

    int getAcquisitionMode();

    void setTargetSample(TargetSample targetSample);

    TargetSample getTargetSample();

    void setSpecies(Species species);

    Species getSpecies();
}
