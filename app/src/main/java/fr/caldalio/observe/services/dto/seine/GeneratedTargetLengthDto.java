/*
 * Holds the shared state of a seine target-length record: measure type, length, count, weight,
 * acquisition mode and species, plus two boolean source flags. Each setter first reads the old
 * value through the getter, then stores the new one and reports the change to firePropertyChange
 * under that property's PROPERTY_ constant.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;

public abstract class GeneratedTargetLengthDto extends DataDto {

    /**
     * Fixed serial version so serialized instances stay readable while the class shape is kept
     * compatible.
     */
    private static final long serialVersionUID = 7005688292510741559L;

    /**
     * The PROPERTY_ strings are the names the setters pass to firePropertyChange; a listener or
     * binder that refers to a property by name must use the same string.
     */
    public static final String PROPERTY_TOTAL_WEIGHT = "totalWeight";

    public static final String PROPERTY_MEASURE_TYPE = "measureType";

    public static final String PROPERTY_LENGTH = "length";

    public static final String PROPERTY_LENGTH_SOURCE = "lengthSource";

    public static final String PROPERTY_COUNT = "count";

    public static final String PROPERTY_WEIGHT = "weight";

    public static final String PROPERTY_WEIGHT_SOURCE = "weightSource";

    public static final String PROPERTY_ACQUISITION_MODE = "acquisitionMode";

    public static final String PROPERTY_SPECIES = "species";

    /**
     * Primitive fields start at 0 or false and can never be null; the wrapper fields length, count
     * and weight start as null.
     */
    protected int measureType;

    protected Float length;

    protected boolean lengthSource;

    protected Integer count;

    protected Float weight;

    protected boolean weightSource;

    protected int acquisitionMode;

    protected ReferentialReference<SpeciesDto> species;

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        // The old value is read before the assignment; reading it afterwards would report the new
        // value as the old one. Every setter below keeps this read, assign, fire order.
        int oldValue = getMeasureType();
        this.measureType = measureType;
        firePropertyChange(PROPERTY_MEASURE_TYPE, oldValue, measureType);
    }

    public Float getLength() {
        return length;
    }

    public void setLength(Float length) {
        Float oldValue = getLength();
        this.length = length;
        firePropertyChange(PROPERTY_LENGTH, oldValue, length);
    }

    public boolean isLengthSource() {
        return lengthSource;
    }

    public void setLengthSource(boolean lengthSource) {
        boolean oldValue = isLengthSource();
        this.lengthSource = lengthSource;
        firePropertyChange(PROPERTY_LENGTH_SOURCE, oldValue, lengthSource);
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        Integer oldValue = getCount();
        this.count = count;
        firePropertyChange(PROPERTY_COUNT, oldValue, count);
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        Float oldValue = getWeight();
        this.weight = weight;
        firePropertyChange(PROPERTY_WEIGHT, oldValue, weight);
    }

    public boolean isWeightSource() {
        return weightSource;
    }

    public void setWeightSource(boolean weightSource) {
        boolean oldValue = isWeightSource();
        this.weightSource = weightSource;
        firePropertyChange(PROPERTY_WEIGHT_SOURCE, oldValue, weightSource);
    }

    public int getAcquisitionMode() {
        return acquisitionMode;
    }

    public void setAcquisitionMode(int acquisitionMode) {
        int oldValue = getAcquisitionMode();
        this.acquisitionMode = acquisitionMode;
        firePropertyChange(PROPERTY_ACQUISITION_MODE, oldValue, acquisitionMode);
    }

    public ReferentialReference<SpeciesDto> getSpecies() {
        return species;
    }

    public void setSpecies(ReferentialReference<SpeciesDto> species) {
        ReferentialReference<SpeciesDto> oldValue = getSpecies();
        this.species = species;
        // The event carries both references, so listeners can see the species that was replaced.
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }
}
