/*
 * Gives static helpers for seine target-catch DTOs: copy construction, equality filters and unique
 * indexes, one group per TargetCatchDto property. The public Function constants pull each property
 * from a bean, and the uniqueIndexBy methods use them as key extractors. Each filterBy method
 * builds its predicate from the matching newXPredicate factory and collects the matches into a new
 * list. The no-binder copy methods get a binder from BinderFactory for the class that
 * typeOfTargetCatchDto returns. They then hand that binder to their binder-taking overloads, which
 * hold no state between calls.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.CommentableHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.seine.ReasonForDiscardDto;
import fr.caldalio.observe.services.dto.referential.seine.WeightCategoryDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedTargetCatchHelper extends CommentableHelper {

    /**
     * Each *_FUNCTION constant is a method reference to one TargetCatchDto getter; changing one
     * changes the keys of the matching uniqueIndexBy map.
     */
    public static final Function<TargetCatchDto, Float> CATCH_WEIGHT_FUNCTION = GeneratedTargetCatchDto::getCatchWeight;

    public static final Function<TargetCatchDto, String> WELL_FUNCTION = GeneratedTargetCatchDto::getWell;

    public static final Function<TargetCatchDto, Boolean> BROUGHT_ON_DECK_FUNCTION = GeneratedTargetCatchDto::getBroughtOnDeck;

    public static final Function<TargetCatchDto, Boolean> DISCARDED_FUNCTION = GeneratedTargetCatchDto::isDiscarded;

    public static final Function<TargetCatchDto, Boolean> HAS_SAMPLE_FUNCTION = GeneratedTargetCatchDto::isHasSample;

    public static final Function<TargetCatchDto, ReferentialReference<WeightCategoryDto>> WEIGHT_CATEGORY_FUNCTION = GeneratedTargetCatchDto::getWeightCategory;

    public static final Function<TargetCatchDto, ReferentialReference<ReasonForDiscardDto>> REASON_FOR_DISCARD_FUNCTION = GeneratedTargetCatchDto::getReasonForDiscard;

    public static final Function<TargetCatchDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = GeneratedTargetCatchDto::getSpecies;

    public static <BeanType extends TargetCatchDto> Class<BeanType> typeOfTargetCatchDto() {
        // The raw cast returns TargetCatchDto.class whatever BeanType the caller infers, so every
        // binder built from it is made for TargetCatchDto.
        return (Class) TargetCatchDto.class;
    }

    public static TargetCatchDto newTargetCatchDto() {
        return new TargetCatchDto();
    }

    /**
     * A fresh binder is requested from BinderFactory on each call; callers copying many beans can
     * obtain one binder and pass it to the two-argument form.
     */
    public static <BeanType extends TargetCatchDto> BeanType newTargetCatchDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTargetCatchDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTargetCatchDto(source, binder);
    }

    public static <BeanType extends TargetCatchDto> BeanType newTargetCatchDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The instance always comes from newTargetCatchDto(), so its runtime class is
        // TargetCatchDto; the cast to BeanType is unchecked.
        BeanType result = (BeanType) newTargetCatchDto();
        // The new bean holds only what the binder copies from source; anything else keeps the
        // defaults of a freshly constructed TargetCatchDto.
        binder.copy(source, result);
        return result;
    }

    /**
     * Writes into an existing target instead of allocating one, again requesting a new binder from
     * BinderFactory for this single copy.
     */
    public static <BeanType extends TargetCatchDto> void copyTargetCatchDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTargetCatchDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Takes the binder from the caller, so one binder can serve a whole batch of copies.
     */
    public static <BeanType extends TargetCatchDto> void copyTargetCatchDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends TargetCatchDto> Predicate<BeanType> newCatchWeightPredicate(Float catchWeight) {
        // Objects.equals makes a null catchWeight match only beans whose weight is null; Float
        // equality is exact, so 12.5f matches a bean holding 12.5f but not one holding 12.499f.
        return o -> Objects.equals(catchWeight, o.getCatchWeight());
    }

    public static <BeanType extends TargetCatchDto> List<BeanType> filterByCatchWeight(Collection<BeanType> source, Float catchWeight) {
        // Returns a new list in the collection's iteration order and leaves source unchanged; an
        // empty source yields an empty list. The other filterBy methods follow this pattern with
        // their own predicate.
        return source.stream().filter(newCatchWeightPredicate(catchWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetCatchDto> Predicate<BeanType> newWellPredicate(String well) {
        return o -> Objects.equals(well, o.getWell());
    }

    public static <BeanType extends TargetCatchDto> List<BeanType> filterByWell(Collection<BeanType> source, String well) {
        return source.stream().filter(newWellPredicate(well)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetCatchDto> Predicate<BeanType> newBroughtOnDeckPredicate(Boolean broughtOnDeck) {
        return o -> Objects.equals(broughtOnDeck, o.getBroughtOnDeck());
    }

    public static <BeanType extends TargetCatchDto> List<BeanType> filterByBroughtOnDeck(Collection<BeanType> source, Boolean broughtOnDeck) {
        return source.stream().filter(newBroughtOnDeckPredicate(broughtOnDeck)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetCatchDto> Predicate<BeanType> newDiscardedPredicate(boolean discarded) {
        // The primitive argument is boxed before Objects.equals compares it with the getter's
        // value, so true matches only beans whose getter returns true.
        return o -> Objects.equals(discarded, o.isDiscarded());
    }

    public static <BeanType extends TargetCatchDto> List<BeanType> filterByDiscarded(Collection<BeanType> source, boolean discarded) {
        return source.stream().filter(newDiscardedPredicate(discarded)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetCatchDto> Predicate<BeanType> newHasSamplePredicate(boolean hasSample) {
        return o -> Objects.equals(hasSample, o.isHasSample());
    }

    public static <BeanType extends TargetCatchDto> List<BeanType> filterByHasSample(Collection<BeanType> source, boolean hasSample) {
        return source.stream().filter(newHasSamplePredicate(hasSample)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetCatchDto> Predicate<BeanType> newWeightCategoryPredicate(ReferentialReference<WeightCategoryDto> weightCategory) {
        // A match depends on ReferentialReference.equals; a null argument matches only beans with
        // no weight category set.
        return o -> Objects.equals(weightCategory, o.getWeightCategory());
    }

    public static <BeanType extends TargetCatchDto> List<BeanType> filterByWeightCategory(Collection<BeanType> source, ReferentialReference<WeightCategoryDto> weightCategory) {
        return source.stream().filter(newWeightCategoryPredicate(weightCategory)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetCatchDto> Predicate<BeanType> newReasonForDiscardPredicate(ReferentialReference<ReasonForDiscardDto> reasonForDiscard) {
        return o -> Objects.equals(reasonForDiscard, o.getReasonForDiscard());
    }

    public static <BeanType extends TargetCatchDto> List<BeanType> filterByReasonForDiscard(Collection<BeanType> source, ReferentialReference<ReasonForDiscardDto> reasonForDiscard) {
        return source.stream().filter(newReasonForDiscardPredicate(reasonForDiscard)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetCatchDto> Predicate<BeanType> newSpeciesPredicate(ReferentialReference<SpeciesDto> species) {
        return o -> Objects.equals(species, o.getSpecies());
    }

    public static <BeanType extends TargetCatchDto> List<BeanType> filterBySpecies(Collection<BeanType> source, ReferentialReference<SpeciesDto> species) {
        return source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetCatchDto> ImmutableMap<Float, BeanType> uniqueIndexByCatchWeight(Iterable<BeanType> source) {
        // Maps.uniqueIndex keeps source order in an ImmutableMap. It throws
        // IllegalArgumentException if two beans give the same key and NullPointerException if a
        // key is null. The ::apply turns the java.util.function.Function into Guava's Function.
        return Maps.uniqueIndex(source, CATCH_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends TargetCatchDto> ImmutableMap<String, BeanType> uniqueIndexByWell(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WELL_FUNCTION::apply);
    }

    public static <BeanType extends TargetCatchDto> ImmutableMap<Boolean, BeanType> uniqueIndexByBroughtOnDeck(Iterable<BeanType> source) {
        // A Boolean key allows at most two entries: with three catches, two of them brought on
        // deck, the key true repeats and the call throws.
        return Maps.uniqueIndex(source, BROUGHT_ON_DECK_FUNCTION::apply);
    }

    public static <BeanType extends TargetCatchDto> ImmutableMap<Boolean, BeanType> uniqueIndexByDiscarded(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DISCARDED_FUNCTION::apply);
    }

    public static <BeanType extends TargetCatchDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHasSample(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HAS_SAMPLE_FUNCTION::apply);
    }

    public static <BeanType extends TargetCatchDto> ImmutableMap<ReferentialReference<WeightCategoryDto>, BeanType> uniqueIndexByWeightCategory(Iterable<BeanType> source) {
        // Beans whose weight category is null make this call throw, because ImmutableMap rejects
        // null keys.
        return Maps.uniqueIndex(source, WEIGHT_CATEGORY_FUNCTION::apply);
    }

    public static <BeanType extends TargetCatchDto> ImmutableMap<ReferentialReference<ReasonForDiscardDto>, BeanType> uniqueIndexByReasonForDiscard(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, REASON_FOR_DISCARD_FUNCTION::apply);
    }

    public static <BeanType extends TargetCatchDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SPECIES_FUNCTION::apply);
    }
}
