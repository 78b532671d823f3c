/*
 * Contract of a referential that ties a species, an ocean and a sex to length-weight data: start
 * and end dates, coefficient text, two formula strings and mean length and weight. It accepts read
 * and write listeners through ListenableTopiaEntity.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity LengthWeightParameter; the PROPERTY_ constants name its properties.
 */
public interface LengthWeightParameter extends ObserveReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_START_DATE = "startDate";

    String PROPERTY_END_DATE = "endDate";

    String PROPERTY_COEFFICIENTS = "coefficients";

    String PROPERTY_LENGTH_WEIGHT_FORMULA = "lengthWeightFormula";

    String PROPERTY_WEIGHT_LENGTH_FORMULA = "weightLengthFormula";

    String PROPERTY_MEAN_LENGTH = "meanLength";

    String PROPERTY_MEAN_WEIGHT = "meanWeight";

    /**
     * Deleting an ocean nulls this property on each parameter that references it, so getOcean may
     * return null.
     */
    String PROPERTY_OCEAN = "ocean";

    String PROPERTY_SPECIES = "species";

    String PROPERTY_SEX = "sex";

    void setStartDate(Date startDate);

    Date getStartDate();

    void setEndDate(Date endDate);

    Date getEndDate();

    /**
     * coefficients and both formulas are plain strings. This interface sets no format for them.
     */
    void setCoefficients(String coefficients);

    String getCoefficients();

    void setLengthWeightFormula(String lengthWeightFormula);

    String getLengthWeightFormula();

    void setWeightLengthFormula(String weightLengthFormula);

    String getWeightLengthFormula();

    /**
     * Boxed Float, so a mean length or weight can be null, which a primitive float could not be.
     */
    void setMeanLength(Float meanLength);

    Float getMeanLength();

    void setMeanWeight(Float meanWeight);

    Float getMeanWeight();

    void setOcean(Ocean ocean);

    Ocean getOcean();

    void setSpecies(Species species);

    Species getSpecies();

    void setSex(Sex sex);

    Sex getSex();
}
