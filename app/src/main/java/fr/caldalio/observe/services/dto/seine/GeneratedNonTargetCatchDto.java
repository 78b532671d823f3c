/*
 * Holds one non-target catch record as an abstract bean. It has four measured quantities: catch
 * weight, mean weight, mean length and total count. Each quantity is paired with a source marker
 * of type NonTargetCatchComputedValueSourcePersist. The record also has a sample flag and three
 * referential references: discard reason, species fate and species. Every setter reads the old
 * value through its getter, assigns the field, then calls the inherited firePropertyChange with
 * the matching PROPERTY_ constant. The fields are protected, so a subclass that assigns one
 * directly changes state without any event being fired.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.entities.constants.seine.NonTargetCatchComputedValueSourcePersist;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.seine.ReasonForDiscardDto;
import fr.caldalio.observe.services.dto.referential.seine.SpeciesFateDto;

/**
 * Bean with bound properties. Every setter fires a change event that carries the old and new
 * values under the matching PROPERTY_ name.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class GeneratedNonTargetCatchDto extends CommentableDto {

    // Changing this value makes previously serialized instances unreadable.
    private static final long serialVersionUID = 3544951060818243638L;
    // These strings are the names carried by change events, so each must equal its property name.
    // Renaming a property without updating its constant leaves listeners keyed on a stale name.
    public static final String PROPERTY_CATCH_WEIGHT = "catchWeight";
    // Each source constant is its value's constant plus the suffix "ComputedSource", mirroring the
    // field names.
    public static final String PROPERTY_CATCH_WEIGHT_COMPUTED_SOURCE = "catchWeightComputedSource";
    public static final String PROPERTY_MEAN_WEIGHT = "meanWeight";
    public static final String PROPERTY_MEAN_WEIGHT_COMPUTED_SOURCE = "meanWeightComputedSource";
    public static final String PROPERTY_MEAN_LENGTH = "meanLength";
    public static final String PROPERTY_MEAN_LENGTH_COMPUTED_SOURCE = "meanLengthComputedSource";
    public static final String PROPERTY_TOTAL_COUNT = "totalCount";
    public static final String PROPERTY_TOTAL_COUNT_COMPUTED_SOURCE = "totalCountComputedSource";
    // The getter is isHasSample, and bean introspection derives the property name "hasSample" from
    // it, so this constant agrees with that name.
    public static final String PROPERTY_HAS_SAMPLE = "hasSample";
    // The last three constants name reference-typed properties rather than measured values.
    public static final String PROPERTY_REASON_FOR_DISCARD = "reasonForDiscard";
    public static final String PROPERTY_SPECIES_FATE = "speciesFate";
    public static final String PROPERTY_SPECIES = "species";
    // Value fields are boxed, so they start as null. Each is followed by a ComputedSource field,
    // and setting one never updates the other.
    protected Float catchWeight;

    // Stays null until setCatchWeightComputedSource is called, even when catchWeight has a value.
    protected NonTargetCatchComputedValueSourcePersist catchWeightComputedSource;
    protected Float meanWeight;

    protected NonTargetCatchComputedValueSourcePersist meanWeightComputedSource;
    protected Float meanLength;

    protected NonTargetCatchComputedValueSourcePersist meanLengthComputedSource;
    // Integer rather than Float, because the total is a count of individuals rather than a
    // measurement.
    protected Integer totalCount;

    protected NonTargetCatchComputedValueSourcePersist totalCountComputedSource;
    // Primitive, so unlike the other fields it cannot be null and defaults to false.
    protected boolean hasSample;

    // Each of these three fields holds a ReferentialReference typed to the referential DTO it
    // points at, and each stays null when unset.
    protected ReferentialReference<ReasonForDiscardDto> reasonForDiscard;

    protected ReferentialReference<SpeciesFateDto> speciesFate;

    protected ReferentialReference<SpeciesDto> species;

    // Setters read the old value through this getter rather than the field, so a subclass override
    // of it would change the old value reported in events.
    public Float getCatchWeight() {
        return catchWeight;
    }

    // Accepts null, which clears the weight and fires an event whose new value is null.
    public void setCatchWeight(Float catchWeight) {
        // The old value is read before the assignment so the event can report both values.
        // Reversing the order would make old and new always equal.
        Float oldValue = getCatchWeight();
        this.catchWeight = catchWeight;
        firePropertyChange(PROPERTY_CATCH_WEIGHT, oldValue, catchWeight);
    }

    public NonTargetCatchComputedValueSourcePersist getCatchWeightComputedSource() {
        return catchWeightComputedSource;
    }

    // Sets only the marker; it neither checks nor changes catchWeight.
    public void setCatchWeightComputedSource(NonTargetCatchComputedValueSourcePersist catchWeightComputedSource) {
        NonTargetCatchComputedValueSourcePersist oldValue = getCatchWeightComputedSource();
        this.catchWeightComputedSource = catchWeightComputedSource;
        firePropertyChange(PROPERTY_CATCH_WEIGHT_COMPUTED_SOURCE, oldValue, catchWeightComputedSource);
    }

    public Float getMeanWeight() {
        return meanWeight;
    }

    // For example, setMeanWeight(2.5f) on a fresh bean fires "meanWeight" with old value null and
    // new value 2.5.
    public void setMeanWeight(Float meanWeight) {
        Float oldValue = getMeanWeight();
        this.meanWeight = meanWeight;
        firePropertyChange(PROPERTY_MEAN_WEIGHT, oldValue, meanWeight);
    }

    public NonTargetCatchComputedValueSourcePersist getMeanWeightComputedSource() {
        return meanWeightComputedSource;
    }

    // The same marker type is shared by all four quantities.
    public void setMeanWeightComputedSource(NonTargetCatchComputedValueSourcePersist meanWeightComputedSource) {
        NonTargetCatchComputedValueSourcePersist oldValue = getMeanWeightComputedSource();
        this.meanWeightComputedSource = meanWeightComputedSource;
        firePropertyChange(PROPERTY_MEAN_WEIGHT_COMPUTED_SOURCE, oldValue, meanWeightComputedSource);
    }

    public Float getMeanLength() {
        return meanLength;
    }

    // Any Float is stored as given, including negatives or NaN; no range check is made here.
    public void setMeanLength(Float meanLength) {
        Float oldValue = getMeanLength();
        this.meanLength = meanLength;
        firePropertyChange(PROPERTY_MEAN_LENGTH, oldValue, meanLength);
    }

    public NonTargetCatchComputedValueSourcePersist getMeanLengthComputedSource() {
        return meanLengthComputedSource;
    }

    // Fires under "meanLengthComputedSource", not "meanLength", so listeners on the value alone
    // miss marker changes.
    public void setMeanLengthComputedSource(NonTargetCatchComputedValueSourcePersist meanLengthComputedSource) {
        NonTargetCatchComputedValueSourcePersist oldValue = getMeanLengthComputedSource();
        this.meanLengthComputedSource = meanLengthComputedSource;
        firePropertyChange(PROPERTY_MEAN_LENGTH_COMPUTED_SOURCE, oldValue, meanLengthComputedSource);
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    // Both old and new values may be null, since the field is boxed.
    public void setTotalCount(Integer totalCount) {
        Integer oldValue = getTotalCount();
        this.totalCount = totalCount;
        firePropertyChange(PROPERTY_TOTAL_COUNT, oldValue, totalCount);
    }

    public NonTargetCatchComputedValueSourcePersist getTotalCountComputedSource() {
        return totalCountComputedSource;
    }

    // The last of the four marker setters; all four follow the same read-assign-fire order.
    public void setTotalCountComputedSource(NonTargetCatchComputedValueSourcePersist totalCountComputedSource) {
        NonTargetCatchComputedValueSourcePersist oldValue = getTotalCountComputedSource();
        this.totalCountComputedSource = totalCountComputedSource;
        firePropertyChange(PROPERTY_TOTAL_COUNT_COMPUTED_SOURCE, oldValue, totalCountComputedSource);
    }

    // Returns false on a new bean because the field is primitive.
    public boolean isHasSample() {
        return hasSample;
    }

    public void setHasSample(boolean hasSample) {
        // Both booleans are autoboxed when passed to firePropertyChange.
        boolean oldValue = isHasSample();
        this.hasSample = hasSample;
        firePropertyChange(PROPERTY_HAS_SAMPLE, oldValue, hasSample);
    }

    public ReferentialReference<ReasonForDiscardDto> getReasonForDiscard() {
        return reasonForDiscard;
    }

    // Replaces the whole reference; passing null clears the discard reason and fires with a null
    // new value.
    public void setReasonForDiscard(ReferentialReference<ReasonForDiscardDto> reasonForDiscard) {
        ReferentialReference<ReasonForDiscardDto> oldValue = getReasonForDiscard();
        this.reasonForDiscard = reasonForDiscard;
        firePropertyChange(PROPERTY_REASON_FOR_DISCARD, oldValue, reasonForDiscard);
    }

    public ReferentialReference<SpeciesFateDto> getSpeciesFate() {
        return speciesFate;
    }

    // Fires "speciesFate" with the previous reference as the old value.
    public void setSpeciesFate(ReferentialReference<SpeciesFateDto> speciesFate) {
        ReferentialReference<SpeciesFateDto> oldValue = getSpeciesFate();
        this.speciesFate = speciesFate;
        firePropertyChange(PROPERTY_SPECIES_FATE, oldValue, speciesFate);
    }

    public ReferentialReference<SpeciesDto> getSpecies() {
        return species;
    }

    // Setting the species leaves the fate and the discard reason as they were; the three
    // references are set independently.
    public void setSpecies(ReferentialReference<SpeciesDto> species) {
        ReferentialReference<SpeciesDto> oldValue = getSpecies();
        this.species = species;
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }

}
