/*
 * Holds a species referential entry as a bean whose setters and list helpers report changes
 * through the inherited firePropertyChange, each under one of the PROPERTY_ constants declared
 * here. Scalar setters read the old value through the getter, store the new one, then fire. The
 * ocean list is created lazily by getOcean(), so the add, remove and contains helpers go through
 * it, while isOceanEmpty and sizeOcean read the field directly and leave a null field alone.
 */
package fr.caldalio.observe.services.dto.referential;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Un referenciel <code>species</code>.
 *
 */
public abstract class GeneratedSpeciesDto extends I18nReferentialDto {

    /** Serial identifier */
    private static final long serialVersionUID = 4051044155590259512L;

    /**
     * Each constant's value matches the name of the field it describes, so listeners can pick out
     * events by these strings.
     */
    public static final String PROPERTY_FAO_CODE = "faoCode";

    public static final String PROPERTY_SCIENTIFIC_LABEL = "scientificLabel";

    public static final String PROPERTY_HOME_ID = "homeId";

    public static final String PROPERTY_WORMS_ID = "wormsId";

    public static final String PROPERTY_LENGTH_MEASURE_TYPE = "lengthMeasureType";

    public static final String PROPERTY_MIN_LENGTH = "minLength";

    public static final String PROPERTY_MAX_LENGTH = "maxLength";

    public static final String PROPERTY_MIN_WEIGHT = "minWeight";

    public static final String PROPERTY_MAX_WEIGHT = "maxWeight";

    public static final String PROPERTY_OCEAN = "ocean";

    public static final String PROPERTY_SPECIES_GROUP = "speciesGroup";

    /** Code FAO */
    protected String faoCode;

    /** Nom scientifique */
    protected String scientificLabel;

    /** Identifiant de l'espèce */
    protected String homeId;

    /** Identifiant WoRMS */
    protected Long wormsId;

    /** Type de longueur */
    protected String lengthMeasureType;

    /** Taille minimum */
    protected Float minLength;

    /** Taille maximum */
    protected Float maxLength;

    /** Poids minimum */
    protected Float minWeight;

    /** Poids maximum */
    protected Float maxWeight;

    /** Ocean */
    protected List<ReferentialReference<OceanDto>> ocean;

    /** Groupe d'espèce */
    protected ReferentialReference<SpeciesGroupDto> speciesGroup;

    public String getFaoCode() {
        return faoCode;
    }

    public void setFaoCode(String faoCode) {
        // The old value is read before the assignment so the event carries both values; null is
        // stored and fired like any other value, which leaves the field unset.
        Object oldValue = getFaoCode();
        this.faoCode = faoCode;
        firePropertyChange(PROPERTY_FAO_CODE, oldValue, faoCode);
    }

    public String getScientificLabel() {
        return scientificLabel;
    }

    public void setScientificLabel(String scientificLabel) {
        Object oldValue = getScientificLabel();
        this.scientificLabel = scientificLabel;
        firePropertyChange(PROPERTY_SCIENTIFIC_LABEL, oldValue, scientificLabel);
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        Object oldValue = getHomeId();
        this.homeId = homeId;
        firePropertyChange(PROPERTY_HOME_ID, oldValue, homeId);
    }

    public Long getWormsId() {
        return wormsId;
    }

    public void setWormsId(Long wormsId) {
        Object oldValue = getWormsId();
        this.wormsId = wormsId;
        firePropertyChange(PROPERTY_WORMS_ID, oldValue, wormsId);
    }

    public String getLengthMeasureType() {
        return lengthMeasureType;
    }

    public void setLengthMeasureType(String lengthMeasureType) {
        Object oldValue = getLengthMeasureType();
        this.lengthMeasureType = lengthMeasureType;
        firePropertyChange(PROPERTY_LENGTH_MEASURE_TYPE, oldValue, lengthMeasureType);
    }

    public Float getMinLength() {
        return minLength;
    }

    /**
     * No setter compares a minimum with its maximum, so minLength 20f with maxLength 10f is stored
     * as given.
     */
    public void setMinLength(Float minLength) {
        Object oldValue = getMinLength();
        this.minLength = minLength;
        firePropertyChange(PROPERTY_MIN_LENGTH, oldValue, minLength);
    }

    public Float getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Float maxLength) {
        Object oldValue = getMaxLength();
        this.maxLength = maxLength;
        firePropertyChange(PROPERTY_MAX_LENGTH, oldValue, maxLength);
    }

    public Float getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(Float minWeight) {
        Object oldValue = getMinWeight();
        this.minWeight = minWeight;
        firePropertyChange(PROPERTY_MIN_WEIGHT, oldValue, minWeight);
    }

    public Float getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(Float maxWeight) {
        Object oldValue = getMaxWeight();
        this.maxWeight = maxWeight;
        firePropertyChange(PROPERTY_MAX_WEIGHT, oldValue, maxWeight);
    }

    /**
     * Passes the field as it is, possibly still null, to the inherited getChild; unlike the
     * helpers below, it does not create the list first.
     */
    public ReferentialReference<OceanDto> getOcean(int index) {
        return getChild(ocean, index);
    }

    /**
     * Null and an empty list both give true, and no list is allocated for a DTO whose ocean was
     * never touched.
     */
    public boolean isOceanEmpty() {
        return ocean == null || ocean.isEmpty();
    }

    public int sizeOcean() {
        return ocean == null ? 0 : ocean.size();
    }

    /**
     * getOcean() creates the list if needed; the event has null as old value and fires even for a
     * null or duplicate reference, since LinkedList accepts both.
     */
    public void addOcean(ReferentialReference<OceanDto> ocean) {
        getOcean().add(ocean);
        firePropertyChange(PROPERTY_OCEAN, null, ocean);
    }

    /**
     * Fires once with the whole argument as new value, even when the collection is empty and
     * nothing was added.
     */
    public void addAllOcean(Collection<ReferentialReference<OceanDto>> ocean) {
        getOcean().addAll(ocean);
        firePropertyChange(PROPERTY_OCEAN, null, ocean);
    }

    /**
     * LinkedList.remove drops only the first equal element, so a duplicate stays; the event fires
     * only when something was removed.
     */
    public boolean removeOcean(ReferentialReference<OceanDto> ocean) {
        boolean removed = getOcean().remove(ocean);
        if (removed) {
            firePropertyChange(PROPERTY_OCEAN, ocean, null);
        }
        return removed;
    }

    /**
     * Removes every element equal to any member of the argument: [a, b, a] with [a] becomes [b]
     * and returns true.
     */
    public boolean removeAllOcean(Collection<ReferentialReference<OceanDto>> ocean) {
        boolean removed = getOcean().removeAll(ocean);
        if (removed) {
            firePropertyChange(PROPERTY_OCEAN, ocean, null);
        }
        return removed;
    }

    /**
     * Going through getOcean() means this query turns a null field into an empty list.
     */
    public boolean containsOcean(ReferentialReference<OceanDto> ocean) {
        return getOcean().contains(ocean);
    }

    public boolean containsAllOcean(Collection<ReferentialReference<OceanDto>> ocean) {
        return getOcean().containsAll(ocean);
    }

    /**
     * The returned list is the live field, so changes made on it directly fire no event.
     */
    public List<ReferentialReference<OceanDto>> getOcean() {
        if (ocean == null) {
            ocean = new LinkedList<>();
        }
        return ocean;
    }

    /**
     * Because oldValue comes from getOcean(), an unset field is first replaced by an empty list,
     * so the event reports that list rather than null as old value.
     */
    public void setOcean(List<ReferentialReference<OceanDto>> ocean) {
        Object oldValue = getOcean();
        this.ocean = ocean;
        firePropertyChange(PROPERTY_OCEAN, oldValue, ocean);
    }

    public ReferentialReference<SpeciesGroupDto> getSpeciesGroup() {
        return speciesGroup;
    }

    public void setSpeciesGroup(ReferentialReference<SpeciesGroupDto> speciesGroup) {
        Object oldValue = getSpeciesGroup();
        this.speciesGroup = speciesGroup;
        firePropertyChange(PROPERTY_SPECIES_GROUP, oldValue, speciesGroup);
    }

} //GeneratedSpeciesDto
