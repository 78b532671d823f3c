/*
 * Holds the editable state of one longline catch as a data-transfer object: nullable scalar
 * values, references to data items and referential entries, and three lists (size measures, weight
 * measures, predator species) that are created on first use. Each mutator stores its value and
 * then calls the inherited firePropertyChange with the property's name constant, the previous
 * value and the new one, so observers can follow edits. Each list follows the same pattern: read
 * by index, test emptiness or size without creating the list, and add, remove or test membership
 * through a getter that creates the list when it is still null.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.services.dto.DataReference;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SexDto;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.longline.CatchFateLonglineDto;
import fr.caldalio.observe.services.dto.referential.longline.HealthnessDto;
import fr.caldalio.observe.services.dto.referential.longline.HookPositionDto;
import fr.caldalio.observe.services.dto.referential.longline.MaturityStatusDto;
import fr.caldalio.observe.services.dto.referential.longline.StomacFullnessDto;

/**
 * Abstract, with firePropertyChange and getChild inherited from its supertypes rather than defined
 * here.
 */
public abstract class GeneratedCatchLonglineDto extends CommentableDto implements LonglinePositionAwareDto {

    /**
     * Each PROPERTY_ constant is the exact event name sent when the matching value changes.
     * Renaming one changes the name that any code comparing event names will see, so keep each
     * constant in step with its field.
     */
    public static final String PROPERTY_HOME_ID = "homeId";

    public static final String PROPERTY_COUNT = "count";

    public static final String PROPERTY_TOTAL_WEIGHT = "totalWeight";

    public static final String PROPERTY_HOOK_WHEN_DISCARDED = "hookWhenDiscarded";

    public static final String PROPERTY_DEPREDATED = "depredated";

    public static final String PROPERTY_BEAT_DIAMETER = "beatDiameter";

    public static final String PROPERTY_GONADE_WEIGHT = "gonadeWeight";

    public static final String PROPERTY_PHOTO_REFERENCES = "photoReferences";

    public static final String PROPERTY_NUMBER = "number";

    public static final String PROPERTY_ACQUISITION_MODE = "acquisitionMode";

    public static final String PROPERTY_BASKET = "basket";

    public static final String PROPERTY_BRANCHLINE = "branchline";

    public static final String PROPERTY_CATCH_FATE_LONGLINE = "catchFateLongline";

    public static final String PROPERTY_DISCARD_HEALTHNESS = "discardHealthness";

    public static final String PROPERTY_SIZE_MEASURE = "sizeMeasure";

    public static final String PROPERTY_SPECIES_CATCH = "speciesCatch";

    public static final String PROPERTY_PREDATOR = "predator";

    public static final String PROPERTY_SECTION = "section";

    public static final String PROPERTY_MATURITY_STATUS = "maturityStatus";

    public static final String PROPERTY_STOMAC_FULLNESS = "stomacFullness";

    public static final String PROPERTY_HOOK_POSITION = "hookPosition";

    public static final String PROPERTY_WEIGHT_MEASURE = "weightMeasure";

    public static final String PROPERTY_CATCH_HEALTHNESS = "catchHealthness";

    public static final String PROPERTY_SEX = "sex";

    /**
     * Fixes the version of the serialized form; changing it makes instances serialized earlier
     * fail to deserialize against this class.
     */
    private static final long serialVersionUID = 3846975004402399536L;

    protected String homeId;

    /**
     * Wrapper types let null mean "not entered", which is distinct from zero or false, so the
     * Boolean fields below have three states.
     */
    protected Integer count;

    protected Float totalWeight;

    protected Boolean hookWhenDiscarded;

    protected Boolean depredated;

    protected Float beatDiameter;

    protected Float gonadeWeight;

    protected String photoReferences;

    protected Integer number;

    /**
     * Primitive, so unlike the other scalars it starts at 0 and cannot be cleared to null.
     */
    protected int acquisitionMode;

    /**
     * Only the three DataReference fields (basket, branchline, section) have accessors that
     * override supertype methods; the other single references point at referential entries.
     */
    protected DataReference<BasketDto> basket;

    protected DataReference<BranchlineDto> branchline;

    protected ReferentialReference<CatchFateLonglineDto> catchFateLongline;

    protected ReferentialReference<HealthnessDto> discardHealthness;

    /**
     * Stays null until first touched through getSizeMeasure(). isSizeMeasureEmpty and
     * sizeSizeMeasure read the field directly, so they never create the list.
     */
    protected java.util.Collection<SizeMeasureDto> sizeMeasure;

    protected ReferentialReference<SpeciesDto> speciesCatch;

    /**
     * Once created it is a LinkedList, so it keeps insertion order and accepts the same species
     * reference more than once.
     */
    protected java.util.Collection<ReferentialReference<SpeciesDto>> predator;

    protected DataReference<SectionDto> section;

    protected ReferentialReference<MaturityStatusDto> maturityStatus;

    protected ReferentialReference<StomacFullnessDto> stomacFullness;

    protected ReferentialReference<HookPositionDto> hookPosition;

    protected java.util.Collection<WeightMeasureDto> weightMeasure;

    protected ReferentialReference<HealthnessDto> catchHealthness;

    protected ReferentialReference<SexDto> sex;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        // The previous value is read before the field is overwritten, so the event carries both
        // old and new. Every scalar and reference setter follows this read, assign, fire order.
        String oldValue = getHomeId();
        this.homeId = homeId;
        firePropertyChange(PROPERTY_HOME_ID, oldValue, homeId);
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        Integer oldValue = getCount();
        this.count = count;
        firePropertyChange(PROPERTY_COUNT, oldValue, count);
    }

    public Float getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Float totalWeight) {
        Float oldValue = getTotalWeight();
        this.totalWeight = totalWeight;
        firePropertyChange(PROPERTY_TOTAL_WEIGHT, oldValue, totalWeight);
    }

    public Boolean getHookWhenDiscarded() {
        return hookWhenDiscarded;
    }

    public void setHookWhenDiscarded(Boolean hookWhenDiscarded) {
        Boolean oldValue = getHookWhenDiscarded();
        this.hookWhenDiscarded = hookWhenDiscarded;
        firePropertyChange(PROPERTY_HOOK_WHEN_DISCARDED, oldValue, hookWhenDiscarded);
    }

    public Boolean getDepredated() {
        return depredated;
    }

    public void setDepredated(Boolean depredated) {
        Boolean oldValue = getDepredated();
        this.depredated = depredated;
        firePropertyChange(PROPERTY_DEPREDATED, oldValue, depredated);
    }

    public Float getBeatDiameter() {
        return beatDiameter;
    }

    public void setBeatDiameter(Float beatDiameter) {
        Float oldValue = getBeatDiameter();
        this.beatDiameter = beatDiameter;
        firePropertyChange(PROPERTY_BEAT_DIAMETER, oldValue, beatDiameter);
    }

    public Float getGonadeWeight() {
        return gonadeWeight;
    }

    public void setGonadeWeight(Float gonadeWeight) {
        Float oldValue = getGonadeWeight();
        this.gonadeWeight = gonadeWeight;
        firePropertyChange(PROPERTY_GONADE_WEIGHT, oldValue, gonadeWeight);
    }

    public String getPhotoReferences() {
        return photoReferences;
    }

    public void setPhotoReferences(String photoReferences) {
        String oldValue = getPhotoReferences();
        this.photoReferences = photoReferences;
        firePropertyChange(PROPERTY_PHOTO_REFERENCES, oldValue, photoReferences);
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        Integer oldValue = getNumber();
        this.number = number;
        firePropertyChange(PROPERTY_NUMBER, oldValue, number);
    }

    public int getAcquisitionMode() {
        return acquisitionMode;
    }

    public void setAcquisitionMode(int acquisitionMode) {
        // On a fresh instance, setting 5 reports 0 as the old value, because the int field has
        // never been null.
        int oldValue = getAcquisitionMode();
        this.acquisitionMode = acquisitionMode;
        firePropertyChange(PROPERTY_ACQUISITION_MODE, oldValue, acquisitionMode);
    }

    @Override
    public DataReference<BasketDto> getBasket() {
        return basket;
    }

    @Override
    public void setBasket(DataReference<BasketDto> basket) {
        // Same read, assign, fire order as the plain setters; passing null clears the basket and
        // reports the previous reference as the old value.
        DataReference<BasketDto> oldValue = getBasket();
        this.basket = basket;
        firePropertyChange(PROPERTY_BASKET, oldValue, basket);
    }

    @Override
    public DataReference<BranchlineDto> getBranchline() {
        return branchline;
    }

    @Override
    public void setBranchline(DataReference<BranchlineDto> branchline) {
        DataReference<BranchlineDto> oldValue = getBranchline();
        this.branchline = branchline;
        firePropertyChange(PROPERTY_BRANCHLINE, oldValue, branchline);
    }

    public ReferentialReference<CatchFateLonglineDto> getCatchFateLongline() {
        return catchFateLongline;
    }

    public void setCatchFateLongline(ReferentialReference<CatchFateLonglineDto> catchFateLongline) {
        ReferentialReference<CatchFateLonglineDto> oldValue = getCatchFateLongline();
        this.catchFateLongline = catchFateLongline;
        firePropertyChange(PROPERTY_CATCH_FATE_LONGLINE, oldValue, catchFateLongline);
    }

    public ReferentialReference<HealthnessDto> getDiscardHealthness() {
        return discardHealthness;
    }

    public void setDiscardHealthness(ReferentialReference<HealthnessDto> discardHealthness) {
        ReferentialReference<HealthnessDto> oldValue = getDiscardHealthness();
        this.discardHealthness = discardHealthness;
        firePropertyChange(PROPERTY_DISCARD_HEALTHNESS, oldValue, discardHealthness);
    }

    /**
     * Passes the raw field to getChild rather than the lazy getter, so on an untouched instance
     * the list handed over is null. What happens with a null list or an out-of-range index depends
     * on getChild.
     */
    public SizeMeasureDto getSizeMeasure(int index) {
        return getChild(sizeMeasure, index);
    }

    public boolean isSizeMeasureEmpty() {
        // Example: a new instance returns true here and sizeSizeMeasure returns 0, and the field
        // is still null afterward.
        return sizeMeasure == null || sizeMeasure.isEmpty();
    }

    public int sizeSizeMeasure() {
        return sizeMeasure == null ? 0 : sizeMeasure.size();
    }

    public void addSizeMeasure(SizeMeasureDto sizeMeasure) {
        // Goes through the lazy getter, so the first add creates the LinkedList. The event reports
        // null as the old value and only the added item as the new value, not the whole list.
        getSizeMeasure().add(sizeMeasure);
        firePropertyChange(PROPERTY_SIZE_MEASURE, null, sizeMeasure);
    }

    public void addAllSizeMeasure(java.util.Collection<SizeMeasureDto> sizeMeasure) {
        // The event's new value is the argument collection, not the resulting list. A null
        // argument makes LinkedList.addAll throw before any event fires.
        getSizeMeasure().addAll(sizeMeasure);
        firePropertyChange(PROPERTY_SIZE_MEASURE, null, sizeMeasure);
    }

    public boolean removeSizeMeasure(SizeMeasureDto sizeMeasure) {
        // Collection.remove deletes only the first element equal to the argument, so if the item
        // is duplicated one copy stays. No event fires when nothing matched.
        boolean removed = getSizeMeasure().remove(sizeMeasure);
        if (removed) {
            firePropertyChange(PROPERTY_SIZE_MEASURE, sizeMeasure, null);
        }
        return removed;
    }

    public boolean removeAllSizeMeasure(java.util.Collection<SizeMeasureDto> sizeMeasure) {
        // Returns true if at least one element was removed. The event then carries the whole
        // argument collection as the old value, even if only part of it was present. Example: list
        // [a, b] with argument [b, c] removes b, returns true and fires with [b, c].
        boolean removed = getSizeMeasure().removeAll(sizeMeasure);
        if (removed) {
            firePropertyChange(PROPERTY_SIZE_MEASURE, sizeMeasure, null);
        }
        return removed;
    }

    public boolean containsSizeMeasure(SizeMeasureDto sizeMeasure) {
        // Uses the lazy getter, so even this read-only test creates an empty list on an untouched
        // instance.
        return getSizeMeasure().contains(sizeMeasure);
    }

    public boolean containsAllSizeMeasure(java.util.Collection<SizeMeasureDto> sizeMeasure) {
        return getSizeMeasure().containsAll(sizeMeasure);
    }

    public java.util.Collection<SizeMeasureDto> getSizeMeasure() {
        // Never returns null: after setSizeMeasure(null), the next call creates a fresh empty
        // list.
        if (sizeMeasure == null) {
            sizeMeasure = new java.util.LinkedList<>();
        }
        return sizeMeasure;
    }

    public void setSizeMeasure(java.util.Collection<SizeMeasureDto> sizeMeasure) {
        // The old value comes from the lazy getter, so on an untouched instance an empty list is
        // created just to be reported as the old value. The given collection is stored as is,
        // without copying, so changes the caller later makes through its own reference fire no
        // event here.
        java.util.Collection<SizeMeasureDto> oldValue = getSizeMeasure();
        this.sizeMeasure = sizeMeasure;
        firePropertyChange(PROPERTY_SIZE_MEASURE, oldValue, sizeMeasure);
    }

    public ReferentialReference<SpeciesDto> getSpeciesCatch() {
        return speciesCatch;
    }

    public void setSpeciesCatch(ReferentialReference<SpeciesDto> speciesCatch) {
        ReferentialReference<SpeciesDto> oldValue = getSpeciesCatch();
        this.speciesCatch = speciesCatch;
        firePropertyChange(PROPERTY_SPECIES_CATCH, oldValue, speciesCatch);
    }

    public ReferentialReference<SpeciesDto> getPredator(int index) {
        // Like getSizeMeasure(int), this passes the possibly null field straight to getChild.
        return getChild(predator, index);
    }

    public boolean isPredatorEmpty() {
        return predator == null || predator.isEmpty();
    }

    public int sizePredator() {
        // Reads the field directly, so an untouched instance answers 0 without creating the list.
        return predator == null ? 0 : predator.size();
    }

    public void addPredator(ReferentialReference<SpeciesDto> predator) {
        // Adding a reference that is already present appends a second copy. The event's new value
        // is that single reference.
        getPredator().add(predator);
        firePropertyChange(PROPERTY_PREDATOR, null, predator);
    }

    public void addAllPredator(java.util.Collection<ReferentialReference<SpeciesDto>> predator) {
        getPredator().addAll(predator);
        firePropertyChange(PROPERTY_PREDATOR, null, predator);
    }

    public boolean removePredator(ReferentialReference<SpeciesDto> predator) {
        // Matching uses ReferentialReference.equals, and only the first equal entry is removed.
        boolean removed = getPredator().remove(predator);
        if (removed) {
            firePropertyChange(PROPERTY_PREDATOR, predator, null);
        }
        return removed;
    }

    public boolean removeAllPredator(java.util.Collection<ReferentialReference<SpeciesDto>> predator) {
        // Fires only when something was removed, with the argument collection as the old value.
        boolean removed = getPredator().removeAll(predator);
        if (removed) {
            firePropertyChange(PROPERTY_PREDATOR, predator, null);
        }
        return removed;
    }

    public boolean containsPredator(ReferentialReference<SpeciesDto> predator) {
        // Creates the list through the getter if needed, like containsSizeMeasure.
        return getPredator().contains(predator);
    }

    public boolean containsAllPredator(java.util.Collection<ReferentialReference<SpeciesDto>> predator) {
        return getPredator().containsAll(predator);
    }

    public java.util.Collection<ReferentialReference<SpeciesDto>> getPredator() {
        if (predator == null) {
            // Created on demand, as with the measure lists; the add and remove helpers depend on
            // this to avoid a null list.
            predator = new java.util.LinkedList<>();
        }
        return predator;
    }

    public void setPredator(java.util.Collection<ReferentialReference<SpeciesDto>> predator) {
        // Reports the existing list, created empty if needed, as the old value, then stores the
        // argument by reference without copying.
        java.util.Collection<ReferentialReference<SpeciesDto>> oldValue = getPredator();
        this.predator = predator;
        firePropertyChange(PROPERTY_PREDATOR, oldValue, predator);
    }

    @Override
    public DataReference<SectionDto> getSection() {
        return section;
    }

    @Override
    public void setSection(DataReference<SectionDto> section) {
        DataReference<SectionDto> oldValue = getSection();
        this.section = section;
        firePropertyChange(PROPERTY_SECTION, oldValue, section);
    }

    public ReferentialReference<MaturityStatusDto> getMaturityStatus() {
        return maturityStatus;
    }

    public void setMaturityStatus(ReferentialReference<MaturityStatusDto> maturityStatus) {
        ReferentialReference<MaturityStatusDto> oldValue = getMaturityStatus();
        this.maturityStatus = maturityStatus;
        firePropertyChange(PROPERTY_MATURITY_STATUS, oldValue, maturityStatus);
    }

    public ReferentialReference<StomacFullnessDto> getStomacFullness() {
        return stomacFullness;
    }

    public void setStomacFullness(ReferentialReference<StomacFullnessDto> stomacFullness) {
        ReferentialReference<StomacFullnessDto> oldValue = getStomacFullness();
        this.stomacFullness = stomacFullness;
        firePropertyChange(PROPERTY_STOMAC_FULLNESS, oldValue, stomacFullness);
    }

    public ReferentialReference<HookPositionDto> getHookPosition() {
        return hookPosition;
    }

    public void setHookPosition(ReferentialReference<HookPositionDto> hookPosition) {
        ReferentialReference<HookPositionDto> oldValue = getHookPosition();
        this.hookPosition = hookPosition;
        firePropertyChange(PROPERTY_HOOK_POSITION, oldValue, hookPosition);
    }

    public WeightMeasureDto getWeightMeasure(int index) {
        // Index access passes the possibly null field to getChild, as for the other two lists.
        return getChild(weightMeasure, index);
    }

    public boolean isWeightMeasureEmpty() {
        return weightMeasure == null || weightMeasure.isEmpty();
    }

    public int sizeWeightMeasure() {
        // Reads the field directly, so it returns 0 without creating the weight list.
        return weightMeasure == null ? 0 : weightMeasure.size();
    }

    public void addWeightMeasure(WeightMeasureDto weightMeasure) {
        // Creates the list on first use; the event's new value is the single added measure.
        getWeightMeasure().add(weightMeasure);
        firePropertyChange(PROPERTY_WEIGHT_MEASURE, null, weightMeasure);
    }

    public void addAllWeightMeasure(java.util.Collection<WeightMeasureDto> weightMeasure) {
        // A null argument makes LinkedList.addAll throw before the event fires.
        getWeightMeasure().addAll(weightMeasure);
        firePropertyChange(PROPERTY_WEIGHT_MEASURE, null, weightMeasure);
    }

    public boolean removeWeightMeasure(WeightMeasureDto weightMeasure) {
        // Removes only the first equal measure and fires only on success.
        boolean removed = getWeightMeasure().remove(weightMeasure);
        if (removed) {
            firePropertyChange(PROPERTY_WEIGHT_MEASURE, weightMeasure, null);
        }
        return removed;
    }

    public boolean removeAllWeightMeasure(java.util.Collection<WeightMeasureDto> weightMeasure) {
        // Fires with the argument collection as the old value when at least one element was
        // removed.
        boolean removed = getWeightMeasure().removeAll(weightMeasure);
        if (removed) {
            firePropertyChange(PROPERTY_WEIGHT_MEASURE, weightMeasure, null);
        }
        return removed;
    }

    public boolean containsWeightMeasure(WeightMeasureDto weightMeasure) {
        return getWeightMeasure().contains(weightMeasure);
    }

    public boolean containsAllWeightMeasure(java.util.Collection<WeightMeasureDto> weightMeasure) {
        return getWeightMeasure().containsAll(weightMeasure);
    }

    public java.util.Collection<WeightMeasureDto> getWeightMeasure() {
        if (weightMeasure == null) {
            // Created lazily, so the getter never returns null, even after setWeightMeasure(null).
            weightMeasure = new java.util.LinkedList<>();
        }
        return weightMeasure;
    }

    public void setWeightMeasure(java.util.Collection<WeightMeasureDto> weightMeasure) {
        // An empty list may be created here only to serve as the old value; the new collection is
        // then stored without copying.
        java.util.Collection<WeightMeasureDto> oldValue = getWeightMeasure();
        this.weightMeasure = weightMeasure;
        firePropertyChange(PROPERTY_WEIGHT_MEASURE, oldValue, weightMeasure);
    }

    public ReferentialReference<HealthnessDto> getCatchHealthness() {
        return catchHealthness;
    }

    public void setCatchHealthness(ReferentialReference<HealthnessDto> catchHealthness) {
        // Uses the same HealthnessDto type as discardHealthness but its own event name, so
        // listeners can tell the two apart.
        ReferentialReference<HealthnessDto> oldValue = getCatchHealthness();
        this.catchHealthness = catchHealthness;
        firePropertyChange(PROPERTY_CATCH_HEALTHNESS, oldValue, catchHealthness);
    }

    public ReferentialReference<SexDto> getSex() {
        return sex;
    }

    public void setSex(ReferentialReference<SexDto> sex) {
        // Passing null clears the value and reports the previous reference as the old value, the
        // same read, assign, fire order as the other setters.
        ReferentialReference<SexDto> oldValue = getSex();
        this.sex = sex;
        firePropertyChange(PROPERTY_SEX, oldValue, sex);
    }
}
