/*
 * Static helpers for ActivitySeineStubDto beans. They create instances and copy beans with a
 * nuiton Binder, build equality predicates and filters on five properties, and index collections
 * with Guava's Maps.uniqueIndex. The getter-function constants are shared by the index methods, so
 * each index uses the same key extraction as its property. Each copy or clone method comes in two
 * forms: one asks BinderFactory for a binder on every call, and the other takes a binder from the
 * caller, so a caller copying many beans can obtain the binder once and reuse it.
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

public abstract class GeneratedActivitySeineStubHelper extends DataHelper {

    /**
     * Getter references kept as constants so the uniqueIndexBy methods key on exactly what the
     * getter returns, including null.
     */
    public final static Function<ActivitySeineStubDto, Date> TIME_FUNCTION = GeneratedActivitySeineStubDto::getTime;

    public final static Function<ActivitySeineStubDto, Float> LATITUDE_FUNCTION = GeneratedActivitySeineStubDto::getLatitude;

    public final static Function<ActivitySeineStubDto, Float> LONGITUDE_FUNCTION = GeneratedActivitySeineStubDto::getLongitude;

    public final static Function<ActivitySeineStubDto, Float> SEA_SURFACE_TEMPERATURE_FUNCTION = GeneratedActivitySeineStubDto::getSeaSurfaceTemperature;

    public final static Function<ActivitySeineStubDto, Boolean> ACTIVITY_FIN_DE_VEILLE_FUNCTION = GeneratedActivitySeineStubDto::isActivityFinDeVeille;


    /**
     * The raw cast lets one method hand back Class of any requested subtype, but the Class object
     * is always the base ActivitySeineStubDto class, so binders built from it are always built for
     * the base class.
     */
    public static <BeanType extends ActivitySeineStubDto> Class<BeanType> typeOfActivitySeineStubDto() {
        return (Class) ActivitySeineStubDto.class;
    }

    public static ActivitySeineStubDto newActivitySeineStubDto() {
        return new ActivitySeineStubDto();
    }

    /**
     * Asks for a fresh binder for the base class, then delegates to the two-argument overload.
     */
    public static <BeanType extends ActivitySeineStubDto> BeanType newActivitySeineStubDto(BeanType source) {
        Class<BeanType> sourceType = typeOfActivitySeineStubDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newActivitySeineStubDto(source, binder);
    }

    public static <BeanType extends ActivitySeineStubDto> BeanType newActivitySeineStubDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new instance is always a plain ActivitySeineStubDto, whatever runtime subtype source
        // has, and the cast to BeanType is unchecked.
        BeanType result = (BeanType) newActivitySeineStubDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target instead of creating one; the binder is requested anew on each
     * call, unlike the overload below.
     */
    public static <BeanType extends ActivitySeineStubDto> void copyActivitySeineStubDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfActivitySeineStubDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends ActivitySeineStubDto> void copyActivitySeineStubDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals never throws on null, and a null time matches only beans whose time is also
     * null.
     */
    public static <BeanType extends ActivitySeineStubDto> Predicate<BeanType> newTimePredicate(Date time) {
        return o -> Objects.equals(time, o.getTime());
    }

    /**
     * Returns a new list in the source's iteration order, and an empty source gives an empty list;
     * beans timed t1, t2, t1 filtered by t1 yield the first and third.
     */
    public static <BeanType extends ActivitySeineStubDto> List<BeanType> filterByTime(Collection<BeanType> $source, Date time) {
        return $source.stream()
                .filter(newTimePredicate(time))
                .collect(Collectors.toList());
    }

    public static <BeanType extends ActivitySeineStubDto> Predicate<BeanType> newLatitudePredicate(Float latitude) {
        // Float.equals compares exact bit patterns, so 12.5f does not match 12.500001f, while NaN
        // does match NaN.
        return o -> Objects.equals(latitude, o.getLatitude());
    }

    public static <BeanType extends ActivitySeineStubDto> List<BeanType> filterByLatitude(Collection<BeanType> $source, Float latitude) {
        return $source.stream()
                .filter(newLatitudePredicate(latitude))
                .collect(Collectors.toList());
    }

    public static <BeanType extends ActivitySeineStubDto> Predicate<BeanType> newLongitudePredicate(Float longitude) {
        return o -> Objects.equals(longitude, o.getLongitude());
    }

    public static <BeanType extends ActivitySeineStubDto> List<BeanType> filterByLongitude(Collection<BeanType> $source, Float longitude) {
        return $source.stream()
                .filter(newLongitudePredicate(longitude))
                .collect(Collectors.toList());
    }

    public static <BeanType extends ActivitySeineStubDto> Predicate<BeanType> newSeaSurfaceTemperaturePredicate(Float seaSurfaceTemperature) {
        return o -> Objects.equals(seaSurfaceTemperature, o.getSeaSurfaceTemperature());
    }

    public static <BeanType extends ActivitySeineStubDto> List<BeanType> filterBySeaSurfaceTemperature(Collection<BeanType> $source, Float seaSurfaceTemperature) {
        return $source.stream()
                .filter(newSeaSurfaceTemperaturePredicate(seaSurfaceTemperature))
                .collect(Collectors.toList());
    }

    public static <BeanType extends ActivitySeineStubDto> Predicate<BeanType> newActivityFinDeVeillePredicate(boolean activityFinDeVeille) {
        // The argument is a primitive and cannot be null, so unlike the other predicates this one
        // cannot select beans by a missing value.
        return o -> Objects.equals(activityFinDeVeille, o.isActivityFinDeVeille());
    }

    public static <BeanType extends ActivitySeineStubDto> List<BeanType> filterByActivityFinDeVeille(Collection<BeanType> $source, boolean activityFinDeVeille) {
        return $source.stream()
                .filter(newActivityFinDeVeillePredicate(activityFinDeVeille))
                .collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex keeps source order but throws IllegalArgumentException when two beans share
     * a time and NullPointerException when a time is null; filterByTime handles duplicates
     * instead.
     */
    public static <BeanType extends ActivitySeineStubDto> ImmutableMap<Date, BeanType> uniqueIndexByTime(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GeneratedActivitySeineStubHelper.TIME_FUNCTION::apply);
    }

    /**
     * Keys use Float equality, so 0.0f and -0.0f become separate keys.
     */
    public static <BeanType extends ActivitySeineStubDto> ImmutableMap<Float, BeanType> uniqueIndexByLatitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GeneratedActivitySeineStubHelper.LATITUDE_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineStubDto> ImmutableMap<Float, BeanType> uniqueIndexByLongitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GeneratedActivitySeineStubHelper.LONGITUDE_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineStubDto> ImmutableMap<Float, BeanType> uniqueIndexBySeaSurfaceTemperature(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GeneratedActivitySeineStubHelper.SEA_SURFACE_TEMPERATURE_FUNCTION::apply);
    }

    /**
     * Only two keys exist, so a source with more than one true or more than one false bean fails;
     * flags true, false, true throw on the third bean.
     */
    public static <BeanType extends ActivitySeineStubDto> ImmutableMap<Boolean, BeanType> uniqueIndexByActivityFinDeVeille(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GeneratedActivitySeineStubHelper.ACTIVITY_FIN_DE_VEILLE_FUNCTION::apply);
    }

}
