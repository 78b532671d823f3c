/*
 * Static helpers for ActivityLonglineStubDto beans, with the same creation, Binder-based copying,
 * filtering and unique-index operations as the full activity helper, but for only three
 * properties. Filters test with predicates built on Objects.equals. Indexes pass getter Function
 * constants to Guava's Maps.uniqueIndex, which fails on repeated or null keys.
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

public abstract class GeneratedActivityLonglineStubHelper extends DataHelper {

    /**
     * Getter references used as key extractors by the uniqueIndexBy methods at the end of the
     * class.
     */
    public static final Function<ActivityLonglineStubDto, Date> TIME_STAMP_FUNCTION = GeneratedActivityLonglineStubDto::getTimeStamp;
    public static final Function<ActivityLonglineStubDto, String> VESSEL_ACTIVITY_LONGLINE_LABEL_FUNCTION = GeneratedActivityLonglineStubDto::getVesselActivityLonglineLabel;
    public static final Function<ActivityLonglineStubDto, Boolean> HAS_SET_LONGLINE_FUNCTION = GeneratedActivityLonglineStubDto::getHasSetLongline;

    /**
     * Unchecked cast of the base class literal; the Class returned is always
     * ActivityLonglineStubDto, whatever BeanType is inferred.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends ActivityLonglineStubDto> Class<BeanType> typeOfActivityLonglineStubDto() {
        return (Class<BeanType>) ActivityLonglineStubDto.class;
    }

    public static ActivityLonglineStubDto newActivityLonglineStubDto() {
        return new ActivityLonglineStubDto();
    }

    public static <BeanType extends ActivityLonglineStubDto> BeanType newActivityLonglineStubDto(BeanType source) {
        Class<BeanType> sourceType = typeOfActivityLonglineStubDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newActivityLonglineStubDto(source, binder);
    }

    /**
     * Builds the result with the no-argument factory, so it is always a plain
     * ActivityLonglineStubDto, then copies properties from source into it with the given binder.
     */
    public static <BeanType extends ActivityLonglineStubDto> BeanType newActivityLonglineStubDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newActivityLonglineStubDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends ActivityLonglineStubDto> void copyActivityLonglineStubDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfActivityLonglineStubDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends ActivityLonglineStubDto> void copyActivityLonglineStubDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends ActivityLonglineStubDto> Predicate<BeanType> newTimeStampPredicate(Date timeStamp) {
        return o -> Objects.equals(timeStamp, o.getTimeStamp());
    }

    public static <BeanType extends ActivityLonglineStubDto> List<BeanType> filterByTimeStamp(Collection<BeanType> source, Date timeStamp) {
        return source.stream().filter(newTimeStampPredicate(timeStamp)).collect(Collectors.toList());
    }

    public static <BeanType extends ActivityLonglineStubDto> Predicate<BeanType> newVesselActivityLonglineLabelPredicate(String vesselActivityLonglineLabel) {
        return o -> Objects.equals(vesselActivityLonglineLabel, o.getVesselActivityLonglineLabel());
    }

    public static <BeanType extends ActivityLonglineStubDto> List<BeanType> filterByVesselActivityLonglineLabel(Collection<BeanType> source, String vesselActivityLonglineLabel) {
        return source.stream().filter(newVesselActivityLonglineLabelPredicate(vesselActivityLonglineLabel)).collect(Collectors.toList());
    }

    /**
     * The parameter is a boxed Boolean, so passing null selects the stubs whose getHasSetLongline
     * value is null.
     */
    public static <BeanType extends ActivityLonglineStubDto> Predicate<BeanType> newHasSetLonglinePredicate(Boolean hasSetLongline) {
        return o -> Objects.equals(hasSetLongline, o.getHasSetLongline());
    }

    /**
     * Returns matches in source order; an empty collection gives an empty list.
     */
    public static <BeanType extends ActivityLonglineStubDto> List<BeanType> filterByHasSetLongline(Collection<BeanType> source, Boolean hasSetLongline) {
        return source.stream().filter(newHasSetLonglinePredicate(hasSetLongline)).collect(Collectors.toList());
    }

    /**
     * Two stubs with the same timeStamp make Maps.uniqueIndex throw IllegalArgumentException, and
     * a null timeStamp makes it throw NullPointerException.
     */
    public static <BeanType extends ActivityLonglineStubDto> ImmutableMap<Date, BeanType> uniqueIndexByTimeStamp(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, TIME_STAMP_FUNCTION::apply);
    }

    /**
     * Labels must differ across all stubs; two stubs with the same label text make this throw
     * rather than keep one of them.
     */
    public static <BeanType extends ActivityLonglineStubDto> ImmutableMap<String, BeanType> uniqueIndexByVesselActivityLonglineLabel(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, VESSEL_ACTIVITY_LONGLINE_LABEL_FUNCTION::apply);
    }

    /**
     * Only two non-null keys exist, so a source of three stubs always fails, and a stub whose
     * value is null fails even on its own.
     */
    public static <BeanType extends ActivityLonglineStubDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHasSetLongline(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HAS_SET_LONGLINE_FUNCTION::apply);
    }

}
