/*
 * Static helpers for FloatlinesCompositionDto beans that create and copy them through a nuiton
 * Binder, select beans whose length, proportion or line type equals a given value, and index beans
 * by one of those properties in a Guava ImmutableMap. The three getter function constants supply
 * keys to the uniqueIndexBy methods. The filterBy methods get their tests from the newXPredicate
 * methods. Overloads taking no binder build one per call from the class given by
 * typeOfFloatlinesCompositionDto.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.LineTypeDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedFloatlinesCompositionHelper extends DataHelper {

    /**
     * Key extractor for uniqueIndexByLength; a null length on any bean makes that index throw
     * NullPointerException.
     */
    public static final Function<FloatlinesCompositionDto, Float> LENGTH_FUNCTION = GeneratedFloatlinesCompositionDto::getLength;

    public static final Function<FloatlinesCompositionDto, Integer> PROPORTION_FUNCTION = GeneratedFloatlinesCompositionDto::getProportion;

    public static final Function<FloatlinesCompositionDto, ReferentialReference<LineTypeDto>> LINE_TYPE_FUNCTION = GeneratedFloatlinesCompositionDto::getLineType;

    public static <BeanType extends FloatlinesCompositionDto> Class<BeanType> typeOfFloatlinesCompositionDto() {
        // The raw cast returns FloatlinesCompositionDto.class for every BeanType, so binders built
        // from it cover that class's properties.
        return (Class) FloatlinesCompositionDto.class;
    }

    public static FloatlinesCompositionDto newFloatlinesCompositionDto() {
        return new FloatlinesCompositionDto();
    }

    public static <BeanType extends FloatlinesCompositionDto> BeanType newFloatlinesCompositionDto(BeanType source) {
        // Builds a binder on each call and hands off to the overload below; reuse a binder there
        // when cloning many beans.
        Class<BeanType> sourceType = typeOfFloatlinesCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newFloatlinesCompositionDto(source, binder);
    }

    public static <BeanType extends FloatlinesCompositionDto> BeanType newFloatlinesCompositionDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new bean comes from the no-argument factory and is cast unchecked, so its runtime
        // class is FloatlinesCompositionDto, not necessarily BeanType.
        BeanType result = (BeanType) newFloatlinesCompositionDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends FloatlinesCompositionDto> void copyFloatlinesCompositionDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfFloatlinesCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends FloatlinesCompositionDto> void copyFloatlinesCompositionDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        // Overwrites target in place with what the given binder copies; source is only read.
        binder.copy(source, target);
    }

    public static <BeanType extends FloatlinesCompositionDto> Predicate<BeanType> newLengthPredicate(Float length) {
        // Float.equals compares exactly, so a length of 2.5f matches only beans whose length is
        // exactly 2.5f, and a null length matches only null lengths.
        return o -> Objects.equals(length, o.getLength());
    }

    public static <BeanType extends FloatlinesCompositionDto> List<BeanType> filterByLength(Collection<BeanType> source, Float length) {
        return source.stream().filter(newLengthPredicate(length)).collect(Collectors.toList());
    }

    public static <BeanType extends FloatlinesCompositionDto> Predicate<BeanType> newProportionPredicate(Integer proportion) {
        return o -> Objects.equals(proportion, o.getProportion());
    }

    public static <BeanType extends FloatlinesCompositionDto> List<BeanType> filterByProportion(Collection<BeanType> source, Integer proportion) {
        // Returns a new list in source order; with a null proportion it keeps the beans whose
        // proportion is null.
        return source.stream().filter(newProportionPredicate(proportion)).collect(Collectors.toList());
    }

    public static <BeanType extends FloatlinesCompositionDto> Predicate<BeanType> newLineTypePredicate(ReferentialReference<LineTypeDto> lineType) {
        // Equality here is ReferentialReference's equals.
        return o -> Objects.equals(lineType, o.getLineType());
    }

    public static <BeanType extends FloatlinesCompositionDto> List<BeanType> filterByLineType(Collection<BeanType> source, ReferentialReference<LineTypeDto> lineType) {
        return source.stream().filter(newLineTypePredicate(lineType)).collect(Collectors.toList());
    }

    public static <BeanType extends FloatlinesCompositionDto> ImmutableMap<Float, BeanType> uniqueIndexByLength(Iterable<BeanType> source) {
        // Two compositions both of length 2.5f make Maps.uniqueIndex throw
        // IllegalArgumentException; with distinct non-null lengths the map follows source order.
        return Maps.uniqueIndex(source, LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends FloatlinesCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByProportion(Iterable<BeanType> source) {
        // Proportions 40, 60 give a two-entry map, while 50, 50 throws IllegalArgumentException on
        // the second bean.
        return Maps.uniqueIndex(source, PROPORTION_FUNCTION::apply);
    }

    public static <BeanType extends FloatlinesCompositionDto> ImmutableMap<ReferentialReference<LineTypeDto>, BeanType> uniqueIndexByLineType(Iterable<BeanType> source) {
        // Throws when two beans carry equal line type references or any bean's line type is null.
        return Maps.uniqueIndex(source, LINE_TYPE_FUNCTION::apply);
    }
}
