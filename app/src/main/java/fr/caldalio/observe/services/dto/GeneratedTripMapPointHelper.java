/*
 * Static helpers for TripMapPointDto built around four properties: time, latitude, longitude and
 * type. Each property gets a getter function, an equality predicate and a list filter built from
 * that predicate, plus a Guava unique index built from the getter function. Copies and clones go
 * through a nuiton Binder that is always created from TripMapPointDto.class, whatever subtype the
 * caller uses.
 */
package fr.caldalio.observe.services.dto;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.constants.TripMapPointType;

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
 * Helper Dto for {@link GeneratedTripMapPointDto}.
 *
 */
public abstract class GeneratedTripMapPointHelper {


    public static final Function<TripMapPointDto, java.util.Date> TIME_FUNCTION = GeneratedTripMapPointDto::getTime;
    public static final Function<TripMapPointDto, Float> LATITUDE_FUNCTION = GeneratedTripMapPointDto::getLatitude;
    public static final Function<TripMapPointDto, Float> LONGITUDE_FUNCTION = GeneratedTripMapPointDto::getLongitude;
    public static final Function<TripMapPointDto, TripMapPointType> TYPE_FUNCTION = GeneratedTripMapPointDto::getType;

    @SuppressWarnings("unchecked")
    public static <BeanType extends TripMapPointDto> Class<BeanType> typeOfTripMapPointDto() {
        return (Class<BeanType>) TripMapPointDto.class;
    }

    public static TripMapPointDto newTripMapPointDto() {
        return new TripMapPointDto();
    }


    /**
     * Builds a new binder on every call; to copy many points, build one binder and reuse it
     * through the two-argument overload.
     */
    public static <BeanType extends TripMapPointDto> BeanType newTripMapPointDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTripMapPointDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTripMapPointDto(source, binder);
    }

    public static <BeanType extends TripMapPointDto> BeanType newTripMapPointDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a plain TripMapPointDto; the unchecked cast does not change its
        // runtime class, whatever subtype the source is.
        BeanType result = (BeanType) newTripMapPointDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends TripMapPointDto> void copyTripMapPointDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTripMapPointDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends TripMapPointDto> void copyTripMapPointDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * When time is null, only points whose time is also null match, since Objects.equals treats
     * two nulls as equal.
     */
    public static <BeanType extends TripMapPointDto> Predicate<BeanType> newTimePredicate(Date time) {
        return o -> Objects.equals(time, o.getTime());
    }

    /**
     * Returns a new list of the matches in source iteration order; an empty source yields an empty
     * list.
     */
    public static <BeanType extends TripMapPointDto> List<BeanType> filterByTime(Collection<BeanType> $source, Date time) {
        return $source.stream().filter(newTimePredicate(time)).collect(Collectors.toList());
    }

    public static <BeanType extends TripMapPointDto> Predicate<BeanType> newLatitudePredicate(float latitude) {
        // The float is boxed, so Float.equals compares bit patterns: 0.0f does not match a point
        // at -0.0f, and NaN matches NaN.
        return o -> Objects.equals(latitude, o.getLatitude());
    }

    public static <BeanType extends TripMapPointDto> List<BeanType> filterByLatitude(Collection<BeanType> $source, float latitude) {
        return $source.stream().filter(newLatitudePredicate(latitude)).collect(Collectors.toList());
    }

    public static <BeanType extends TripMapPointDto> Predicate<BeanType> newLongitudePredicate(float longitude) {
        return o -> Objects.equals(longitude, o.getLongitude());
    }

    public static <BeanType extends TripMapPointDto> List<BeanType> filterByLongitude(Collection<BeanType> $source, float longitude) {
        return $source.stream().filter(newLongitudePredicate(longitude)).collect(Collectors.toList());
    }

    public static <BeanType extends TripMapPointDto> Predicate<BeanType> newTypePredicate(TripMapPointType type) {
        return o -> Objects.equals(type, o.getType());
    }

    public static <BeanType extends TripMapPointDto> List<BeanType> filterByType(Collection<BeanType> $source, TripMapPointType type) {
        return $source.stream().filter(newTypePredicate(type)).collect(Collectors.toList());
    }

    public static <BeanType extends TripMapPointDto> ImmutableMap<java.util.Date, BeanType> uniqueIndexByTime(Iterable<BeanType> $source) {
        // Maps.uniqueIndex throws IllegalArgumentException when two points share a key and
        // NullPointerException on a null key; for example, two points stamped at the same instant
        // fail the whole call.
        return Maps.uniqueIndex($source, TIME_FUNCTION::apply);
    }

    public static <BeanType extends TripMapPointDto> ImmutableMap<Float, BeanType> uniqueIndexByLatitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, LATITUDE_FUNCTION::apply);
    }

    public static <BeanType extends TripMapPointDto> ImmutableMap<Float, BeanType> uniqueIndexByLongitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, LONGITUDE_FUNCTION::apply);
    }

    public static <BeanType extends TripMapPointDto> ImmutableMap<TripMapPointType, BeanType> uniqueIndexByType(Iterable<BeanType> $source) {
        // Succeeds only if each TripMapPointType occurs at most once in the source.
        return Maps.uniqueIndex($source, TYPE_FUNCTION::apply);
    }

}
