/*
 * Static helpers for RouteStubDto beans covering three properties: date, start log value and end
 * log value. New instances and copies go through a nuiton Binder built for RouteStubDto.class
 * unless the caller passes one. Each filterBy method streams its source through the matching
 * predicate, and each uniqueIndexBy method keys a Guava immutable map with one of the extractor
 * functions declared first.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Fournit des méthodes utilitaires sur un bean de type {@link RouteStubDto}.
 *
 */
public abstract class GeneratedRouteStubHelper extends DataHelper {

    /**
     * Extractors passed to Maps.uniqueIndex; each reads one property through a
     * GeneratedRouteStubDto getter.
     */
    public static final Function<RouteStubDto, Date> DATE_FUNCTION = GeneratedRouteStubDto::getDate;

    public static final Function<RouteStubDto, Float> START_LOG_VALUE_FUNCTION = GeneratedRouteStubDto::getStartLogValue;

    public static final Function<RouteStubDto, Float> END_LOG_VALUE_FUNCTION = GeneratedRouteStubDto::getEndLogValue;

    public static <BeanType extends RouteStubDto> Class<BeanType> typeOfRouteStubDto() {
        // The unchecked cast returns RouteStubDto.class for every inferred BeanType.
        return (Class<BeanType>) RouteStubDto.class;
    }

    public static RouteStubDto newRouteStubDto() {
        return new RouteStubDto();
    }

    public static <BeanType extends RouteStubDto> BeanType newRouteStubDto(BeanType source) {
        Class<BeanType> sourceType = typeOfRouteStubDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newRouteStubDto(source, binder);
    }

    public static <BeanType extends RouteStubDto> BeanType newRouteStubDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // A plain RouteStubDto is created and cast to BeanType before the binder fills it from
        // source.
        BeanType result = (BeanType) newRouteStubDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends RouteStubDto> void copyRouteStubDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfRouteStubDto();
        // Follows the same steps as newRouteStubDto(source) but writes into an existing target
        // instead of a fresh bean.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends RouteStubDto> void copyRouteStubDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends RouteStubDto> Predicate<BeanType> newDatePredicate(Date date) {
        // A null date matches only stubs whose date is also null.
        return o -> Objects.equals(date, o.getDate());
    }

    public static <BeanType extends RouteStubDto> List<BeanType> filterByDate(Collection<BeanType> source, Date date) {
        return source.stream().filter(newDatePredicate(date)).collect(Collectors.toList());
    }

    public static <BeanType extends RouteStubDto> Predicate<BeanType> newStartLogValuePredicate(Float startLogValue) {
        // Boxed Float equality applies: NaN equals NaN, while 0.0f and -0.0f differ.
        return o -> Objects.equals(startLogValue, o.getStartLogValue());
    }

    public static <BeanType extends RouteStubDto> List<BeanType> filterByStartLogValue(Collection<BeanType> source, Float startLogValue) {
        return source.stream().filter(newStartLogValuePredicate(startLogValue)).collect(Collectors.toList());
    }

    public static <BeanType extends RouteStubDto> Predicate<BeanType> newEndLogValuePredicate(Float endLogValue) {
        return o -> Objects.equals(endLogValue, o.getEndLogValue());
    }

    public static <BeanType extends RouteStubDto> List<BeanType> filterByEndLogValue(Collection<BeanType> source, Float endLogValue) {
        // The result is a fresh list in source order; an empty collection yields an empty list.
        return source.stream().filter(newEndLogValuePredicate(endLogValue)).collect(Collectors.toList());
    }

    public static <BeanType extends RouteStubDto> ImmutableMap<Date, BeanType> uniqueIndexByDate(Iterable<BeanType> source) {
        // Throws IllegalArgumentException when two stubs share a date and NullPointerException
        // when a date is null, so callers need distinct, non-null dates.
        return Maps.uniqueIndex(source, DATE_FUNCTION::apply);
    }

    public static <BeanType extends RouteStubDto> ImmutableMap<Float, BeanType> uniqueIndexByStartLogValue(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, START_LOG_VALUE_FUNCTION::apply);
    }

    public static <BeanType extends RouteStubDto> ImmutableMap<Float, BeanType> uniqueIndexByEndLogValue(Iterable<BeanType> source) {
        // The same duplicate and null rules apply to end log values, which are compared as boxed
        // Float keys.
        return Maps.uniqueIndex(source, END_LOG_VALUE_FUNCTION::apply);
    }

}
