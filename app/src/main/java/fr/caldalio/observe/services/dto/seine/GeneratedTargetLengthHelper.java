/*
 * Gives static helpers for TargetLengthDto beans: copy construction, equality filters and unique
 * indexes, one group per property. The Function constants read each getter of
 * GeneratedTargetLengthDto, and the uniqueIndexBy methods key their maps with them. Each filterBy
 * method streams the collection through the predicate from its newXPredicate factory. The
 * no-binder copy methods get a binder from BinderFactory for TargetLengthDto and pass it to their
 * binder-taking overloads. No state is kept between calls.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedTargetLengthHelper extends DataHelper {

    /**
     * getMeasureType, isLengthSource, isWeightSource and getAcquisitionMode return primitives, so
     * their functions box the value and never return null. COUNT, LENGTH, WEIGHT and SPECIES can
     * return null.
     */
    public static final Function<TargetLengthDto, Integer> MEASURE_TYPE_FUNCTION = GeneratedTargetLengthDto::getMeasureType;

    public static final Function<TargetLengthDto, Float> LENGTH_FUNCTION = GeneratedTargetLengthDto::getLength;

    public static final Function<TargetLengthDto, Boolean> LENGTH_SOURCE_FUNCTION = GeneratedTargetLengthDto::isLengthSource;

    public static final Function<TargetLengthDto, Integer> COUNT_FUNCTION = GeneratedTargetLengthDto::getCount;

    public static final Function<TargetLengthDto, Float> WEIGHT_FUNCTION = GeneratedTargetLengthDto::getWeight;

    public static final Function<TargetLengthDto, Boolean> WEIGHT_SOURCE_FUNCTION = GeneratedTargetLengthDto::isWeightSource;

    public static final Function<TargetLengthDto, Integer> ACQUISITION_MODE_FUNCTION = GeneratedTargetLengthDto::getAcquisitionMode;

    public static final Function<TargetLengthDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = GeneratedTargetLengthDto::getSpecies;

    public static <BeanType extends TargetLengthDto> Class<BeanType> typeOfTargetLengthDto() {
        // The raw cast returns TargetLengthDto.class whatever BeanType the caller infers, so every
        // binder built from it is made for TargetLengthDto.
        return (Class) TargetLengthDto.class;
    }

    public static TargetLengthDto newTargetLengthDto() {
        return new TargetLengthDto();
    }

    /**
     * A new binder is requested per call; for many copies, obtain one binder and call the
     * two-argument form instead.
     */
    public static <BeanType extends TargetLengthDto> BeanType newTargetLengthDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTargetLengthDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTargetLengthDto(source, binder);
    }

    public static <BeanType extends TargetLengthDto> BeanType newTargetLengthDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always created by newTargetLengthDto(), so its runtime class is
        // TargetLengthDto; the cast to BeanType is unchecked.
        BeanType result = (BeanType) newTargetLengthDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Overwrites properties of an existing target with those the binder copies from source.
     */
    public static <BeanType extends TargetLengthDto> void copyTargetLengthDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTargetLengthDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends TargetLengthDto> void copyTargetLengthDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends TargetLengthDto> Predicate<BeanType> newMeasureTypePredicate(int measureType) {
        // Both ints are boxed to Integer and compared by value, so newMeasureTypePredicate(2)
        // keeps exactly the beans whose measureType is 2.
        return o -> Objects.equals(measureType, o.getMeasureType());
    }

    public static <BeanType extends TargetLengthDto> List<BeanType> filterByMeasureType(Collection<BeanType> source, int measureType) {
        return source.stream().filter(newMeasureTypePredicate(measureType)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetLengthDto> Predicate<BeanType> newLengthPredicate(Float length) {
        // Float equality is exact: 31.0f matches a bean holding 31.0f but not one holding 31.05f,
        // and a null argument matches only beans with no length.
        return o -> Objects.equals(length, o.getLength());
    }

    public static <BeanType extends TargetLengthDto> List<BeanType> filterByLength(Collection<BeanType> source, Float length) {
        return source.stream().filter(newLengthPredicate(length)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetLengthDto> Predicate<BeanType> newLengthSourcePredicate(boolean lengthSource) {
        return o -> Objects.equals(lengthSource, o.isLengthSource());
    }

    public static <BeanType extends TargetLengthDto> List<BeanType> filterByLengthSource(Collection<BeanType> source, boolean lengthSource) {
        return source.stream().filter(newLengthSourcePredicate(lengthSource)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetLengthDto> Predicate<BeanType> newCountPredicate(Integer count) {
        // A null count matches only beans whose count is null; 0 matches only an explicit zero.
        return o -> Objects.equals(count, o.getCount());
    }

    public static <BeanType extends TargetLengthDto> List<BeanType> filterByCount(Collection<BeanType> source, Integer count) {
        // Returns a new list in the collection's iteration order and leaves source unchanged; an
        // empty collection yields an empty list. The other filterBy methods follow this pattern.
        return source.stream().filter(newCountPredicate(count)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetLengthDto> Predicate<BeanType> newWeightPredicate(Float weight) {
        return o -> Objects.equals(weight, o.getWeight());
    }

    public static <BeanType extends TargetLengthDto> List<BeanType> filterByWeight(Collection<BeanType> source, Float weight) {
        return source.stream().filter(newWeightPredicate(weight)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetLengthDto> Predicate<BeanType> newWeightSourcePredicate(boolean weightSource) {
        return o -> Objects.equals(weightSource, o.isWeightSource());
    }

    public static <BeanType extends TargetLengthDto> List<BeanType> filterByWeightSource(Collection<BeanType> source, boolean weightSource) {
        return source.stream().filter(newWeightSourcePredicate(weightSource)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetLengthDto> Predicate<BeanType> newAcquisitionModePredicate(int acquisitionMode) {
        return o -> Objects.equals(acquisitionMode, o.getAcquisitionMode());
    }

    public static <BeanType extends TargetLengthDto> List<BeanType> filterByAcquisitionMode(Collection<BeanType> source, int acquisitionMode) {
        return source.stream().filter(newAcquisitionModePredicate(acquisitionMode)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetLengthDto> Predicate<BeanType> newSpeciesPredicate(ReferentialReference<SpeciesDto> species) {
        return o -> Objects.equals(species, o.getSpecies());
    }

    public static <BeanType extends TargetLengthDto> List<BeanType> filterBySpecies(Collection<BeanType> source, ReferentialReference<SpeciesDto> species) {
        return source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetLengthDto> ImmutableMap<Integer, BeanType> uniqueIndexByMeasureType(Iterable<BeanType> source) {
        // Maps.uniqueIndex builds an ImmutableMap in source order and throws
        // IllegalArgumentException on a repeated key. For example, two beans with measureType 1
        // make this call fail rather than keep one of them.
        return Maps.uniqueIndex(source, MEASURE_TYPE_FUNCTION::apply);
    }

    public static <BeanType extends TargetLengthDto> ImmutableMap<Float, BeanType> uniqueIndexByLength(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends TargetLengthDto> ImmutableMap<Boolean, BeanType> uniqueIndexByLengthSource(Iterable<BeanType> source) {
        // A Boolean key allows at most two entries, so any three beans always repeat a key and the
        // call throws.
        return Maps.uniqueIndex(source, LENGTH_SOURCE_FUNCTION::apply);
    }

    public static <BeanType extends TargetLengthDto> ImmutableMap<Integer, BeanType> uniqueIndexByCount(Iterable<BeanType> source) {
        // A bean with a null count makes this throw NullPointerException, because ImmutableMap
        // rejects null keys. The same holds for the length, weight and species indexes.
        return Maps.uniqueIndex(source, COUNT_FUNCTION::apply);
    }

    public static <BeanType extends TargetLengthDto> ImmutableMap<Float, BeanType> uniqueIndexByWeight(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends TargetLengthDto> ImmutableMap<Boolean, BeanType> uniqueIndexByWeightSource(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WEIGHT_SOURCE_FUNCTION::apply);
    }

    public static <BeanType extends TargetLengthDto> ImmutableMap<Integer, BeanType> uniqueIndexByAcquisitionMode(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, ACQUISITION_MODE_FUNCTION::apply);
    }

    public static <BeanType extends TargetLengthDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> source) {
        // Keys are compared with ReferentialReference.equals, so two beans whose species
        // references are equal by that method count as a duplicate.
        return Maps.uniqueIndex(source, SPECIES_FUNCTION::apply);
    }
}
