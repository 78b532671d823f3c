/*
 * Static helpers for BasketDto beans: accessor functions for the setting and hauling identifiers
 * and the two floatline lengths, copying through a Binder, and per-property predicates, filters
 * and unique indexes built from those accessors. Creation and copy go through typeOfBasketDto and
 * BinderFactory, while filters and indexes reuse the predicates and function constants, so each
 * property is read the same way everywhere.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedBasketHelper extends DataHelper {
    /**
     * Each constant reads one property, and the uniqueIndexBy methods use them as key extractors.
     */
    public static final Function<BasketDto, Integer> SETTING_IDENTIFIER_FUNCTION = GeneratedBasketDto::getSettingIdentifier;
    public static final Function<BasketDto, Integer> HAULING_IDENTIFIER_FUNCTION = GeneratedBasketDto::getHaulingIdentifier;
    public static final Function<BasketDto, Float> FLOATLINE1_LENGTH_FUNCTION = GeneratedBasketDto::getFloatline1Length;
    public static final Function<BasketDto, Float> FLOATLINE2_LENGTH_FUNCTION = GeneratedBasketDto::getFloatline2Length;

    /**
     * Always returns BasketDto.class whatever BeanType the caller binds; the cast only satisfies
     * the generic signature, so binders built from it cover BasketDto's properties.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends BasketDto> Class<BeanType> typeOfBasketDto() {
        return (Class<BeanType>) BasketDto.class;
    }

    public static BasketDto newBasketDto() {
        return new BasketDto();
    }

    public static <BeanType extends BasketDto> BeanType newBasketDto(BeanType source) {
        Class<BeanType> sourceType = typeOfBasketDto();
        // A new binder is built on every call; callers copying many beans can build one and pass
        // it to the two-argument overload.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newBasketDto(source, binder);
    }

    public static <BeanType extends BasketDto> BeanType newBasketDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The target is always a fresh BasketDto from newBasketDto(), then filled by the binder
        // from source, so source itself is left unchanged.
        BeanType result = (BeanType) newBasketDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends BasketDto> void copyBasketDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfBasketDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends BasketDto> void copyBasketDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends BasketDto> Predicate<BeanType> newSettingIdentifierPredicate(Integer settingIdentifier) {
        // Objects.equals lets a null identifier match beans whose identifier is null, and a
        // non-null one match by Integer.equals; for example 3 matches 3 but not null.
        return o -> Objects.equals(settingIdentifier, o.getSettingIdentifier());
    }

    public static <BeanType extends BasketDto> List<BeanType> filterBySettingIdentifier(Collection<BeanType> source, Integer settingIdentifier) {
        // Returns a new list in the source's iteration order, and an empty source gives an empty
        // list.
        return source.stream().filter(newSettingIdentifierPredicate(settingIdentifier)).collect(Collectors.toList());
    }

    public static <BeanType extends BasketDto> Predicate<BeanType> newHaulingIdentifierPredicate(Integer haulingIdentifier) {
        return o -> Objects.equals(haulingIdentifier, o.getHaulingIdentifier());
    }

    public static <BeanType extends BasketDto> List<BeanType> filterByHaulingIdentifier(Collection<BeanType> source, Integer haulingIdentifier) {
        return source.stream().filter(newHaulingIdentifierPredicate(haulingIdentifier)).collect(Collectors.toList());
    }

    public static <BeanType extends BasketDto> Predicate<BeanType> newFloatline1LengthPredicate(Float floatline1Length) {
        // Float.equals compares bit patterns, so 0.0f and -0.0f don't match while NaN matches NaN;
        // lengths must be exactly equal, with no tolerance.
        return o -> Objects.equals(floatline1Length, o.getFloatline1Length());
    }

    public static <BeanType extends BasketDto> List<BeanType> filterByFloatline1Length(Collection<BeanType> source, Float floatline1Length) {
        return source.stream().filter(newFloatline1LengthPredicate(floatline1Length)).collect(Collectors.toList());
    }

    public static <BeanType extends BasketDto> Predicate<BeanType> newFloatline2LengthPredicate(Float floatline2Length) {
        return o -> Objects.equals(floatline2Length, o.getFloatline2Length());
    }

    public static <BeanType extends BasketDto> List<BeanType> filterByFloatline2Length(Collection<BeanType> source, Float floatline2Length) {
        return source.stream().filter(newFloatline2LengthPredicate(floatline2Length)).collect(Collectors.toList());
    }

    public static <BeanType extends BasketDto> ImmutableMap<Integer, BeanType> uniqueIndexBySettingIdentifier(Iterable<BeanType> source) {
        // Guava's uniqueIndex throws IllegalArgumentException when two baskets share an identifier
        // and NullPointerException when one is null; the map keeps source iteration order.
        return Maps.uniqueIndex(source, SETTING_IDENTIFIER_FUNCTION::apply);
    }

    public static <BeanType extends BasketDto> ImmutableMap<Integer, BeanType> uniqueIndexByHaulingIdentifier(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HAULING_IDENTIFIER_FUNCTION::apply);
    }

    public static <BeanType extends BasketDto> ImmutableMap<Float, BeanType> uniqueIndexByFloatline1Length(Iterable<BeanType> source) {
        // The same duplicate and null rules apply to float keys, so for example two baskets of
        // length 12.5 make the index fail.
        return Maps.uniqueIndex(source, FLOATLINE1_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends BasketDto> ImmutableMap<Float, BeanType> uniqueIndexByFloatline2Length(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FLOATLINE2_LENGTH_FUNCTION::apply);
    }

}
