/*
 * Static toolkit for NonTargetLengthDto beans, covering nine properties. Each property has an
 * accessor function, a predicate factory, a list filter and a unique index. Each filter builds its
 * predicate from the matching new...Predicate method and collects the matches into a new list.
 * Each uniqueIndex passes the matching *_FUNCTION constant to Guava's Maps.uniqueIndex. Creating
 * and copying beans go through a nuiton Binder built from the base class, either made per call or
 * supplied by the caller for reuse.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SexDto;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * A helper to manipulate dto {@link NonTargetLengthDto} and his sub-types.
 *
 */
public abstract class GeneratedNonTargetLengthHelper extends DataHelper {

    /**
     * Key extractors for the uniqueIndex methods below; each only calls one getter, so whatever
     * the getter returns, null included, becomes the map key.
     */
    public static final Function<NonTargetLengthDto, Float> LENGTH_FUNCTION = input -> input.getLength();

    public static final Function<NonTargetLengthDto, Boolean> LENGTH_SOURCE_FUNCTION = input -> input.isLengthSource();

    public static final Function<NonTargetLengthDto, String> PICTURES_REFERENCES_FUNCTION = input -> input.getPicturesReferences();

    public static final Function<NonTargetLengthDto, Float> WEIGHT_FUNCTION = input -> input.getWeight();

    public static final Function<NonTargetLengthDto, Boolean> WEIGHT_SOURCE_FUNCTION = input -> input.isWeightSource();

    public static final Function<NonTargetLengthDto, Integer> COUNT_FUNCTION = input -> input.getCount();

    public static final Function<NonTargetLengthDto, Integer> ACQUISITION_MODE_FUNCTION = input -> input.getAcquisitionMode();

    public static final Function<NonTargetLengthDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = input -> input.getSpecies();

    public static final Function<NonTargetLengthDto, ReferentialReference<SexDto>> SEX_FUNCTION = input -> input.getSex();

    /**
     * Returns NonTargetLengthDto.class through a raw cast, so callers get a Class typed to
     * whatever BeanType they infer while the value stays the base class; every binder below is
     * therefore built for the base type.
     */
    public static <BeanType extends NonTargetLengthDto> Class<BeanType> typeOfNonTargetLengthDto() {
        return (Class)NonTargetLengthDto.class;
    }

    public static NonTargetLengthDto newNonTargetLengthDto() {
        return new NonTargetLengthDto();
    }

    /**
     * Builds a fresh binder on each call, then delegates to the two-argument overload; callers
     * copying many beans can build one binder and call that overload directly.
     */
    public static <BeanType extends NonTargetLengthDto> BeanType newNonTargetLengthDto(BeanType source) {
        Class<BeanType> sourceType = typeOfNonTargetLengthDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newNonTargetLengthDto(source, binder);
    }

    /**
     * Always instantiates the base NonTargetLengthDto and casts it unchecked to BeanType, then
     * fills it from source through the binder; the result is a new object, never source itself.
     */
    public static <BeanType extends NonTargetLengthDto> BeanType newNonTargetLengthDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newNonTargetLengthDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    /**
     * Same per-call binder as the one-argument factory, but writes into an existing target instead
     * of a new bean.
     */
    public static <BeanType extends NonTargetLengthDto> void copyNonTargetLengthDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfNonTargetLengthDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends NonTargetLengthDto> void copyNonTargetLengthDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    /**
     * Compares with Objects.equals, so a null length selects beans whose length is null, and a
     * non-null one uses Float.equals: 12.5f matches 12.5f, but 0.0f and -0.0f do not match each
     * other.
     */
    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newLengthPredicate(Float length) {
        return (input) -> Objects.equals(length, input.getLength());
    }

    /**
     * Keeps the source's iteration order and returns a new list without changing source; an empty
     * source gives an empty list.
     */
    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterByLength(Collection<BeanType> source, Float length) {
        return source.stream().filter(newLengthPredicate(length)).collect(Collectors.toList());
    }

    /**
     * The primitive flag is boxed for Objects.equals, so this selects exactly the beans whose flag
     * is true, or exactly those whose flag is false.
     */
    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newLengthSourcePredicate(boolean lengthSource) {
        return (input) -> Objects.equals(lengthSource, input.isLengthSource());
    }

    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterByLengthSource(Collection<BeanType> source, boolean lengthSource) {
        return source.stream().filter(newLengthSourcePredicate(lengthSource)).collect(Collectors.toList());
    }

    /**
     * String.equals makes the match exact and case-sensitive; null selects only beans with null
     * pictures references.
     */
    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newPicturesReferencesPredicate(String picturesReferences) {
        return (input) -> Objects.equals(picturesReferences, input.getPicturesReferences());
    }

    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterByPicturesReferences(Collection<BeanType> source, String picturesReferences) {
        return source.stream().filter(newPicturesReferencesPredicate(picturesReferences)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newWeightPredicate(Float weight) {
        return (input) -> Objects.equals(weight, input.getWeight());
    }

    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterByWeight(Collection<BeanType> source, Float weight) {
        return source.stream().filter(newWeightPredicate(weight)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newWeightSourcePredicate(boolean weightSource) {
        return (input) -> Objects.equals(weightSource, input.isWeightSource());
    }

    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterByWeightSource(Collection<BeanType> source, boolean weightSource) {
        return source.stream().filter(newWeightSourcePredicate(weightSource)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newCountPredicate(Integer count) {
        return (input) -> Objects.equals(count, input.getCount());
    }

    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterByCount(Collection<BeanType> source, Integer count) {
        return source.stream().filter(newCountPredicate(count)).collect(Collectors.toList());
    }

    /**
     * The int parameter cannot be null, so unlike newCountPredicate this predicate can never
     * select beans by a missing value; it is boxed to Integer for Objects.equals.
     */
    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newAcquisitionModePredicate(int acquisitionMode) {
        return (input) -> Objects.equals(acquisitionMode, input.getAcquisitionMode());
    }

    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterByAcquisitionMode(Collection<BeanType> source, int acquisitionMode) {
        return source.stream().filter(newAcquisitionModePredicate(acquisitionMode)).collect(Collectors.toList());
    }

    /**
     * Matching relies on ReferentialReference equality; null selects beans with no species.
     */
    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newSpeciesPredicate(ReferentialReference<SpeciesDto> species) {
        return (input) -> Objects.equals(species, input.getSpecies());
    }

    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterBySpecies(Collection<BeanType> source, ReferentialReference<SpeciesDto> species) {
        return source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    public static <BeanType extends NonTargetLengthDto> Predicate<BeanType> newSexPredicate(ReferentialReference<SexDto> sex) {
        return (input) -> Objects.equals(sex, input.getSex());
    }

    public static <BeanType extends NonTargetLengthDto> List<BeanType> filterBySex(Collection<BeanType> source, ReferentialReference<SexDto> sex) {
        return source.stream().filter(newSexPredicate(sex)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex builds an ImmutableMap keyed by each bean's length in iteration order. It
     * throws IllegalArgumentException if two beans share a length and NullPointerException if a
     * length is null. The method reference adapts the java.util.function constant to the function
     * type uniqueIndex expects.
     */
    public static <BeanType extends NonTargetLengthDto> ImmutableMap<Float, BeanType> uniqueIndexByLength(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LENGTH_FUNCTION::apply);
    }

    /**
     * Only two keys are possible, so three or more beans always fail with
     * IllegalArgumentException; for example, flags true, false index fine, while true, true fail.
     */
    public static <BeanType extends NonTargetLengthDto> ImmutableMap<Boolean, BeanType> uniqueIndexByLengthSource(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LENGTH_SOURCE_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetLengthDto> ImmutableMap<String, BeanType> uniqueIndexByPicturesReferences(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, PICTURES_REFERENCES_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetLengthDto> ImmutableMap<Float, BeanType> uniqueIndexByWeight(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetLengthDto> ImmutableMap<Boolean, BeanType> uniqueIndexByWeightSource(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WEIGHT_SOURCE_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetLengthDto> ImmutableMap<Integer, BeanType> uniqueIndexByCount(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, COUNT_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetLengthDto> ImmutableMap<Integer, BeanType> uniqueIndexByAcquisitionMode(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, ACQUISITION_MODE_FUNCTION::apply);
    }

    /**
     * Keys rely on ReferentialReference equals and hashCode, so two beans pointing at the same
     * species collide and the call fails.
     */
    public static <BeanType extends NonTargetLengthDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SPECIES_FUNCTION::apply);
    }

    public static <BeanType extends NonTargetLengthDto> ImmutableMap<ReferentialReference<SexDto>, BeanType> uniqueIndexBySex(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SEX_FUNCTION::apply);
    }
}
