/*
 * Holds one non-target length record as a bindable bean: length and weight with a boolean flag
 * beside each, a count, an acquisition mode, picture references and references to species and sex.
 * Each setter reads the old value through its getter, stores the new one, then calls the inherited
 * firePropertyChange with the matching PROPERTY_ constant, so listeners registered under those
 * names receive both the old and the new value. No setter checks ranges or nulls.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.referential.SexDto;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;

public abstract class GeneratedNonTargetLengthDto extends fr.caldalio.observe.services.dto.DataDto {

    /**
     * Each constant is the exact string its setter passes to firePropertyChange, so listeners and
     * binders can refer to the property by this name.
     */
    public static final String PROPERTY_LENGTH = "length";

    public static final String PROPERTY_LENGTH_SOURCE = "lengthSource";

    public static final String PROPERTY_PICTURES_REFERENCES = "picturesReferences";

    public static final String PROPERTY_WEIGHT = "weight";

    public static final String PROPERTY_WEIGHT_SOURCE = "weightSource";

    public static final String PROPERTY_COUNT = "count";

    public static final String PROPERTY_ACQUISITION_MODE = "acquisitionMode";

    public static final String PROPERTY_SPECIES = "species";

    public static final String PROPERTY_SEX = "sex";

    private static final long serialVersionUID = 3905808569390805089L;

    /**
     * Boxed fields such as length, weight and count start as null, while the primitive
     * lengthSource, weightSource and acquisitionMode start at false or 0 and can never be null.
     */
    protected Float length;

    protected boolean lengthSource;

    protected String picturesReferences;

    protected Float weight;

    protected boolean weightSource;

    protected Integer count;

    protected int acquisitionMode;

    protected fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesDto> species;

    protected fr.caldalio.observe.services.dto.referential.ReferentialReference<SexDto> sex;

    public Float getLength() {
        return length;
    }

    public void setLength(Float length) {
        // The old value is read before assignment so the event carries both values; the setter
        // does not compare them itself, leaving any handling of an unchanged value to
        // firePropertyChange.
        java.lang.Float oldValue = getLength();
        this.length = length;
        firePropertyChange(PROPERTY_LENGTH, oldValue, length);
    }

    public boolean isLengthSource() {
        return lengthSource;
    }

    public void setLengthSource(boolean lengthSource) {
        boolean oldValue = isLengthSource();
        this.lengthSource = lengthSource;
        // The primitive old and new values are boxed to Boolean when handed to firePropertyChange.
        firePropertyChange(PROPERTY_LENGTH_SOURCE, oldValue, lengthSource);
    }

    public String getPicturesReferences() {
        return picturesReferences;
    }

    public void setPicturesReferences(String picturesReferences) {
        java.lang.String oldValue = getPicturesReferences();
        this.picturesReferences = picturesReferences;
        firePropertyChange(PROPERTY_PICTURES_REFERENCES, oldValue, picturesReferences);
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        java.lang.Float oldValue = getWeight();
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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        java.lang.Integer oldValue = getCount();
        this.count = count;
        firePropertyChange(PROPERTY_COUNT, oldValue, count);
    }

    public int getAcquisitionMode() {
        return acquisitionMode;
    }

    public void setAcquisitionMode(int acquisitionMode) {
        // Any int is accepted; no range or allowed-value check is done here.
        int oldValue = getAcquisitionMode();
        this.acquisitionMode = acquisitionMode;
        firePropertyChange(PROPERTY_ACQUISITION_MODE, oldValue, acquisitionMode);
    }

    public fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesDto> getSpecies() {
        return species;
    }

    public void setSpecies(fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesDto> species) {
        // The whole reference object is replaced, and whether old and new count as equal is left
        // to firePropertyChange.
        fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesDto> oldValue = getSpecies();
        this.species = species;
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }

    public fr.caldalio.observe.services.dto.referential.ReferentialReference<SexDto> getSex() {
        return sex;
    }

    public void setSex(fr.caldalio.observe.services.dto.referential.ReferentialReference<SexDto> sex) {
        fr.caldalio.observe.services.dto.referential.ReferentialReference<SexDto> oldValue = getSex();
        this.sex = sex;
        firePropertyChange(PROPERTY_SEX, oldValue, sex);
    }

}
