/*
 * Declares the properties of a non-target length record: measures, their source flags, a count, an
 * acquisition mode, picture references, species and sex, each with a property-name constant and
 * accessors.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.Sex;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity NonTargetLength; the PROPERTY_ constants name its properties.
 */
public interface NonTargetLength extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * These strings match the names passed to the write and read events and to the visitor in
     * NonTargetLengthAbstract.
     */
    String PROPERTY_LENGTH = "length";

    String PROPERTY_LENGTH_SOURCE = "lengthSource";

    String PROPERTY_PICTURES_REFERENCES = "picturesReferences";

    String PROPERTY_WEIGHT = "weight";

    String PROPERTY_WEIGHT_SOURCE = "weightSource";

    String PROPERTY_COUNT = "count";

    String PROPERTY_ACQUISITION_MODE = "acquisitionMode";

    String PROPERTY_SPECIES = "species";

    String PROPERTY_SEX = "sex";

    void setLength(Float length);

    Float getLength();

    /**
     * Primitive boolean, so the flag cannot be null.
     */
    void setLengthSource(boolean lengthSource);

    boolean isLengthSource();

    void setPicturesReferences(String picturesReferences);

    String getPicturesReferences();

    void setWeight(Float weight);

    Float getWeight();

    void setWeightSource(boolean weightSource);

    boolean isWeightSource();

    void setCount(Integer count);

    Integer getCount();

    /**
     * Primitive int, unlike the Integer count, so it always has a value.
     */
    void setAcquisitionMode(int acquisitionMode);

    int getAcquisitionMode();

    void setSpecies(Species species);

    Species getSpecies();

    void setSex(Sex sex);

    Sex getSex();
}
