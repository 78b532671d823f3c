/*
 * Static helpers for SizeMeasureDto beans: they create beans, copy properties between them through
 * a nuiton Binder, and select or index them by size or by size measure type reference. The
 * overloads without a binder build one from the class token and then copy, while the overloads
 * taking a binder let callers reuse a single binder. Each filter method wraps the predicate
 * factory for its property, and each index method keys a Guava map with the matching getter
 * function.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.SizeMeasureTypeDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSizeMeasureHelper extends DataHelper {

    /**
     * These getter functions serve as the key extractors for the two unique indexes below.
     */
    public static final Function<SizeMeasureDto, Float> SIZE_FUNCTION = GeneratedSizeMeasureDto::getSize;
    public static final Function<SizeMeasureDto, ReferentialReference<SizeMeasureTypeDto>> SIZE_MEASURE_TYPE_FUNCTION = GeneratedSizeMeasureDto::getSizeMeasureType;

    /**
     * The unchecked cast always yields SizeMeasureDto.class, whatever BeanType is inferred.
     */
    public static <BeanType extends SizeMeasureDto> Class<BeanType> typeOfSizeMeasureDto() {
        return (Class<BeanType>) SizeMeasureDto.class;
    }

    public static SizeMeasureDto newSizeMeasureDto() {
        return new SizeMeasureDto();
    }

    public static <BeanType extends SizeMeasureDto> BeanType newSizeMeasureDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSizeMeasureDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSizeMeasureDto(source, binder);
    }

    /**
     * Always creates a plain SizeMeasureDto, casts it to BeanType, then lets the binder copy
     * source's properties into it.
     */
    public static <BeanType extends SizeMeasureDto> BeanType newSizeMeasureDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newSizeMeasureDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends SizeMeasureDto> void copySizeMeasureDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSizeMeasureDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends SizeMeasureDto> void copySizeMeasureDto(BeanType source, BeanType target, Binder<BeanType,BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Float.equals is used through Objects.equals, so 12.5f matches only an exact 12.5f, and a
     * null size matches only beans whose size is null.
     */
    public static <BeanType extends SizeMeasureDto> Predicate<BeanType> newSizePredicate(Float size) {
        return o -> Objects.equals(size, o.getSize());
    }

    /**
     * Returns a new list that keeps source order, and is empty when nothing matches.
     */
    public static <BeanType extends SizeMeasureDto> List<BeanType> filterBySize(Collection<BeanType> source, Float size) {
        return source.stream()
            .filter(newSizePredicate(size))
            .collect(Collectors.toList());
    }

    /**
     * Matching relies on ReferentialReference.equals; a null argument matches only beans with no
     * size measure type.
     */
    public static <BeanType extends SizeMeasureDto> Predicate<BeanType> newSizeMeasureTypePredicate(ReferentialReference<SizeMeasureTypeDto> sizeMeasureType) {
        return o -> Objects.equals(sizeMeasureType, o.getSizeMeasureType());
    }

    public static <BeanType extends SizeMeasureDto> List<BeanType> filterBySizeMeasureType(Collection<BeanType> source, ReferentialReference<SizeMeasureTypeDto> sizeMeasureType) {
        return source.stream()
            .filter(newSizeMeasureTypePredicate(sizeMeasureType))
            .collect(Collectors.toList());
    }

    /**
     * A repeated size, such as two beans measuring 12.5f, makes uniqueIndex throw
     * IllegalArgumentException; a null size throws NullPointerException.
     */
    public static <BeanType extends SizeMeasureDto> ImmutableMap<Float, BeanType> uniqueIndexBySize(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SIZE_FUNCTION::apply);
    }

    /**
     * Two measures of the same type cannot be indexed here; uniqueIndex throws on that duplicate
     * key and on a null reference.
     */
    public static <BeanType extends SizeMeasureDto> ImmutableMap<ReferentialReference<SizeMeasureTypeDto>, BeanType> uniqueIndexBySizeMeasureType(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SIZE_MEASURE_TYPE_FUNCTION::apply);
    }
}
