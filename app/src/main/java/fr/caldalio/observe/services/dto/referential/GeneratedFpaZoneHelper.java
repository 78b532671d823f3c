/*
 * Static helpers for FpaZoneDto beans: they create beans, copy properties through a nuiton Binder,
 * and filter or index zones by start date and end date. The overloads without a binder build one
 * for the FpaZoneDto class and then do the same copy as the overloads that take a caller's binder.
 * All date matching goes through Date equality, in the predicates, in the filters built on them,
 * and in the indexes keyed by the two shared functions.
 */
package fr.caldalio.observe.services.dto.referential;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedFpaZoneHelper extends I18nReferentialHelper {

    /**
     * Key extractors shared by uniqueIndexByStartDate and uniqueIndexByEndDate.
     */
    public static final Function<FpaZoneDto, Date> START_DATE_FUNCTION = GeneratedFpaZoneDto::getStartDate;
    public static final Function<FpaZoneDto, Date> END_DATE_FUNCTION = GeneratedFpaZoneDto::getEndDate;

    @SuppressWarnings("unchecked")
    public static <BeanType extends FpaZoneDto> Class<BeanType> typeOfFpaZoneDto() {
        return (Class<BeanType>) FpaZoneDto.class;
    }

    public static FpaZoneDto newFpaZoneDto() {
        return new FpaZoneDto();
    }

    public static <BeanType extends FpaZoneDto> BeanType newFpaZoneDto(BeanType source) {
        Class<BeanType> sourceType = typeOfFpaZoneDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newFpaZoneDto(source, binder);
    }

    public static <BeanType extends FpaZoneDto> BeanType newFpaZoneDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The fresh bean is created first, so the result holds only what the binder copies from
        // source.
        BeanType result = (BeanType) newFpaZoneDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends FpaZoneDto> void copyFpaZoneDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfFpaZoneDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends FpaZoneDto> void copyFpaZoneDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends FpaZoneDto> Predicate<BeanType> newStartDatePredicate(Date startDate) {
        // Date.equals compares the exact millisecond instant, so two dates on the same day but one
        // second apart do not match; a null date matches only zones with no start date.
        return o -> Objects.equals(startDate, o.getStartDate());
    }

    public static <BeanType extends FpaZoneDto> List<BeanType> filterByStartDate(Collection<BeanType> source, Date startDate) {
        return source.stream().filter(newStartDatePredicate(startDate)).collect(Collectors.toList());
    }

    public static <BeanType extends FpaZoneDto> Predicate<BeanType> newEndDatePredicate(Date endDate) {
        return o -> Objects.equals(endDate, o.getEndDate());
    }

    public static <BeanType extends FpaZoneDto> List<BeanType> filterByEndDate(Collection<BeanType> source, Date endDate) {
        // Like filterByStartDate, this returns a new list in source order, which is empty when
        // nothing matches.
        return source.stream().filter(newEndDatePredicate(endDate)).collect(Collectors.toList());
    }

    public static <BeanType extends FpaZoneDto> com.google.common.collect.ImmutableMap<java.util.Date, BeanType> uniqueIndexByStartDate(Iterable<BeanType> source) {
        // If two zones share a start date, or one zone has a null start date, Guava's uniqueIndex
        // throws; otherwise each date maps to its single zone.
        return Maps.uniqueIndex(source, START_DATE_FUNCTION::apply);
    }

    public static <BeanType extends FpaZoneDto> com.google.common.collect.ImmutableMap<java.util.Date, BeanType> uniqueIndexByEndDate(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, END_DATE_FUNCTION::apply);
    }

}
