/*
 * Gathers static helpers for WeightMeasureDto beans: property functions, factories, binder-based
 * copies, equality filters and unique indexes on weight and on measure type. Each filter uses its
 * matching predicate, and each index uses its matching Function constant. The overloads without a
 * binder build one from WeightMeasureDto.class for each call.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.WeightMeasureTypeDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedWeightMeasureHelper extends DataHelper {

    /**
     * The getters are referenced through GeneratedWeightMeasureDto but applied to WeightMeasureDto
     * beans.
     */
    public static final Function<WeightMeasureDto, Float> WEIGHT_FUNCTION = GeneratedWeightMeasureDto::getWeight;

    public static final Function<WeightMeasureDto, ReferentialReference<WeightMeasureTypeDto>> WEIGHT_MEASURE_TYPE_FUNCTION = GeneratedWeightMeasureDto::getWeightMeasureType;

    /**
     * The unchecked cast always returns WeightMeasureDto.class, whatever subclass BeanType names.
     */
    public static <BeanType extends WeightMeasureDto> Class<BeanType> typeOfWeightMeasureDto() {
        return (Class<BeanType>) WeightMeasureDto.class;
    }

    public static WeightMeasureDto newWeightMeasureDto() {
        return new WeightMeasureDto();
    }

    public static <BeanType extends WeightMeasureDto> BeanType newWeightMeasureDto(BeanType source) {
        Class<BeanType> sourceType = typeOfWeightMeasureDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newWeightMeasureDto(source, binder);
    }

    /**
     * The result is always a new plain WeightMeasureDto, filled from source by the binder.
     */
    public static <BeanType extends WeightMeasureDto> BeanType newWeightMeasureDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newWeightMeasureDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends WeightMeasureDto> void copyWeightMeasureDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfWeightMeasureDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Pass a reused binder here to avoid building one for each copy.
     */
    public static <BeanType extends WeightMeasureDto> void copyWeightMeasureDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Float.equals compares bit patterns, so NaN matches NaN, but 0.0f does not match -0.0f. A
     * null argument matches only beans with no weight.
     */
    public static <BeanType extends WeightMeasureDto> Predicate<BeanType> newWeightPredicate(Float weight) {
        return o -> Objects.equals(weight, o.getWeight());
    }

    /**
     * Returns a new list in the source's order and an empty list for an empty source.
     */
    public static <BeanType extends WeightMeasureDto> List<BeanType> filterByWeight(Collection<BeanType> source, Float weight) {
        return source.stream().filter(newWeightPredicate(weight)).collect(Collectors.toList());
    }

    public static <BeanType extends WeightMeasureDto> Predicate<BeanType> newWeightMeasureTypePredicate(ReferentialReference<WeightMeasureTypeDto> weightMeasureType) {
        return o -> Objects.equals(weightMeasureType, o.getWeightMeasureType());
    }

    public static <BeanType extends WeightMeasureDto> List<BeanType> filterByWeightMeasureType(Collection<BeanType> source, ReferentialReference<WeightMeasureTypeDto> weightMeasureType) {
        return source.stream().filter(newWeightMeasureTypePredicate(weightMeasureType)).collect(Collectors.toList());
    }

    /**
     * Float keys follow the same bit-pattern equality, so two measures weighing 12.5f make
     * uniqueIndex throw IllegalArgumentException, and a null weight throws NullPointerException.
     */
    public static <BeanType extends WeightMeasureDto> ImmutableMap<Float, BeanType> uniqueIndexByWeight(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WEIGHT_FUNCTION::apply);
    }

    /**
     * This index throws when two measures share an equal measure type reference.
     */
    public static <BeanType extends WeightMeasureDto> ImmutableMap<ReferentialReference<WeightMeasureTypeDto>, BeanType> uniqueIndexByWeightMeasureType(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WEIGHT_MEASURE_TYPE_FUNCTION::apply);
    }
}
