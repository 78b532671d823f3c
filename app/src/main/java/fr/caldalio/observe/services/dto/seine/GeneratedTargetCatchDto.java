/*
 * Holds a weight, a well, a brought-on-deck state, discarded and hasSample flags, and references
 * to a weight category, a discard reason and a species. Each setter reads the old value through
 * its getter, stores the new one, then calls firePropertyChange with the matching PROPERTY_
 * constant. A listener therefore receives both values after the field has already changed.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.seine.ReasonForDiscardDto;
import fr.caldalio.observe.services.dto.referential.seine.WeightCategoryDto;

public abstract class GeneratedTargetCatchDto extends CommentableDto {

    public static final String PROPERTY_CATCH_WEIGHT = "catchWeight";

    public static final String PROPERTY_WELL = "well";

    public static final String PROPERTY_BROUGHT_ON_DECK = "broughtOnDeck";

    public static final String PROPERTY_DISCARDED = "discarded";

    public static final String PROPERTY_HAS_SAMPLE = "hasSample";

    public static final String PROPERTY_WEIGHT_CATEGORY = "weightCategory";

    public static final String PROPERTY_REASON_FOR_DISCARD = "reasonForDiscard";

    public static final String PROPERTY_SPECIES = "species";

    private static final long serialVersionUID = 3834873774259648100L;

    /**
     * Boxed, so it can hold null, which is its value until set; a primitive float would start at 0
     * instead.
     */
    protected Float catchWeight;

    protected String well;

    /**
     * Boxed Boolean with three states (null, true, false), whereas discarded and hasSample below
     * are primitives that start as false.
     */
    protected Boolean broughtOnDeck;

    protected boolean discarded;

    protected boolean hasSample;

    /**
     * Each of the three references starts as null; their setters accept null and store it as
     * given.
     */
    protected ReferentialReference<WeightCategoryDto> weightCategory;

    protected ReferentialReference<ReasonForDiscardDto> reasonForDiscard;

    protected ReferentialReference<SpeciesDto> species;

    public Float getCatchWeight() {
        return catchWeight;
    }

    public void setCatchWeight(Float catchWeight) {
        Float oldValue = getCatchWeight();
        this.catchWeight = catchWeight;
        // The event is sent after the field is updated, so a listener calling getCatchWeight()
        // sees the new value.
        firePropertyChange(PROPERTY_CATCH_WEIGHT, oldValue, catchWeight);
    }

    public String getWell() {
        return well;
    }

    public void setWell(String well) {
        String oldValue = getWell();
        this.well = well;
        firePropertyChange(PROPERTY_WELL, oldValue, well);
    }

    public Boolean getBroughtOnDeck() {
        return broughtOnDeck;
    }

    public void setBroughtOnDeck(Boolean broughtOnDeck) {
        Boolean oldValue = getBroughtOnDeck();
        this.broughtOnDeck = broughtOnDeck;
        // A change from null to false is passed to firePropertyChange as is, with both values
        // distinct.
        firePropertyChange(PROPERTY_BROUGHT_ON_DECK, oldValue, broughtOnDeck);
    }

    public boolean isDiscarded() {
        return discarded;
    }

    public void setDiscarded(boolean discarded) {
        boolean oldValue = isDiscarded();
        this.discarded = discarded;
        // The primitives are boxed for the event, so old and new arrive as Boolean objects.
        firePropertyChange(PROPERTY_DISCARDED, oldValue, discarded);
    }

    public boolean isHasSample() {
        return hasSample;
    }

    public void setHasSample(boolean hasSample) {
        boolean oldValue = isHasSample();
        this.hasSample = hasSample;
        firePropertyChange(PROPERTY_HAS_SAMPLE, oldValue, hasSample);
    }

    public ReferentialReference<WeightCategoryDto> getWeightCategory() {
        return weightCategory;
    }

    public void setWeightCategory(ReferentialReference<WeightCategoryDto> weightCategory) {
        ReferentialReference<WeightCategoryDto> oldValue = getWeightCategory();
        this.weightCategory = weightCategory;
        firePropertyChange(PROPERTY_WEIGHT_CATEGORY, oldValue, weightCategory);
    }

    public ReferentialReference<ReasonForDiscardDto> getReasonForDiscard() {
        return reasonForDiscard;
    }

    public void setReasonForDiscard(ReferentialReference<ReasonForDiscardDto> reasonForDiscard) {
        ReferentialReference<ReasonForDiscardDto> oldValue = getReasonForDiscard();
        this.reasonForDiscard = reasonForDiscard;
        // Stored independently of discarded; this setter neither checks nor changes the flag.
        firePropertyChange(PROPERTY_REASON_FOR_DISCARD, oldValue, reasonForDiscard);
    }

    public ReferentialReference<SpeciesDto> getSpecies() {
        return species;
    }

    public void setSpecies(ReferentialReference<SpeciesDto> species) {
        ReferentialReference<SpeciesDto> oldValue = getSpecies();
        this.species = species;
        // The reference is stored as given; nothing here ties it to weightCategory or
        // reasonForDiscard.
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }
}
