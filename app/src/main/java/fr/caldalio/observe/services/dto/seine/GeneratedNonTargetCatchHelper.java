/*
 * Static helpers for NonTargetCatchDto beans: creating and copying them, selecting the beans whose
 * single property equals a given value, and indexing beans by one property. Getter references held
 * in the constant fields serve as key functions for the Guava uniqueIndex methods, while each
 * filter method builds its lambda through the matching new...Predicate factory. Copying goes
 * through a nuiton Binder typed on NonTargetCatchDto, and the overloads that take a Binder let a
 * caller build one and reuse it across many copies. Only static final fields exist, so no call
 * leaves state behind for the next.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.entities.constants.seine.NonTargetCatchComputedValueSourcePersist;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.seine.ReasonForDiscardDto;
import fr.caldalio.observe.services.dto.referential.seine.SpeciesFateDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Pour recuperer... ou en creer de nouvelles.
 *
 * @see NonTargetCatchDto
 */
public abstract class GeneratedNonTargetCatchHelper extends fr.caldalio.observe.services.dto.CommentableHelper {

    /**
     * Method reference to one getter of the generated DTO; here it is the key function of
     * uniqueIndexByCatchWeight, and each constant below plays the same role for the uniqueIndex
     * method of its own property.
     */
    public static final Function<NonTargetCatchDto, Float> CATCH_WEIGHT_FUNCTION = GeneratedNonTargetCatchDto::getCatchWeight;

    public static final Function<NonTargetCatchDto, NonTargetCatchComputedValueSourcePersist> CATCH_WEIGHT_COMPUTED_SOURCE_FUNCTION = GeneratedNonTargetCatchDto::getCatchWeightComputedSource;

    public static final Function<NonTargetCatchDto, Float> MEAN_WEIGHT_FUNCTION = GeneratedNonTargetCatchDto::getMeanWeight;

    public static final Function<NonTargetCatchDto, NonTargetCatchComputedValueSourcePersist> MEAN_WEIGHT_COMPUTED_SOURCE_FUNCTION = GeneratedNonTargetCatchDto::getMeanWeightComputedSource;

    public static final Function<NonTargetCatchDto, Float> MEAN_LENGTH_FUNCTION = GeneratedNonTargetCatchDto::getMeanLength;

    public static final Function<NonTargetCatchDto, NonTargetCatchComputedValueSourcePersist> MEAN_LENGTH_COMPUTED_SOURCE_FUNCTION = GeneratedNonTargetCatchDto::getMeanLengthComputedSource;

    public static final Function<NonTargetCatchDto, Integer> TOTAL_COUNT_FUNCTION = GeneratedNonTargetCatchDto::getTotalCount;

    public static final Function<NonTargetCatchDto, NonTargetCatchComputedValueSourcePersist> TOTAL_COUNT_COMPUTED_SOURCE_FUNCTION = GeneratedNonTargetCatchDto::getTotalCountComputedSource;

    /**
     * The key type is Boolean, so an index built with this function can hold at most two entries.
     */
    public static final Function<NonTargetCatchDto, Boolean> HAS_SAMPLE_FUNCTION = GeneratedNonTargetCatchDto::isHasSample;

    public static final Function<NonTargetCatchDto, fr.caldalio.observe.services.dto.referential.ReferentialReference<ReasonForDiscardDto>> REASON_FOR_DISCARD_FUNCTION = GeneratedNonTargetCatchDto::getReasonForDiscard;

    public static final Function<NonTargetCatchDto, fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesFateDto>> SPECIES_FATE_FUNCTION = GeneratedNonTargetCatchDto::getSpeciesFate;

    public static final Function<NonTargetCatchDto, fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = GeneratedNonTargetCatchDto::getSpecies;

    @SuppressWarnings({"unchecked", "cast"})
    public static <BeanType extends NonTargetCatchDto> Class<BeanType> typeOfNonTargetCatchDto() {
        return (Class<BeanType>) NonTargetCatchDto.class;
    }

    public static NonTargetCatchDto newNonTargetCatchDto() {
        // Both copy-creating overloads start from the empty instance this returns.
        return new NonTargetCatchDto();
    }

    public static <BeanType extends NonTargetCatchDto> BeanType newNonTargetCatchDto(BeanType source) {
        // A binder is created on every call before delegating; when copying many beans in a loop,
        // build the binder once and use the two-argument overload instead.
        Class<BeanType> sourceType = typeOfNonTargetCatchDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newNonTargetCatchDto(source, binder);
    }

    public static <BeanType extends NonTargetCatchDto> BeanType newNonTargetCatchDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new bean comes from newNonTargetCatchDto(), so its runtime class is
        // NonTargetCatchDto whatever BeanType is; the cast is unchecked.
        BeanType result = (BeanType) newNonTargetCatchDto();
        // The binder decides which properties are copied from source into the still empty result.
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends NonTargetCatchDto> void copyNonTargetCatchDto(BeanType source, BeanType target) {
        // Same as the three-argument overload, but with a binder created just for this call;
        // target keeps its identity and receives the values the binder copies.
        Class<BeanType> sourceType = typeOfNonTargetCatchDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends NonTargetCatchDto> void copyNonTargetCatchDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        // Caller-supplied binder, so no binder is created here; useful when the same binder copies
        // many beans.
        binder.copy(source, target);
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newCatchWeightPredicate(final Float catchWeight) {
        // Objects.equals makes the match null-aware: a null catchWeight matches beans whose weight
        // is null. Float.equals compares bit patterns, so 12.5f matches 12.5f but 0.0f does not
        // match -0.0f.
        return o -> Objects.equals(catchWeight, o.getCatchWeight());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByCatchWeight(Collection<BeanType> $source, Float catchWeight) {
        // Keeps source order and returns a new list; an empty source gives an empty list. Example:
        // weights 12.5, null, 12.5 filtered with 12.5 return the first and third beans.
        return $source.stream().filter(newCatchWeightPredicate(catchWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newCatchWeightComputedSourcePredicate(final NonTargetCatchComputedValueSourcePersist catchWeightComputedSource) {
        // A null argument selects the beans whose catch weight source is unset, since
        // Objects.equals treats two nulls as equal.
        return o -> Objects.equals(catchWeightComputedSource, o.getCatchWeightComputedSource());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByCatchWeightComputedSource(Collection<BeanType> $source, NonTargetCatchComputedValueSourcePersist catchWeightComputedSource) {
        return $source.stream().filter(newCatchWeightComputedSourcePredicate(catchWeightComputedSource)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newMeanWeightPredicate(final Float meanWeight) {
        // Same Float.equals rules as the catch weight predicate: null matches null, and 0.0f
        // differs from -0.0f.
        return o -> Objects.equals(meanWeight, o.getMeanWeight());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByMeanWeight(Collection<BeanType> $source, Float meanWeight) {
        return $source.stream().filter(newMeanWeightPredicate(meanWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newMeanWeightComputedSourcePredicate(final NonTargetCatchComputedValueSourcePersist meanWeightComputedSource) {
        return o -> Objects.equals(meanWeightComputedSource, o.getMeanWeightComputedSource());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByMeanWeightComputedSource(Collection<BeanType> $source, NonTargetCatchComputedValueSourcePersist meanWeightComputedSource) {
        return $source.stream().filter(newMeanWeightComputedSourcePredicate(meanWeightComputedSource)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newMeanLengthPredicate(final Float meanLength) {
        // Mean lengths are compared exactly as stored; 10.0f and 10.000001f count as different
        // values.
        return o -> Objects.equals(meanLength, o.getMeanLength());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByMeanLength(Collection<BeanType> $source, Float meanLength) {
        return $source.stream().filter(newMeanLengthPredicate(meanLength)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newMeanLengthComputedSourcePredicate(final NonTargetCatchComputedValueSourcePersist meanLengthComputedSource) {
        return o -> Objects.equals(meanLengthComputedSource, o.getMeanLengthComputedSource());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByMeanLengthComputedSource(Collection<BeanType> $source, NonTargetCatchComputedValueSourcePersist meanLengthComputedSource) {
        return $source.stream().filter(newMeanLengthComputedSourcePredicate(meanLengthComputedSource)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newTotalCountPredicate(final Integer totalCount) {
        // Integer.equals compares values, so a boxed 300 matches any Integer 300 and not only the
        // same instance, which a plain == test would not guarantee.
        return o -> Objects.equals(totalCount, o.getTotalCount());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByTotalCount(Collection<BeanType> $source, Integer totalCount) {
        return $source.stream().filter(newTotalCountPredicate(totalCount)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newTotalCountComputedSourcePredicate(final NonTargetCatchComputedValueSourcePersist totalCountComputedSource) {
        return o -> Objects.equals(totalCountComputedSource, o.getTotalCountComputedSource());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByTotalCountComputedSource(Collection<BeanType> $source, NonTargetCatchComputedValueSourcePersist totalCountComputedSource) {
        return $source.stream().filter(newTotalCountComputedSourcePredicate(totalCountComputedSource)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newHasSamplePredicate(final boolean hasSample) {
        // hasSample is a primitive, so it is boxed before Objects.equals and can never be null;
        // passing true keeps exactly the beans whose flag reads true.
        return o -> Objects.equals(hasSample, o.isHasSample());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByHasSample(Collection<BeanType> $source, boolean hasSample) {
        return $source.stream().filter(newHasSamplePredicate(hasSample)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newReasonForDiscardPredicate(final fr.caldalio.observe.services.dto.referential.ReferentialReference<ReasonForDiscardDto> reasonForDiscard) {
        // Matching relies on ReferentialReference.equals; a null argument selects the beans with
        // no discard reason set.
        return o -> Objects.equals(reasonForDiscard, o.getReasonForDiscard());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterByReasonForDiscard(Collection<BeanType> $source, fr.caldalio.observe.services.dto.referential.ReferentialReference<ReasonForDiscardDto> reasonForDiscard) {
        return $source.stream().filter(newReasonForDiscardPredicate(reasonForDiscard)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newSpeciesFatePredicate(final fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesFateDto> speciesFate) {
        return o -> Objects.equals(speciesFate, o.getSpeciesFate());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterBySpeciesFate(Collection<BeanType> $source, fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesFateDto> speciesFate) {
        return $source.stream().filter(newSpeciesFatePredicate(speciesFate)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> java.util.function.Predicate<BeanType> newSpeciesPredicate(final fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesDto> species) {
        // Species references are compared through ReferentialReference.equals, the same way as the
        // other reference predicates.
        return o -> Objects.equals(species, o.getSpecies());
    }

    public static <BeanType extends NonTargetCatchDto> List<BeanType> filterBySpecies(Collection<BeanType> $source, fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesDto> species) {
        return $source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetCatchDto> ImmutableMap<Float, BeanType> uniqueIndexByCatchWeight(Iterable<BeanType> $source) {
        // Maps.uniqueIndex keeps iteration order and throws IllegalArgumentException when two
        // beans share a key and NullPointerException when a bean or its key is null; ::apply
        // adapts the java.util Function to Guava's Function type. Example: weights 10, 20, 10 make
        // the call fail at the third bean.
        return Maps.uniqueIndex($source, CATCH_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> com.google.common.collect.ImmutableMap<NonTargetCatchComputedValueSourcePersist, BeanType> uniqueIndexByCatchWeightComputedSource(Iterable<BeanType> $source) {
        // Every bean needs a distinct, non-null catch weight source; a bean left without one makes
        // the whole call throw.
        return Maps.uniqueIndex($source, CATCH_WEIGHT_COMPUTED_SOURCE_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> ImmutableMap<Float, BeanType> uniqueIndexByMeanWeight(Iterable<BeanType> $source) {
        // Float keys follow Float.equals and hashCode, so 0.0f and -0.0f land under separate keys
        // while two beans weighing 5.0f clash.
        return Maps.uniqueIndex($source, MEAN_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> com.google.common.collect.ImmutableMap<NonTargetCatchComputedValueSourcePersist, BeanType> uniqueIndexByMeanWeightComputedSource(Iterable<BeanType> $source) {
        // Only works when each bean has its own non-null mean weight source value; in practice
        // this limits the source to as many beans as there are distinct source values.
        return Maps.uniqueIndex($source, MEAN_WEIGHT_COMPUTED_SOURCE_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> ImmutableMap<Float, BeanType> uniqueIndexByMeanLength(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MEAN_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> com.google.common.collect.ImmutableMap<NonTargetCatchComputedValueSourcePersist, BeanType> uniqueIndexByMeanLengthComputedSource(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MEAN_LENGTH_COMPUTED_SOURCE_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> ImmutableMap<Integer, BeanType> uniqueIndexByTotalCount(Iterable<BeanType> $source) {
        // A bean with no total count yields a null key and makes the call throw; two beans
        // counting 300 clash.
        return Maps.uniqueIndex($source, TOTAL_COUNT_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> com.google.common.collect.ImmutableMap<NonTargetCatchComputedValueSourcePersist, BeanType> uniqueIndexByTotalCountComputedSource(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TOTAL_COUNT_COMPUTED_SOURCE_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHasSample(Iterable<BeanType> $source) {
        // With at most two keys, any source of three beans fails, and so do two beans with the
        // same flag.
        return Maps.uniqueIndex($source, HAS_SAMPLE_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> com.google.common.collect.ImmutableMap<fr.caldalio.observe.services.dto.referential.ReferentialReference<ReasonForDiscardDto>, BeanType> uniqueIndexByReasonForDiscard(Iterable<BeanType> $source) {
        // Each bean must carry a distinct non-null discard reason; duplicates are found through
        // ReferentialReference.equals and hashCode.
        return Maps.uniqueIndex($source, REASON_FOR_DISCARD_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> com.google.common.collect.ImmutableMap<fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesFateDto>, BeanType> uniqueIndexBySpeciesFate(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SPECIES_FATE_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetCatchDto> com.google.common.collect.ImmutableMap<fr.caldalio.observe.services.dto.referential.ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> $source) {
        // Same rule for species: one bean per species reference, none of them null, or the call
        // throws.
        return Maps.uniqueIndex($source, SPECIES_FUNCTION::apply);
    }
}
