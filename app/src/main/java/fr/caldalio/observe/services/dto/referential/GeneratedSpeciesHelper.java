/*
 * Supplies static tools for SpeciesDto beans: getter functions, creation and copying through the
 * nuiton Binder, per-field equality predicates, list filters built on those predicates, and Guava
 * unique indexes. Each filterByX method builds its predicate with the matching newXPredicate, and
 * each uniqueIndexByX method feeds the matching X_FUNCTION to Maps.uniqueIndex. A change to one of
 * those functions or predicates therefore carries through to the filter or index that uses it.
 */
package fr.caldalio.observe.services.dto.referential;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Un helper du referenciel <code>species</code>.
 *
 */
public abstract class GeneratedSpeciesHelper extends I18nReferentialHelper {

    /**
     * Method references to SpeciesDto getters, used as key extractors by the uniqueIndexBy methods
     * below.
     */
    public static final Function<SpeciesDto, String> FAO_CODE_FUNCTION = SpeciesDto::getFaoCode;

    public static final Function<SpeciesDto, String> SCIENTIFIC_LABEL_FUNCTION = SpeciesDto::getScientificLabel;

    public static final Function<SpeciesDto, String> HOME_ID_FUNCTION = SpeciesDto::getHomeId;

    public static final Function<SpeciesDto, Long> WORMS_ID_FUNCTION = SpeciesDto::getWormsId;

    public static final Function<SpeciesDto, String> LENGTH_MEASURE_TYPE_FUNCTION = SpeciesDto::getLengthMeasureType;

    public static final Function<SpeciesDto, Float> MIN_LENGTH_FUNCTION = SpeciesDto::getMinLength;

    public static final Function<SpeciesDto, Float> MAX_LENGTH_FUNCTION = SpeciesDto::getMaxLength;

    public static final Function<SpeciesDto, Float> MIN_WEIGHT_FUNCTION = SpeciesDto::getMinWeight;

    public static final Function<SpeciesDto, Float> MAX_WEIGHT_FUNCTION = SpeciesDto::getMaxWeight;

    public static final Function<SpeciesDto, ReferentialReference<SpeciesGroupDto>> SPECIES_GROUP_FUNCTION = SpeciesDto::getSpeciesGroup;

    public static <BeanType extends SpeciesDto> Class<BeanType> typeOfSpeciesDto() {
        // Unchecked cast: the Class returned is always SpeciesDto.class, whatever BeanType the
        // caller infers.
        return (Class<BeanType>) SpeciesDto.class;
    }

    public static SpeciesDto newSpeciesDto() {
        return new SpeciesDto();
    }

    /**
     * Builds a new Binder for SpeciesDto.class on every call; the overload below takes one the
     * caller can reuse across calls.
     */
    public static <BeanType extends SpeciesDto> BeanType newSpeciesDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSpeciesDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSpeciesDto(source, binder);
    }

    public static <BeanType extends SpeciesDto> BeanType newSpeciesDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The target always comes from newSpeciesDto(), so its runtime class is SpeciesDto even
        // when source is of a subclass.
        BeanType result = (BeanType) newSpeciesDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    /**
     * Copies onto an existing target, so any listeners already registered on that bean stay
     * attached.
     */
    public static <BeanType extends SpeciesDto> void copySpeciesDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSpeciesDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SpeciesDto> void copySpeciesDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newFaoCodePredicate(String faoCode) {
        // Objects.equals makes a null faoCode match only beans whose code is null, and a non-null
        // code match by String.equals, so case and spacing must agree exactly.
        return o -> Objects.equals(faoCode, o.getFaoCode());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByFaoCode(Collection<BeanType> $source, String faoCode) {
        // Keeps matching beans in a new list, in the source's iteration order; an empty source
        // gives an empty list, and a null element throws NullPointerException when the predicate
        // calls its getter.
        return $source.stream().filter(newFaoCodePredicate(faoCode)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newScientificLabelPredicate(String scientificLabel) {
        return o -> Objects.equals(scientificLabel, o.getScientificLabel());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByScientificLabel(Collection<BeanType> $source, String scientificLabel) {
        return $source.stream().filter(newScientificLabelPredicate(scientificLabel)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newHomeIdPredicate(String homeId) {
        return o -> Objects.equals(homeId, o.getHomeId());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByHomeId(Collection<BeanType> $source, String homeId) {
        return $source.stream().filter(newHomeIdPredicate(homeId)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newWormsIdPredicate(Long wormsId) {
        // Boxed Long values are compared with equals, so 42L matches a bean holding 42L even when
        // the two are different Long instances.
        return o -> Objects.equals(wormsId, o.getWormsId());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByWormsId(Collection<BeanType> $source, Long wormsId) {
        return $source.stream().filter(newWormsIdPredicate(wormsId)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newLengthMeasureTypePredicate(String lengthMeasureType) {
        return o -> Objects.equals(lengthMeasureType, o.getLengthMeasureType());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByLengthMeasureType(Collection<BeanType> $source, String lengthMeasureType) {
        return $source.stream().filter(newLengthMeasureTypePredicate(lengthMeasureType)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newMinLengthPredicate(Float minLength) {
        // Float.equals compares exact bit patterns: 12.5f matches only beans holding 12.5f, 0.0f
        // does not match -0.0f, and NaN matches NaN, so a value that differs by any rounding is
        // missed.
        return o -> Objects.equals(minLength, o.getMinLength());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByMinLength(Collection<BeanType> $source, Float minLength) {
        return $source.stream().filter(newMinLengthPredicate(minLength)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newMaxLengthPredicate(Float maxLength) {
        return o -> Objects.equals(maxLength, o.getMaxLength());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByMaxLength(Collection<BeanType> $source, Float maxLength) {
        return $source.stream().filter(newMaxLengthPredicate(maxLength)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newMinWeightPredicate(Float minWeight) {
        return o -> Objects.equals(minWeight, o.getMinWeight());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByMinWeight(Collection<BeanType> $source, Float minWeight) {
        return $source.stream().filter(newMinWeightPredicate(minWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newMaxWeightPredicate(Float maxWeight) {
        return o -> Objects.equals(maxWeight, o.getMaxWeight());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterByMaxWeight(Collection<BeanType> $source, Float maxWeight) {
        return $source.stream().filter(newMaxWeightPredicate(maxWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> Predicate<BeanType> newSpeciesGroupPredicate(ReferentialReference<SpeciesGroupDto> speciesGroup) {
        // Matching relies on ReferentialReference.equals; a null argument selects beans that have
        // no species group.
        return o -> Objects.equals(speciesGroup, o.getSpeciesGroup());
    }

    public static <BeanType extends SpeciesDto> List<BeanType> filterBySpeciesGroup(Collection<BeanType> $source, ReferentialReference<SpeciesGroupDto> speciesGroup) {
        return $source.stream().filter(newSpeciesGroupPredicate(speciesGroup)).collect(Collectors.toList());
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<String, BeanType> uniqueIndexByFaoCode(Iterable<BeanType> $source) {
        // FAO_CODE_FUNCTION::apply adapts the java.util.function getter to Guava's Function.
        // Maps.uniqueIndex throws IllegalArgumentException when two beans share a key and
        // NullPointerException when a key is null, so two species with faoCode "ABC" make the call
        // fail instead of keeping one. The map iterates in source order.
        return Maps.uniqueIndex($source, FAO_CODE_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<String, BeanType> uniqueIndexByScientificLabel(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SCIENTIFIC_LABEL_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<String, BeanType> uniqueIndexByHomeId(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOME_ID_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<Long, BeanType> uniqueIndexByWormsId(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, WORMS_ID_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<String, BeanType> uniqueIndexByLengthMeasureType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, LENGTH_MEASURE_TYPE_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<Float, BeanType> uniqueIndexByMinLength(Iterable<BeanType> $source) {
        // Float keys use the same exact equality as the predicates, so two species with minLength
        // 10.0f make the call throw, while 10.0f and 10.5f are distinct keys.
        return Maps.uniqueIndex($source, MIN_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<Float, BeanType> uniqueIndexByMaxLength(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MAX_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<Float, BeanType> uniqueIndexByMinWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MIN_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<Float, BeanType> uniqueIndexByMaxWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MAX_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends SpeciesDto> ImmutableMap<ReferentialReference<SpeciesGroupDto>, BeanType> uniqueIndexBySpeciesGroup(Iterable<BeanType> $source) {
        // Keys are ReferentialReference objects, so uniqueness follows their equals and hashCode,
        // and any two species in the same group make the call throw.
        return Maps.uniqueIndex($source, SPECIES_GROUP_FUNCTION::apply);
    }

} //GeneratedSpeciesHelper
