/*
 * Static helpers for TripLonglineActivityDto beans: creating them, copying their properties with a
 * Binder, and filtering or indexing collections by timestamp. The overloads without a binder build
 * one from BinderFactory for the TripLonglineActivityDto class on every call, so passing a
 * prepared binder avoids rebuilding it inside loops.
 */
package fr.caldalio.observe.services.dto.longline;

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
 * To generate TripLonglineActivityHelper bean.
 */
public abstract class GeneratedTripLonglineActivityHelper extends DataHelper {

    public static final Function<TripLonglineActivityDto, Date> TIME_STAMP_FUNCTION = GeneratedTripLonglineActivityDto::getTimeStamp;

    @SuppressWarnings("unchecked")
    public static <BeanType extends TripLonglineActivityDto> Class<BeanType> typeOfTripLonglineActivityDto() {
        return (Class<BeanType>) TripLonglineActivityDto.class;
    }


    public static TripLonglineActivityDto newTripLonglineActivityDto() {
        return new TripLonglineActivityDto();
    }

    public static <BeanType extends TripLonglineActivityDto> BeanType newTripLonglineActivityDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTripLonglineActivityDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTripLonglineActivityDto(source, binder);
    }

    @SuppressWarnings("unchecked")
    public static <BeanType extends TripLonglineActivityDto> BeanType newTripLonglineActivityDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newTripLonglineActivityDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends TripLonglineActivityDto> void copyTripLonglineActivityDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTripLonglineActivityDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends TripLonglineActivityDto> void copyTripLonglineActivityDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }


    /**
     * Objects.equals lets a null timeStamp match beans whose timestamp is also null, instead of
     * throwing.
     */
    public static <BeanType extends TripLonglineActivityDto> Predicate<BeanType> newTimeStampPredicate(Date timeStamp) {
        return p -> Objects.equals(timeStamp, p.getTimeStamp());
    }

    /**
     * Returns a new list in the source's iteration order; an empty source gives an empty list.
     */
    public static <BeanType extends TripLonglineActivityDto> List<BeanType> filterByTimeStamp(Collection<BeanType> $source, Date timeStamp) {
        return $source.stream().filter(newTimeStampPredicate(timeStamp)).collect(Collectors.toList());
    }


    /**
     * Guava's uniqueIndex throws IllegalArgumentException when two beans share a timestamp and
     * NullPointerException when a timestamp is null, so two activities at the same Date make the
     * whole call fail.
     */
    public static <BeanType extends TripLonglineActivityDto> ImmutableMap<Date, BeanType> uniqueIndexByTimeStamp(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TIME_STAMP_FUNCTION::apply);
    }

}
