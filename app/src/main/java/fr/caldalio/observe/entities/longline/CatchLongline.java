/*
 * Declares the contract of a longline catch record. It holds scalar measurements and flags, links
 * to referential entries such as species, sex, maturity and hook position, and the basket,
 * branchline and section where the catch was taken. It also holds three collections: size
 * measures, weight measures and predator species. Every property has a String name constant for
 * code that refers to properties by name. The interface extends the position-aware, commentable
 * and listenable entity contracts, and implementations must satisfy all of them together with the
 * accessors declared here.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.referentiel.Sex;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.CatchFateLongline;
import fr.caldalio.observe.entities.referentiel.longline.Healthness;
import fr.caldalio.observe.entities.referentiel.longline.HookPosition;
import fr.caldalio.observe.entities.referentiel.longline.MaturityStatus;
import fr.caldalio.observe.entities.referentiel.longline.StomacFullness;

import java.util.Collection;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

public interface CatchLongline extends LonglinePositionAware, CommentableEntity, ListenableTopiaEntity {

    /**
     * Each constant must spell the property name that its accessor pair exposes.
     */
    String PROPERTY_ACQUISITION_MODE = "acquisitionMode";

    String PROPERTY_CATCH_FATE_LONGLINE = "catchFateLongline";

    String PROPERTY_CATCH_HEALTHNESS = "catchHealthness";

    String PROPERTY_BASKET = "basket";

    String PROPERTY_BRANCHLINE = "branchline";

    String PROPERTY_COUNT = "count";

    String PROPERTY_HOME_ID = "homeId";

    String PROPERTY_SECTION = "section";

    String PROPERTY_BEAT_DIAMETER = "beatDiameter";

    String PROPERTY_DEPREDATED = "depredated";

    String PROPERTY_DISCARD_HEALTHNESS = "discardHealthness";

    String PROPERTY_GONADE_WEIGHT = "gonadeWeight";

    String PROPERTY_HOOK_POSITION = "hookPosition";

    String PROPERTY_HOOK_WHEN_DISCARDED = "hookWhenDiscarded";

    String PROPERTY_MATURITY_STATUS = "maturityStatus";

    String PROPERTY_SPECIES_CATCH = "speciesCatch";

    String PROPERTY_STOMAC_FULLNESS = "stomacFullness";

    String PROPERTY_NUMBER = "number";

    String PROPERTY_TOTAL_WEIGHT = "totalWeight";

    String PROPERTY_SEX = "sex";

    String PROPERTY_PREDATOR = "predator";

    String PROPERTY_PHOTO_REFERENCES = "photoReferences";

    String PROPERTY_WEIGHT_MEASURE = "weightMeasure";

    String PROPERTY_SIZE_MEASURE = "sizeMeasure";

    /**
     * Apart from acquisitionMode, the scalar properties use wrapper types, so null is a legal
     * value and callers must check for it before unboxing.
     */
    void setHomeId(String homeId);

    String getHomeId();

    void setCount(Integer count);

    Integer getCount();

    void setTotalWeight(Float totalWeight);

    Float getTotalWeight();

    void setHookWhenDiscarded(Boolean hookWhenDiscarded);

    Boolean getHookWhenDiscarded();

    void setDepredated(Boolean depredated);

    Boolean getDepredated();

    void setBeatDiameter(Float beatDiameter);

    Float getBeatDiameter();

    void setGonadeWeight(Float gonadeWeight);

    Float getGonadeWeight();

    void setPhotoReferences(String photoReferences);

    String getPhotoReferences();

    void setNumber(Integer number);

    Integer getNumber();

    /**
     * acquisitionMode is a primitive int, so unlike every other scalar property here it can never
     * be null, and callers have no way to express an absent value.
     */
    void setAcquisitionMode(int acquisitionMode);

    int getAcquisitionMode();

    @Override
    void setBasket(Basket basket);

    @Override
    Basket getBasket();

    @Override
    void setBranchline(Branchline branchline);

    @Override
    Branchline getBranchline();

    void setCatchFateLongline(CatchFateLongline catchFateLongline);

    CatchFateLongline getCatchFateLongline();

    /**
     * Discard healthness and catch healthness are two separate properties of the same Healthness
     * type, each with its own name constant.
     */
    void setDiscardHealthness(Healthness discardHealthness);

    Healthness getDiscardHealthness();

    /**
     * Each of the three collection properties offers the same set of operations: add one, add
     * many, replace all, remove, clear, get the collection, look up by topiaId, list the contained
     * topiaIds, count, test for emptiness and test for membership.
     */
    void addSizeMeasure(SizeMeasure sizeMeasure);

    void addAllSizeMeasure(Iterable<SizeMeasure> sizeMeasures);

    void setSizeMeasure(Collection<SizeMeasure> sizeMeasure);

    void removeSizeMeasure(SizeMeasure sizeMeasure);

    void clearSizeMeasure();

    Collection<SizeMeasure> getSizeMeasure();

    /**
     * The contract does not say what this lookup returns when no element matches the topiaId.
     * Callers can check getSizeMeasureTopiaIds first.
     */
    SizeMeasure getSizeMeasureByTopiaId(String topiaId);

    Collection<String> getSizeMeasureTopiaIds();

    int sizeSizeMeasure();

    boolean isSizeMeasureEmpty();

    boolean isSizeMeasureNotEmpty();

    boolean containsSizeMeasure(SizeMeasure sizeMeasure);

    void setSpeciesCatch(Species speciesCatch);

    Species getSpeciesCatch();

    /**
     * Predators are Species references, the same type as speciesCatch. They are held as a
     * collection, so one catch can record several predator species.
     */
    void addPredator(Species predator);

    void addAllPredator(Iterable<Species> predators);

    void setPredator(Collection<Species> predator);

    void removePredator(Species predator);

    void clearPredator();

    Collection<Species> getPredator();

    Species getPredatorByTopiaId(String topiaId);

    Collection<String> getPredatorTopiaIds();

    int sizePredator();

    boolean isPredatorEmpty();

    boolean isPredatorNotEmpty();

    boolean containsPredator(Species predator);

    @Override
    void setSection(Section section);

    @Override
    Section getSection();

    void setMaturityStatus(MaturityStatus maturityStatus);

    MaturityStatus getMaturityStatus();

    void setStomacFullness(StomacFullness stomacFullness);

    StomacFullness getStomacFullness();

    void setHookPosition(HookPosition hookPosition);

    HookPosition getHookPosition();

    void addWeightMeasure(WeightMeasure weightMeasure);

    void addAllWeightMeasure(Iterable<WeightMeasure> weightMeasures);

    void setWeightMeasure(Collection<WeightMeasure> weightMeasure);

    void removeWeightMeasure(WeightMeasure weightMeasure);

    void clearWeightMeasure();

    Collection<WeightMeasure> getWeightMeasure();

    WeightMeasure getWeightMeasureByTopiaId(String topiaId);

    Collection<String> getWeightMeasureTopiaIds();

    int sizeWeightMeasure();

    boolean isWeightMeasureEmpty();

    boolean isWeightMeasureNotEmpty();

    boolean containsWeightMeasure(WeightMeasure weightMeasure);

    void setCatchHealthness(Healthness catchHealthness);

    Healthness getCatchHealthness();

    void setSex(Sex sex);

    Sex getSex();
}
