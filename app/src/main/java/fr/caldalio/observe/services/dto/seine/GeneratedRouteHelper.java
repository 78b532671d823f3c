/*
 * Static helpers for RouteDto beans: creating and copying instances through a nuiton Binder,
 * building equality predicates and filtered lists on date, start log value, end log value and
 * check level, and indexing collections by one of those properties. The extractor functions
 * declared first feed the uniqueIndexBy methods, while each filterBy method wraps the matching
 * newXPredicate. Creation and copy methods come in pairs: one obtains a binder for RouteDto.class
 * itself, and the other takes a caller-supplied binder so a loop can reuse one.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.OpenableHelper;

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
 * Fournit des méthodes utilitaires sur un bean de type {@link RouteDto}.
 *
 */
public abstract class GeneratedRouteHelper extends OpenableHelper {

    /**
     * Property extractors used by the uniqueIndexBy methods below; each reads one value through a
     * GeneratedRouteDto getter.
     */
    public static final Function<RouteDto, Date> DATE_FUNCTION = GeneratedRouteDto::getDate;

    public static final Function<RouteDto, Float> START_LOG_VALUE_FUNCTION = GeneratedRouteDto::getStartLogValue;

    public static final Function<RouteDto, Float> END_LOG_VALUE_FUNCTION = GeneratedRouteDto::getEndLogValue;

    public static final Function<RouteDto, Integer> CHECK_LEVEL_FUNCTION = GeneratedRouteDto::getCheckLevel;

    /**
     * The unchecked cast returns RouteDto.class whatever BeanType the caller infers, so binders
     * built from it work on RouteDto properties.
     */
    public static <BeanType extends RouteDto> Class<BeanType> typeOfRouteDto() {
        return (Class<BeanType>) RouteDto.class;
    }

    public static RouteDto newRouteDto() {
        return new RouteDto();
    }

    public static <BeanType extends RouteDto> BeanType newRouteDto(BeanType source) {
        Class<BeanType> sourceType = typeOfRouteDto();
        // A binder is requested on every call; callers copying many beans can pass one binder to
        // the two-argument overload instead.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newRouteDto(source, binder);
    }

    public static <BeanType extends RouteDto> BeanType newRouteDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new instance is always a plain RouteDto, even when BeanType names a subtype;
        // binder.copy then fills it from source.
        BeanType result = (BeanType) newRouteDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends RouteDto> void copyRouteDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfRouteDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends RouteDto> void copyRouteDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends RouteDto> Predicate<BeanType> newDatePredicate(Date date) {
        // Objects.equals lets a null date match only routes whose date is null; otherwise
        // Date.equals compares millisecond instants.
        return o -> Objects.equals(date, o.getDate());
    }

    public static <BeanType extends RouteDto> List<BeanType> filterByDate(Collection<BeanType> source, Date date) {
        // Returns a new list in the source's iteration order; an empty source gives an empty list,
        // and a null source throws NullPointerException.
        return source.stream().filter(newDatePredicate(date)).collect(Collectors.toList());
    }

    public static <BeanType extends RouteDto> Predicate<BeanType> newStartLogValuePredicate(Float startLogValue) {
        // Float.equals compares bit patterns, so NaN matches NaN while 0.0f does not match -0.0f.
        return o -> Objects.equals(startLogValue, o.getStartLogValue());
    }

    public static <BeanType extends RouteDto> List<BeanType> filterByStartLogValue(Collection<BeanType> source, Float startLogValue) {
        return source.stream().filter(newStartLogValuePredicate(startLogValue)).collect(Collectors.toList());
    }

    public static <BeanType extends RouteDto> Predicate<BeanType> newEndLogValuePredicate(Float endLogValue) {
        return o -> Objects.equals(endLogValue, o.getEndLogValue());
    }

    public static <BeanType extends RouteDto> List<BeanType> filterByEndLogValue(Collection<BeanType> source, Float endLogValue) {
        return source.stream().filter(newEndLogValuePredicate(endLogValue)).collect(Collectors.toList());
    }

    public static <BeanType extends RouteDto> Predicate<BeanType> newCheckLevelPredicate(int checkLevel) {
        // The int argument is boxed to Integer before comparison, so it matches by numeric value.
        return o -> Objects.equals(checkLevel, o.getCheckLevel());
    }

    public static <BeanType extends RouteDto> List<BeanType> filterByCheckLevel(Collection<BeanType> source, int checkLevel) {
        return source.stream().filter(newCheckLevelPredicate(checkLevel)).collect(Collectors.toList());
    }

    public static <BeanType extends RouteDto> ImmutableMap<Date, BeanType> uniqueIndexByDate(Iterable<BeanType> source) {
        // Guava's uniqueIndex throws IllegalArgumentException on duplicate keys and
        // NullPointerException on a null key, so two routes sharing one date fail the whole call;
        // the map keeps source order.
        return Maps.uniqueIndex(source, DATE_FUNCTION::apply);
    }

    public static <BeanType extends RouteDto> ImmutableMap<Float, BeanType> uniqueIndexByStartLogValue(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, START_LOG_VALUE_FUNCTION::apply);
    }

    public static <BeanType extends RouteDto> ImmutableMap<Float, BeanType> uniqueIndexByEndLogValue(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, END_LOG_VALUE_FUNCTION::apply);
    }

    public static <BeanType extends RouteDto> ImmutableMap<Integer, BeanType> uniqueIndexByCheckLevel(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, CHECK_LEVEL_FUNCTION::apply);
    }

}
