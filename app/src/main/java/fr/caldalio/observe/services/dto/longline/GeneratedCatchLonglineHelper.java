/*
 * Static helpers for CatchLonglineDto beans: making and copying instances through a nuiton Binder,
 * exposing property getters as shared Function constants, and turning one property value into an
 * equality predicate, a filtered list or a Guava unique index. For each property the path is the
 * same: the new...Predicate factory feeds the matching filterBy method, and the ..._FUNCTION
 * constant feeds the matching uniqueIndexBy method. The class is abstract and has no instance
 * fields; every method is static and keeps no state between calls.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.CommentableHelper;
import fr.caldalio.observe.services.dto.DataReference;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SexDto;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.longline.CatchFateLonglineDto;
import fr.caldalio.observe.services.dto.referential.longline.HealthnessDto;
import fr.caldalio.observe.services.dto.referential.longline.HookPositionDto;
import fr.caldalio.observe.services.dto.referential.longline.MaturityStatusDto;
import fr.caldalio.observe.services.dto.referential.longline.StomacFullnessDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * To help implementing {@link CatchLonglineDto}.
 */
public abstract class GeneratedCatchLonglineHelper extends CommentableHelper {

    /**
     * Returns CatchLonglineDto.class under whatever BeanType the caller infers; the double cast
     * through the raw Class is needed because Class<CatchLonglineDto> cannot be cast straight to
     * Class<BeanType>. The class returned is the base type in every case, so binders made from it
     * are made for CatchLonglineDto, never for a subclass the caller names.
     */
    public static <BeanType extends CatchLonglineDto> Class<BeanType> typeOfCatchLonglineDto() {
        return (Class<BeanType>) (Class) CatchLonglineDto.class;
    }

    public static CatchLonglineDto newCatchLonglineDto() {
        return new CatchLonglineDto();
    }

    /**
     * Copies source into a fresh bean by asking BinderFactory for a binder on each call and
     * delegating to the two-argument overload; callers copying many beans can make one binder
     * themselves and call that overload directly.
     */
    public static <BeanType extends CatchLonglineDto> BeanType newCatchLonglineDto(BeanType source) {

        Class<BeanType> sourceType = typeOfCatchLonglineDto();
        // The binder comes from the base type given by typeOfCatchLonglineDto, not from
        // source.getClass().
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newCatchLonglineDto(source, binder);
    }

    /**
     * The result is always created by newCatchLonglineDto(), so it is a plain CatchLonglineDto
     * whatever BeanType names; only values the binder copies from source reach it, and every other
     * property keeps the value the constructor gives it.
     */
    public static <BeanType extends CatchLonglineDto> BeanType newCatchLonglineDto(BeanType source, Binder<BeanType, BeanType> binder) {

        BeanType result = (BeanType) newCatchLonglineDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Overwrites target's properties with source's instead of making a new bean, so any code
     * already holding target sees the copied values; the binder is again made for the base type on
     * each call.
     */
    public static <BeanType extends CatchLonglineDto> void copyCatchLonglineDto(BeanType source, BeanType target) {

        Class<BeanType> sourceType = typeOfCatchLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Same copy with a caller-supplied binder, which lets one binder be reused across many copies;
     * which properties are carried over is decided by that binder alone.
     */
    public static <BeanType extends CatchLonglineDto> void copyCatchLonglineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {

        binder.copy(source, target);
    }

    /**
     * Getter references used by the uniqueIndexBy methods further down, which adapt each to a
     * Guava key function with ::apply; each one reads its property straight from the bean when
     * applied, so a key is whatever the getter returns at that moment.
     */
    public static final Function<CatchLonglineDto, String> HOME_ID_FUNCTION = GeneratedCatchLonglineDto::getHomeId;

    public static final Function<CatchLonglineDto, Integer> COUNT_FUNCTION = GeneratedCatchLonglineDto::getCount;

    public static final Function<CatchLonglineDto, Float> TOTAL_WEIGHT_FUNCTION = GeneratedCatchLonglineDto::getTotalWeight;

    public static final Function<CatchLonglineDto, Boolean> HOOK_WHEN_DISCARDED_FUNCTION = GeneratedCatchLonglineDto::getHookWhenDiscarded;

    public static final Function<CatchLonglineDto, Boolean> DEPREDATED_FUNCTION = GeneratedCatchLonglineDto::getDepredated;

    public static final Function<CatchLonglineDto, Float> BEAT_DIAMETER_FUNCTION = GeneratedCatchLonglineDto::getBeatDiameter;

    public static final Function<CatchLonglineDto, Float> GONADE_WEIGHT_FUNCTION = GeneratedCatchLonglineDto::getGonadeWeight;

    public static final Function<CatchLonglineDto, String> PHOTO_REFERENCES_FUNCTION = GeneratedCatchLonglineDto::getPhotoReferences;

    public static final Function<CatchLonglineDto, Integer> NUMBER_FUNCTION = GeneratedCatchLonglineDto::getNumber;

    public static final Function<CatchLonglineDto, Integer> ACQUISITION_MODE_FUNCTION = GeneratedCatchLonglineDto::getAcquisitionMode;

    /**
     * From here on the functions return DataReference or ReferentialReference objects, so the
     * predicates and indexes built on them compare whole reference objects with those classes' own
     * equals and hashCode.
     */
    public static final Function<CatchLonglineDto, DataReference<BasketDto>> BASKET_FUNCTION = GeneratedCatchLonglineDto::getBasket;

    public static final Function<CatchLonglineDto, DataReference<BranchlineDto>> BRANCHLINE_FUNCTION = GeneratedCatchLonglineDto::getBranchline;

    public static final Function<CatchLonglineDto, ReferentialReference<CatchFateLonglineDto>> CATCH_FATE_LONGLINE_FUNCTION = GeneratedCatchLonglineDto::getCatchFateLongline;

    public static final Function<CatchLonglineDto, ReferentialReference<HealthnessDto>> DISCARD_HEALTHNESS_FUNCTION = GeneratedCatchLonglineDto::getDiscardHealthness;

    public static final Function<CatchLonglineDto, ReferentialReference<SpeciesDto>> SPECIES_CATCH_FUNCTION = GeneratedCatchLonglineDto::getSpeciesCatch;

    public static final Function<CatchLonglineDto, DataReference<SectionDto>> SECTION_FUNCTION = GeneratedCatchLonglineDto::getSection;

    public static final Function<CatchLonglineDto, ReferentialReference<MaturityStatusDto>> MATURITY_STATUS_FUNCTION = GeneratedCatchLonglineDto::getMaturityStatus;

    public static final Function<CatchLonglineDto, ReferentialReference<StomacFullnessDto>> STOMAC_FULLNESS_FUNCTION = GeneratedCatchLonglineDto::getStomacFullness;

    public static final Function<CatchLonglineDto, ReferentialReference<HookPositionDto>> HOOK_POSITION_FUNCTION = GeneratedCatchLonglineDto::getHookPosition;

    public static final Function<CatchLonglineDto, ReferentialReference<HealthnessDto>> CATCH_HEALTHNESS_FUNCTION = GeneratedCatchLonglineDto::getCatchHealthness;

    public static final Function<CatchLonglineDto, ReferentialReference<SexDto>> SEX_FUNCTION = GeneratedCatchLonglineDto::getSex;

    /**
     * Captures homeId when built and tests each bean with Objects.equals, so a null homeId matches
     * exactly the beans whose homeId is null and no null check throws; the predicate holds only
     * the captured value and can be reused. Every other new...Predicate method follows this
     * pattern for its own property.
     */
    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newHomeIdPredicate(String homeId) {
        return o -> Objects.equals(homeId, o.getHomeId());
    }

    /**
     * Returns a new list of the beans whose homeId equals the given value, in the order the
     * source's stream yields them; an empty source gives an empty list and a null source throws
     * NullPointerException at stream(). Each filterBy method further down works the same way
     * through its matching predicate.
     */
    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByHomeId(Collection<BeanType> $source, String homeId) {
        return $source.stream().filter(newHomeIdPredicate(homeId)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newCountPredicate(Integer count) {
        return o -> Objects.equals(count, o.getCount());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByCount(Collection<BeanType> $source, Integer count) {
        return $source.stream().filter(newCountPredicate(count)).collect(Collectors.toList());
    }

    /**
     * Float values match through Float.equals, which compares bit patterns: a totalWeight of 0.0f
     * does not match a bean holding -0.0f, while Float.NaN does match a bean holding NaN. The same
     * holds for the beatDiameter and gonadeWeight filters.
     */
    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newTotalWeightPredicate(Float totalWeight) {
        return o -> Objects.equals(totalWeight, o.getTotalWeight());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByTotalWeight(Collection<BeanType> $source, Float totalWeight) {
        return $source.stream().filter(newTotalWeightPredicate(totalWeight)).collect(Collectors.toList());
    }

    /**
     * Boolean values match only exactly: filtering by false does not return beans whose
     * hookWhenDiscarded is null, and filtering by null returns only those. The depredated filter
     * behaves the same.
     */
    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newHookWhenDiscardedPredicate(Boolean hookWhenDiscarded) {
        return o -> Objects.equals(hookWhenDiscarded, o.getHookWhenDiscarded());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByHookWhenDiscarded(Collection<BeanType> $source, Boolean hookWhenDiscarded) {
        return $source.stream().filter(newHookWhenDiscardedPredicate(hookWhenDiscarded)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newDepredatedPredicate(Boolean depredated) {
        return o -> Objects.equals(depredated, o.getDepredated());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByDepredated(Collection<BeanType> $source, Boolean depredated) {
        return $source.stream().filter(newDepredatedPredicate(depredated)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newBeatDiameterPredicate(Float beatDiameter) {
        return o -> Objects.equals(beatDiameter, o.getBeatDiameter());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByBeatDiameter(Collection<BeanType> $source, Float beatDiameter) {
        return $source.stream().filter(newBeatDiameterPredicate(beatDiameter)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newGonadeWeightPredicate(Float gonadeWeight) {
        return o -> Objects.equals(gonadeWeight, o.getGonadeWeight());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByGonadeWeight(Collection<BeanType> $source, Float gonadeWeight) {
        return $source.stream().filter(newGonadeWeightPredicate(gonadeWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newPhotoReferencesPredicate(String photoReferences) {
        return o -> Objects.equals(photoReferences, o.getPhotoReferences());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByPhotoReferences(Collection<BeanType> $source, String photoReferences) {
        return $source.stream().filter(newPhotoReferencesPredicate(photoReferences)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newNumberPredicate(Integer number) {
        return o -> Objects.equals(number, o.getNumber());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByNumber(Collection<BeanType> $source, Integer number) {
        return $source.stream().filter(newNumberPredicate(number)).collect(Collectors.toList());
    }

    /**
     * Unlike the other factories this one takes a primitive int, which Objects.equals boxes to
     * Integer before comparing; a null value can therefore never be asked for, and beans are
     * matched only against a non-null mode.
     */
    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newAcquisitionModePredicate(int acquisitionMode) {
        return o -> Objects.equals(acquisitionMode, o.getAcquisitionMode());
    }

    /**
     * Passes the int straight to newAcquisitionModePredicate, so the same no-null rule applies to
     * this filter.
     */
    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByAcquisitionMode(Collection<BeanType> $source, int acquisitionMode) {
        return $source.stream().filter(newAcquisitionModePredicate(acquisitionMode)).collect(Collectors.toList());
    }

    /**
     * A bean matches only when DataReference.equals says its basket reference equals the one
     * given; being a different object with the same content counts only if that equals method says
     * so.
     */
    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newBasketPredicate(DataReference<BasketDto> basket) {
        return o -> Objects.equals(basket, o.getBasket());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByBasket(Collection<BeanType> $source, DataReference<BasketDto> basket) {
        return $source.stream().filter(newBasketPredicate(basket)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newBranchlinePredicate(DataReference<BranchlineDto> branchline) {
        return o -> Objects.equals(branchline, o.getBranchline());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByBranchline(Collection<BeanType> $source, DataReference<BranchlineDto> branchline) {
        return $source.stream().filter(newBranchlinePredicate(branchline)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newCatchFateLonglinePredicate(ReferentialReference<CatchFateLonglineDto> catchFateLongline) {
        return o -> Objects.equals(catchFateLongline, o.getCatchFateLongline());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByCatchFateLongline(Collection<BeanType> $source, ReferentialReference<CatchFateLonglineDto> catchFateLongline) {
        return $source.stream().filter(newCatchFateLonglinePredicate(catchFateLongline)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newDiscardHealthnessPredicate(ReferentialReference<HealthnessDto> discardHealthness) {
        return o -> Objects.equals(discardHealthness, o.getDiscardHealthness());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByDiscardHealthness(Collection<BeanType> $source, ReferentialReference<HealthnessDto> discardHealthness) {
        return $source.stream().filter(newDiscardHealthnessPredicate(discardHealthness)).collect(Collectors.toList());
    }

    /**
     * Species, and every other ReferentialReference property below, are matched by
     * ReferentialReference.equals on the whole reference, as with the data references above.
     */
    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newSpeciesCatchPredicate(ReferentialReference<SpeciesDto> speciesCatch) {
        return o -> Objects.equals(speciesCatch, o.getSpeciesCatch());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterBySpeciesCatch(Collection<BeanType> $source, ReferentialReference<SpeciesDto> speciesCatch) {
        return $source.stream().filter(newSpeciesCatchPredicate(speciesCatch)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newSectionPredicate(DataReference<SectionDto> section) {
        return o -> Objects.equals(section, o.getSection());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterBySection(Collection<BeanType> $source, DataReference<SectionDto> section) {
        return $source.stream().filter(newSectionPredicate(section)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newMaturityStatusPredicate(ReferentialReference<MaturityStatusDto> maturityStatus) {
        return o -> Objects.equals(maturityStatus, o.getMaturityStatus());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByMaturityStatus(Collection<BeanType> $source, ReferentialReference<MaturityStatusDto> maturityStatus) {
        return $source.stream().filter(newMaturityStatusPredicate(maturityStatus)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newStomacFullnessPredicate(ReferentialReference<StomacFullnessDto> stomacFullness) {
        return o -> Objects.equals(stomacFullness, o.getStomacFullness());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByStomacFullness(Collection<BeanType> $source, ReferentialReference<StomacFullnessDto> stomacFullness) {
        return $source.stream().filter(newStomacFullnessPredicate(stomacFullness)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newHookPositionPredicate(ReferentialReference<HookPositionDto> hookPosition) {
        return o -> Objects.equals(hookPosition, o.getHookPosition());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByHookPosition(Collection<BeanType> $source, ReferentialReference<HookPositionDto> hookPosition) {
        return $source.stream().filter(newHookPositionPredicate(hookPosition)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newCatchHealthnessPredicate(ReferentialReference<HealthnessDto> catchHealthness) {
        return o -> Objects.equals(catchHealthness, o.getCatchHealthness());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterByCatchHealthness(Collection<BeanType> $source, ReferentialReference<HealthnessDto> catchHealthness) {
        return $source.stream().filter(newCatchHealthnessPredicate(catchHealthness)).collect(Collectors.toList());
    }

    public static <BeanType extends CatchLonglineDto> Predicate<BeanType> newSexPredicate(ReferentialReference<SexDto> sex) {
        return o -> Objects.equals(sex, o.getSex());
    }

    public static <BeanType extends CatchLonglineDto> List<BeanType> filterBySex(Collection<BeanType> $source, ReferentialReference<SexDto> sex) {
        return $source.stream().filter(newSexPredicate(sex)).collect(Collectors.toList());
    }

    /**
     * Builds an ImmutableMap from homeId to bean with Guava Maps.uniqueIndex, in the source's
     * iteration order; it throws IllegalArgumentException if two beans share a homeId and
     * NullPointerException if a bean or its homeId is null, so every key must be present and
     * distinct. An empty source gives an empty map. Every other uniqueIndexBy method behaves the
     * same for its own property.
     */
    public static <BeanType extends CatchLonglineDto> ImmutableMap<String, BeanType> uniqueIndexByHomeId(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOME_ID_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, COUNT_FUNCTION::apply);
    }

    /**
     * Float keys use Float.equals and hashCode, so 0.0f and -0.0f are two different keys, while
     * two NaN weights collide and make the call throw.
     */
    public static <BeanType extends CatchLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByTotalWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TOTAL_WEIGHT_FUNCTION::apply);
    }

    /**
     * With Boolean keys at most two beans can be indexed: for three catches whose values are true,
     * false, true, the third repeats the key true and the call throws IllegalArgumentException.
     * The depredated index behaves the same.
     */
    public static <BeanType extends CatchLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHookWhenDiscarded(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOOK_WHEN_DISCARDED_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByDepredated(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, DEPREDATED_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByBeatDiameter(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BEAT_DIAMETER_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByGonadeWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GONADE_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<String, BeanType> uniqueIndexByPhotoReferences(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, PHOTO_REFERENCES_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByNumber(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, NUMBER_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByAcquisitionMode(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, ACQUISITION_MODE_FUNCTION::apply);
    }

    /**
     * Keys are compared with DataReference equals and hashCode, so beans whose basket references
     * are equal count as duplicates and make the call throw.
     */
    public static <BeanType extends CatchLonglineDto> ImmutableMap<DataReference<BasketDto>, BeanType> uniqueIndexByBasket(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BASKET_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<DataReference<BranchlineDto>, BeanType> uniqueIndexByBranchline(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BRANCHLINE_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<ReferentialReference<CatchFateLonglineDto>, BeanType> uniqueIndexByCatchFateLongline(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, CATCH_FATE_LONGLINE_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<ReferentialReference<HealthnessDto>, BeanType> uniqueIndexByDiscardHealthness(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, DISCARD_HEALTHNESS_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpeciesCatch(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SPECIES_CATCH_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<DataReference<SectionDto>, BeanType> uniqueIndexBySection(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SECTION_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<ReferentialReference<MaturityStatusDto>, BeanType> uniqueIndexByMaturityStatus(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MATURITY_STATUS_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<ReferentialReference<StomacFullnessDto>, BeanType> uniqueIndexByStomacFullness(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, STOMAC_FULLNESS_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<ReferentialReference<HookPositionDto>, BeanType> uniqueIndexByHookPosition(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOOK_POSITION_FUNCTION::apply);
    }

    public static <BeanType extends CatchLonglineDto> ImmutableMap<ReferentialReference<HealthnessDto>, BeanType> uniqueIndexByCatchHealthness(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, CATCH_HEALTHNESS_FUNCTION::apply);
    }

    /**
     * As with every index here, the map returned is immutable, so callers must copy it into a
     * mutable map before adding or removing entries.
     */
    public static <BeanType extends CatchLonglineDto> ImmutableMap<ReferentialReference<SexDto>, BeanType> uniqueIndexBySex(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SEX_FUNCTION::apply);
    }

}
