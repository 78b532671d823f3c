/*
 * Holds the stored state of a non-target catch: three Float measures and an Integer count, each
 * paired with a source value, plus references to species, species fate and discard reason. Every
 * setter wraps the assignment between a pre-write and a post-write event and every getter wraps
 * the read between pre-read and post-read events, so listeners see each access. accept walks the
 * same fields for a TopiaEntityVisitor, after the fields visited by CommentableEntityImpl.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.constants.seine.NonTargetCatchComputedValueSourcePersist;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesFate;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link NonTargetCatch} and their accessors, which fire the read and write events.
 */
public abstract class NonTargetCatchAbstract extends CommentableEntityImpl implements NonTargetCatch {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null is a valid value and is carried unchanged through the accessors and the
     * visitor.
     */
    protected Float catchWeight;

    /**
     * NonTargetCatchImpl treats catchWeight as computed exactly when this field is not null; the
     * same pairing holds for the other three ComputedSource fields.
     */
    protected NonTargetCatchComputedValueSourcePersist catchWeightComputedSource;

    protected Float meanWeight;

    protected NonTargetCatchComputedValueSourcePersist meanWeightComputedSource;

    protected Float meanLength;

    protected NonTargetCatchComputedValueSourcePersist meanLengthComputedSource;

    /**
     * Integer rather than int, so an absent count stays null instead of becoming zero.
     */
    protected Integer totalCount;

    protected NonTargetCatchComputedValueSourcePersist totalCountComputedSource;

    /**
     * The three references are visited and passed to the events as whole objects; nothing here
     * loads or checks them.
     */
    protected ReasonForDiscard reasonForDiscard;

    protected Species species;

    protected SpeciesFate speciesFate;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end bracket accept0, so a visitor receives every property of this entity
        // between the two calls.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Parent properties come first, then these eleven in declaration order, each with its
        // name, declared type and current value.
        super.accept0(visitor);
        visitor.visit(this, "catchWeight", Float.class, catchWeight);
        visitor.visit(this, "catchWeightComputedSource", NonTargetCatchComputedValueSourcePersist.class, catchWeightComputedSource);
        visitor.visit(this, "meanWeight", Float.class, meanWeight);
        visitor.visit(this, "meanWeightComputedSource", NonTargetCatchComputedValueSourcePersist.class, meanWeightComputedSource);
        visitor.visit(this, "meanLength", Float.class, meanLength);
        visitor.visit(this, "meanLengthComputedSource", NonTargetCatchComputedValueSourcePersist.class, meanLengthComputedSource);
        visitor.visit(this, "totalCount", Integer.class, totalCount);
        visitor.visit(this, "totalCountComputedSource", NonTargetCatchComputedValueSourcePersist.class, totalCountComputedSource);
        visitor.visit(this, "reasonForDiscard", ReasonForDiscard.class, reasonForDiscard);
        visitor.visit(this, "species", Species.class, species);
        visitor.visit(this, "speciesFate", SpeciesFate.class, speciesFate);
    }

    @Override
    public void setCatchWeight(Float catchWeight) {
        // The old value is captured before the assignment so both events receive the same old and
        // new pair, for example old 12.5 and new 14.0.
        Float oldValue = this.catchWeight;
        // The pre-write event fires while the field still holds the old value; the post-write
        // event fires after the new value is stored.
        fireOnPreWrite("catchWeight", oldValue, catchWeight);
        this.catchWeight = catchWeight;
        fireOnPostWrite("catchWeight", oldValue, catchWeight);
    }

    @Override
    public Float getCatchWeight() {
        // The value is copied into result between the two read events, so the post-read event
        // cannot change what the caller receives.
        fireOnPreRead("catchWeight", catchWeight);
        Float result = catchWeight;
        fireOnPostRead("catchWeight", catchWeight);
        return result;
    }

    @Override
    public void setCatchWeightComputedSource(NonTargetCatchComputedValueSourcePersist catchWeightComputedSource) {
        // Setting this to null makes isCatchWeightComputed in the implementation return false; any
        // non-null source makes it true.
        NonTargetCatchComputedValueSourcePersist oldValue = this.catchWeightComputedSource;
        fireOnPreWrite("catchWeightComputedSource", oldValue, catchWeightComputedSource);
        this.catchWeightComputedSource = catchWeightComputedSource;
        fireOnPostWrite("catchWeightComputedSource", oldValue, catchWeightComputedSource);
    }

    @Override
    public NonTargetCatchComputedValueSourcePersist getCatchWeightComputedSource() {
        fireOnPreRead("catchWeightComputedSource", catchWeightComputedSource);
        NonTargetCatchComputedValueSourcePersist result = catchWeightComputedSource;
        fireOnPostRead("catchWeightComputedSource", catchWeightComputedSource);
        return result;
    }

    @Override
    public void setMeanWeight(Float meanWeight) {
        // Same write sequence as setCatchWeight: capture old value, pre-write event, assign,
        // post-write event.
        Float oldValue = this.meanWeight;
        fireOnPreWrite("meanWeight", oldValue, meanWeight);
        this.meanWeight = meanWeight;
        fireOnPostWrite("meanWeight", oldValue, meanWeight);
    }

    @Override
    public Float getMeanWeight() {
        // Null is returned as stored; no default is applied.
        fireOnPreRead("meanWeight", meanWeight);
        Float result = meanWeight;
        fireOnPostRead("meanWeight", meanWeight);
        return result;
    }

    @Override
    public void setMeanWeightComputedSource(NonTargetCatchComputedValueSourcePersist meanWeightComputedSource) {
        // Paired with meanWeight: a non-null value here marks the mean weight as computed.
        NonTargetCatchComputedValueSourcePersist oldValue = this.meanWeightComputedSource;
        fireOnPreWrite("meanWeightComputedSource", oldValue, meanWeightComputedSource);
        this.meanWeightComputedSource = meanWeightComputedSource;
        fireOnPostWrite("meanWeightComputedSource", oldValue, meanWeightComputedSource);
    }

    @Override
    public NonTargetCatchComputedValueSourcePersist getMeanWeightComputedSource() {
        fireOnPreRead("meanWeightComputedSource", meanWeightComputedSource);
        NonTargetCatchComputedValueSourcePersist result = meanWeightComputedSource;
        fireOnPostRead("meanWeightComputedSource", meanWeightComputedSource);
        return result;
    }

    @Override
    public void setMeanLength(Float meanLength) {
        // Writing the same value again still fires both events, since no equality check is made
        // first.
        Float oldValue = this.meanLength;
        fireOnPreWrite("meanLength", oldValue, meanLength);
        this.meanLength = meanLength;
        fireOnPostWrite("meanLength", oldValue, meanLength);
    }

    @Override
    public Float getMeanLength() {
        // Each call fires both read events, even when meanLength is null.
        fireOnPreRead("meanLength", meanLength);
        Float result = meanLength;
        fireOnPostRead("meanLength", meanLength);
        return result;
    }

    @Override
    public void setMeanLengthComputedSource(NonTargetCatchComputedValueSourcePersist meanLengthComputedSource) {
        // Governs isMeanLengthComputed in the implementation through a null test on this field.
        NonTargetCatchComputedValueSourcePersist oldValue = this.meanLengthComputedSource;
        fireOnPreWrite("meanLengthComputedSource", oldValue, meanLengthComputedSource);
        this.meanLengthComputedSource = meanLengthComputedSource;
        fireOnPostWrite("meanLengthComputedSource", oldValue, meanLengthComputedSource);
    }

    @Override
    public NonTargetCatchComputedValueSourcePersist getMeanLengthComputedSource() {
        fireOnPreRead("meanLengthComputedSource", meanLengthComputedSource);
        NonTargetCatchComputedValueSourcePersist result = meanLengthComputedSource;
        fireOnPostRead("meanLengthComputedSource", meanLengthComputedSource);
        return result;
    }

    @Override
    public void setTotalCount(Integer totalCount) {
        // Null can be written, clearing the count; listeners get the previous Integer as oldValue.
        Integer oldValue = this.totalCount;
        fireOnPreWrite("totalCount", oldValue, totalCount);
        this.totalCount = totalCount;
        fireOnPostWrite("totalCount", oldValue, totalCount);
    }

    @Override
    public Integer getTotalCount() {
        // Returns the boxed Integer, so callers unboxing it must handle null.
        fireOnPreRead("totalCount", totalCount);
        Integer result = totalCount;
        fireOnPostRead("totalCount", totalCount);
        return result;
    }

    @Override
    public void setTotalCountComputedSource(NonTargetCatchComputedValueSourcePersist totalCountComputedSource) {
        // Clearing this source to null marks the total count as no longer computed.
        NonTargetCatchComputedValueSourcePersist oldValue = this.totalCountComputedSource;
        fireOnPreWrite("totalCountComputedSource", oldValue, totalCountComputedSource);
        this.totalCountComputedSource = totalCountComputedSource;
        fireOnPostWrite("totalCountComputedSource", oldValue, totalCountComputedSource);
    }

    @Override
    public NonTargetCatchComputedValueSourcePersist getTotalCountComputedSource() {
        fireOnPreRead("totalCountComputedSource", totalCountComputedSource);
        NonTargetCatchComputedValueSourcePersist result = totalCountComputedSource;
        fireOnPostRead("totalCountComputedSource", totalCountComputedSource);
        return result;
    }

    @Override
    public void setReasonForDiscard(ReasonForDiscard reasonForDiscard) {
        // Only the reference is replaced; the ReasonForDiscard object itself is not modified.
        ReasonForDiscard oldValue = this.reasonForDiscard;
        fireOnPreWrite("reasonForDiscard", oldValue, reasonForDiscard);
        this.reasonForDiscard = reasonForDiscard;
        fireOnPostWrite("reasonForDiscard", oldValue, reasonForDiscard);
    }

    @Override
    public ReasonForDiscard getReasonForDiscard() {
        fireOnPreRead("reasonForDiscard", reasonForDiscard);
        ReasonForDiscard result = reasonForDiscard;
        fireOnPostRead("reasonForDiscard", reasonForDiscard);
        return result;
    }

    @Override
    public void setSpecies(Species species) {
        // Fires under the property name species, the same name the visitor uses.
        Species oldValue = this.species;
        fireOnPreWrite("species", oldValue, species);
        this.species = species;
        fireOnPostWrite("species", oldValue, species);
    }

    @Override
    public Species getSpecies() {
        fireOnPreRead("species", species);
        Species result = species;
        fireOnPostRead("species", species);
        return result;
    }

    @Override
    public void setSpeciesFate(SpeciesFate speciesFate) {
        // Same event order as the other setters, with speciesFate as the property name.
        SpeciesFate oldValue = this.speciesFate;
        fireOnPreWrite("speciesFate", oldValue, speciesFate);
        this.speciesFate = speciesFate;
        fireOnPostWrite("speciesFate", oldValue, speciesFate);
    }

    @Override
    public SpeciesFate getSpeciesFate() {
        // Read events carry the current reference, which may be null.
        fireOnPreRead("speciesFate", speciesFate);
        SpeciesFate result = speciesFate;
        fireOnPostRead("speciesFate", speciesFate);
        return result;
    }
}
