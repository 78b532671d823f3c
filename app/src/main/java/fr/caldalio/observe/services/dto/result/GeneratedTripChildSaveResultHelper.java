/*
 * Static helpers for TripChildSaveResultDto beans: they create and copy them through a nuiton
 * Binder, and filter or index collections by the tripEndDateUpdated flag. The overloads without a
 * Binder build a new one for the base dto type on every call. The overloads that take a Binder
 * reuse the caller's, so a caller copying many beans can build one binder and pass it each time.
 */
package fr.caldalio.observe.services.dto.result;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Generated classes helper for the {@link TripChildSaveResultDto} dto.
 *
 * @see TripChildSaveResultDto
 * @see SaveResultHelper
 */
public abstract class GeneratedTripChildSaveResultHelper extends SaveResultHelper {

    /**
     * Reads the flag and is the key extractor for uniqueIndexByTripEndDateUpdated.
     */
    public static final Function<TripChildSaveResultDto, Boolean> TRIP_END_DATE_UPDATED_FUNCTION = GeneratedTripChildSaveResultDto::isTripEndDateUpdated;

    /**
     * Always returns the base class literal, cast unchecked to whatever BeanType the caller
     * infers.
     */
    public static <BeanType extends TripChildSaveResultDto> Class<BeanType> typeOfTripChildSaveResultDto() {
        return (Class<BeanType>) TripChildSaveResultDto.class;
    }

    public static TripChildSaveResultDto newTripChildSaveResultDto() {
        return new TripChildSaveResultDto();
    }

    public static <BeanType extends TripChildSaveResultDto> BeanType newTripChildSaveResultDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTripChildSaveResultDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTripChildSaveResultDto(source, binder);
    }

    /**
     * Starts from a fresh base dto and lets the binder fill it from source.
     */
    public static <BeanType extends TripChildSaveResultDto> BeanType newTripChildSaveResultDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newTripChildSaveResultDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends TripChildSaveResultDto> void copyTripChildSaveResultDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTripChildSaveResultDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends TripChildSaveResultDto> void copyTripChildSaveResultDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * The predicate boxes the wanted flag and compares it with Objects.equals.
     */
    public static <BeanType extends TripChildSaveResultDto> Predicate<BeanType> newTripEndDateUpdatedPredicate(boolean tripEndDateUpdated) {
        return o -> Objects.equals(tripEndDateUpdated, o.isTripEndDateUpdated());
    }

    /**
     * Returns a new list in the source's iteration order, which is empty when nothing matches.
     */
    public static <BeanType extends TripChildSaveResultDto> List<BeanType> filterByTripEndDateUpdated(Collection<BeanType> source, boolean tripEndDateUpdated) {
        return source.stream().filter(newTripEndDateUpdatedPredicate(tripEndDateUpdated)).collect(Collectors.toList());
    }

    /**
     * The key is a boolean, so the map holds at most two entries. Guava's uniqueIndex throws
     * IllegalArgumentException on a repeated key, so two beans that both have the flag true make
     * the call fail.
     */
    public static <BeanType extends TripChildSaveResultDto> ImmutableMap<Boolean, BeanType> uniqueIndexByTripEndDateUpdated(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, TRIP_END_DATE_UPDATED_FUNCTION::apply);
    }

}
