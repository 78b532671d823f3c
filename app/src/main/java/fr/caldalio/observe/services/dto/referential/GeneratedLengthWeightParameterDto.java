package fr.caldalio.observe.services.dto.referential;

import java.util.Date;

/**
 * Ce sont les paramètres d'un coefficient longueur-poids.
 *
 * It defines the properties {@code coefficients}, {@code endDate}, {@code lengthWeightFormula}, {@code lengthWeightFormulaValid}, {@code meanLength}, {@code meanWeight}, {@code ocean}, {@code sex}, {@code species}, {@code startDate}, {@code weightLengthFormula}, {@code weightLengthFormulaValid}.
 *
 * @see LengthWeightParameterDto
 */
public abstract class GeneratedLengthWeightParameterDto extends ReferentialDto {

    /** Constant used to complete {@code startDate} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_START_DATE = "startDate";

    /** Constant used to complete {@code endDate} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_END_DATE = "endDate";

    /** Constant used to complete {@code coefficients} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_COEFFICIENTS = "coefficients";

    /** Constant used to complete {@code lengthWeightFormula} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_LENGTH_WEIGHT_FORMULA = "lengthWeightFormula";

    /** Constant used to complete {@code weightLengthFormula} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_WEIGHT_LENGTH_FORMULA = "weightLengthFormula";

    /** Constant used to complete {@code meanLength} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_MEAN_LENGTH = "meanLength";

    /** Constant used to complete {@code meanWeight} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_MEAN_WEIGHT = "meanWeight";

    /** Constant used to complete {@code lengthWeightFormulaValid} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_LENGTH_WEIGHT_FORMULA_VALID = "lengthWeightFormulaValid";

    /** Constant used to complete {@code weightLengthFormulaValid} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_WEIGHT_LENGTH_FORMULA_VALID = "weightLengthFormulaValid";

    /** Constant used to complete {@code species} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_SPECIES = "species";

    /** Constant used to complete {@code ocean} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_OCEAN = "ocean";

    /** Constant used to complete {@code sex} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_SEX = "sex";

    /** Serial uid */
    private static final long serialVersionUID = 3617570698487620921L;

    /** Gets or sets the date from which this {@code LengthWeightParameter} is valid. */
    protected Date startDate;

    /** Gets or sets the date until which this {@code LengthWeightParameter} is valid. */
    protected Date endDate;

    /** Gets or sets the coefficients of this parameter used in the formulas. */
    protected String coefficients;

    /** Gets or sets the length-weight formula. */
    protected String lengthWeightFormula;

    /** Gets or sets the weight-length formula. */
    protected String weightLengthFormula;

    /** Gets or sets the mean length. */
    protected Float meanLength;

    /** Gets or sets the mean weight. */
    protected Float meanWeight;

    /** Gets or sets a value indicating whether the length weight formula of this coeff is valid. */
    protected boolean lengthWeightFormulaValid;

    /** Gets or sets a value indicating whether the weight length formula of this coeff is valid. */
    protected boolean weightLengthFormulaValid;

    /** Les données de taille-poids se rapportent à une espèce donnée. */
    protected ReferentialReference<SpeciesDto> species;

    /** L'océan auquel se rapportent ces données. */
    protected ReferentialReference<OceanDto> ocean;

    /** Le sexe des individus auquel se rapportent ces données. */
    protected ReferentialReference<SexDto> sex;

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        // This returns the stored Date itself. Changing the returned object alters this bean
        // without any property change event.
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(Date startDate) {
        Date oldValue = getStartDate();
        // The Date is kept by reference, not copied, so later changes by the caller also bypass
        // the event. It is not compared with endDate, so a start after the end is accepted.
        this.startDate = startDate;
        firePropertyChange(PROPERTY_START_DATE, oldValue, startDate);
    }

    /**
     * @return the endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(Date endDate) {
        // Null is accepted, and nothing here compares this value with startDate.
        Date oldValue = getEndDate();
        this.endDate = endDate;
        firePropertyChange(PROPERTY_END_DATE, oldValue, endDate);
    }

    /**
     * @return the coefficients
     */
    public String getCoefficients() {
        return coefficients;
    }

    /**
     * @param coefficients the coefficients to set
     */
    public void setCoefficients(String coefficients) {
        String oldValue = getCoefficients();
        // The coefficients are kept as raw text. Nothing here parses them or checks them against
        // the formulas.
        this.coefficients = coefficients;
        firePropertyChange(PROPERTY_COEFFICIENTS, oldValue, coefficients);
    }

    /**
     * @return the lengthWeightFormula
     */
    public String getLengthWeightFormula() {
        return lengthWeightFormula;
    }

    /**
     * @param lengthWeightFormula the lengthWeightFormula to set
     */
    public void setLengthWeightFormula(String lengthWeightFormula) {
        String oldValue = getLengthWeightFormula();
        // Setting a formula leaves lengthWeightFormulaValid unchanged. Whoever changes the formula
        // must also update that flag.
        this.lengthWeightFormula = lengthWeightFormula;
        firePropertyChange(PROPERTY_LENGTH_WEIGHT_FORMULA, oldValue, lengthWeightFormula);
    }

    /**
     * @return the weightLengthFormula
     */
    public String getWeightLengthFormula() {
        return weightLengthFormula;
    }

    /**
     * @param weightLengthFormula the weightLengthFormula to set
     */
    public void setWeightLengthFormula(String weightLengthFormula) {
        String oldValue = getWeightLengthFormula();
        // In the same way, weightLengthFormulaValid is not touched when this formula changes.
        this.weightLengthFormula = weightLengthFormula;
        firePropertyChange(PROPERTY_WEIGHT_LENGTH_FORMULA, oldValue, weightLengthFormula);
    }

    /**
     * @return the meanLength
     */
    public Float getMeanLength() {
        return meanLength;
    }

    /**
     * @param meanLength the meanLength to set
     */
    public void setMeanLength(Float meanLength) {
        Float oldValue = getMeanLength();
        // Null means no mean length is known. Nothing here derives it from the formulas or
        // coefficients.
        this.meanLength = meanLength;
        firePropertyChange(PROPERTY_MEAN_LENGTH, oldValue, meanLength);
    }

    /**
     * @return the meanWeight
     */
    public Float getMeanWeight() {
        return meanWeight;
    }

    /**
     * @param meanWeight the meanWeight to set
     */
    public void setMeanWeight(Float meanWeight) {
        Float oldValue = getMeanWeight();
        // As with meanLength, this nullable value is stored as given, with no link to the
        // coefficients.
        this.meanWeight = meanWeight;
        firePropertyChange(PROPERTY_MEAN_WEIGHT, oldValue, meanWeight);
    }

    /**
     * @return the lengthWeightFormulaValid
     */
    public boolean isLengthWeightFormulaValid() {
        // This is a primitive boolean, so a new bean reports false until someone sets it.
        return lengthWeightFormulaValid;
    }

    /**
     * @param lengthWeightFormulaValid the lengthWeightFormulaValid to set
     */
    public void setLengthWeightFormulaValid(boolean lengthWeightFormulaValid) {
        // The primitive values are boxed for the event. Setting the same value again still calls
        // firePropertyChange.
        boolean oldValue = isLengthWeightFormulaValid();
        this.lengthWeightFormulaValid = lengthWeightFormulaValid;
        firePropertyChange(PROPERTY_LENGTH_WEIGHT_FORMULA_VALID, oldValue, lengthWeightFormulaValid);
    }

    /**
     * @return the weightLengthFormulaValid
     */
    public boolean isWeightLengthFormulaValid() {
        // This is false by default, like lengthWeightFormulaValid. The two flags are independent
        // of each other.
        return weightLengthFormulaValid;
    }

    /**
     * @param weightLengthFormulaValid the weightLengthFormulaValid to set
     */
    public void setWeightLengthFormulaValid(boolean weightLengthFormulaValid) {
        boolean oldValue = isWeightLengthFormulaValid();
        this.weightLengthFormulaValid = weightLengthFormulaValid;
        firePropertyChange(PROPERTY_WEIGHT_LENGTH_FORMULA_VALID, oldValue, weightLengthFormulaValid);
    }

    /**
     * @return the species
     */
    public ReferentialReference<SpeciesDto> getSpecies() {
        return species;
    }

    /**
     * @param species the species to set
     */
    public void setSpecies(ReferentialReference<SpeciesDto> species) {
        // A reference is stored, not the species bean, and null is accepted.
        ReferentialReference<SpeciesDto> oldValue = getSpecies();
        this.species = species;
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }

    /**
     * @return the ocean
     */
    public ReferentialReference<OceanDto> getOcean() {
        return ocean;
    }

    /**
     * @param ocean the ocean to set
     */
    public void setOcean(ReferentialReference<OceanDto> ocean) {
        // Species, ocean and sex together describe what these parameters apply to. No setter
        // checks the others.
        ReferentialReference<OceanDto> oldValue = getOcean();
        this.ocean = ocean;
        firePropertyChange(PROPERTY_OCEAN, oldValue, ocean);
    }

    /**
     * @return the sex
     */
    public ReferentialReference<SexDto> getSex() {
        return sex;
    }

    /**
     * @param sex the sex to set
     */
    public void setSex(ReferentialReference<SexDto> sex) {
        // The reference is stored as given, and null is accepted.
        ReferentialReference<SexDto> oldValue = getSex();
        this.sex = sex;
        firePropertyChange(PROPERTY_SEX, oldValue, sex);
    }

}
