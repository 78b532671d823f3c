package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.DataReference;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Static helpers for SetLonglineStubDto beans: factories and Binder-based copies, plus four
 * helpers for each of its three properties. Each property gets a getter function, an equality
 * predicate, a filter that collects matches into a new list, and a Guava unique index keyed by
 * that property. The filters are built on the predicates and the unique indexes on the FUNCTION
 * constants, so a change to one of those changes the results of the methods that use it.
 */
public abstract class GeneratedSetLonglineStubHelper extends DataHelper {

    /**
     * These getter functions are the key extractors passed to Maps.uniqueIndex by the
     * uniqueIndexBy methods.
     */
    public static final Function<SetLonglineStubDto, String> HOME_ID_FUNCTION = fr.caldalio.observe.services.dto.longline.SetLonglineStubDto::getHomeId;

    public static final Function<SetLonglineStubDto, Integer> NUMBER_FUNCTION = fr.caldalio.observe.services.dto.longline.SetLonglineStubDto::getNumber;

    public static final Function<SetLonglineStubDto, DataReference<ActivityLonglineDto>> ACTIVITY_LONGLINE_FUNCTION = fr.caldalio.observe.services.dto.longline.SetLonglineStubDto::getActivityLongline;

    /**
     * Raw cast so one generic signature serves any BeanType; the value is always
     * SetLonglineStubDto.class.
     */
    public static <BeanType extends SetLonglineStubDto> Class<BeanType> typeOfSetLonglineStubDto() {
        //noinspection unchecked
        return (Class) fr.caldalio.observe.services.dto.longline.SetLonglineStubDto.class;
    }

    public static SetLonglineStubDto newSetLonglineStubDto() {
        return new fr.caldalio.observe.services.dto.longline.SetLonglineStubDto();
    }

    /**
     * Builds a new binder per call; pass one to the overload below to reuse it across many copies.
     */
    public static <BeanType extends SetLonglineStubDto> BeanType newSetLonglineStubDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetLonglineStubDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSetLonglineStubDto(source, binder);
    }

    public static <BeanType extends SetLonglineStubDto> BeanType newSetLonglineStubDto(BeanType source, Binder<BeanType, BeanType> binder) {
        //noinspection unchecked
        BeanType result = (BeanType) newSetLonglineStubDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends SetLonglineStubDto> void copySetLonglineStubDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetLonglineStubDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SetLonglineStubDto> void copySetLonglineStubDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    /**
     * Uses Objects.equals, so a null homeId matches stubs whose homeId is null, and non-null ids
     * match by String equality.
     */
    public static <BeanType extends SetLonglineStubDto> Predicate<BeanType> newHomeIdPredicate(String homeId) {
        return o -> Objects.equals(homeId, o.getHomeId());
    }

    /**
     * Collects matches into a new list in the iteration order of $source; with no matches the list
     * is empty, not null.
     */
    public static <BeanType extends SetLonglineStubDto> List<BeanType> filterByHomeId(Collection<BeanType> $source, String homeId) {
        return $source.stream().filter(newHomeIdPredicate(homeId)).collect(Collectors.toList());
    }

    /**
     * Compares Integers by value, so newNumberPredicate(3) accepts a stub numbered 3 even if it
     * holds a different Integer object; null matches only stubs with no number.
     */
    public static <BeanType extends SetLonglineStubDto> Predicate<BeanType> newNumberPredicate(Integer number) {
        return o -> Objects.equals(number, o.getNumber());
    }

    public static <BeanType extends SetLonglineStubDto> List<BeanType> filterByNumber(Collection<BeanType> $source, Integer number) {
        return $source.stream().filter(newNumberPredicate(number)).collect(Collectors.toList());
    }

    /**
     * The match depends on DataReference's equals, because Objects.equals delegates to it for
     * non-null values.
     */
    public static <BeanType extends SetLonglineStubDto> Predicate<BeanType> newActivityLonglinePredicate(DataReference<ActivityLonglineDto> activityLongline) {
        return o -> Objects.equals(activityLongline, o.getActivityLongline());
    }

    /**
     * Filters by activity reference; a null reference selects the stubs that have no activity set.
     */
    public static <BeanType extends SetLonglineStubDto> List<BeanType> filterByActivityLongline(Collection<BeanType> $source, DataReference<ActivityLonglineDto> activityLongline) {
        return $source.stream().filter(newActivityLonglinePredicate(activityLongline)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex needs distinct non-null keys: two stubs with the same homeId raise
     * IllegalArgumentException, and a null homeId raises NullPointerException. The map keeps the
     * iteration order of $source.
     */
    public static <BeanType extends SetLonglineStubDto> ImmutableMap<String, BeanType> uniqueIndexByHomeId(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOME_ID_FUNCTION::apply);
    }

    /**
     * Same rules keyed by number: stubs numbered 1, 2, 2 fail on the second 2, and a stub with no
     * number fails on its null key.
     */
    public static <BeanType extends SetLonglineStubDto> ImmutableMap<Integer, BeanType> uniqueIndexByNumber(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, NUMBER_FUNCTION::apply);
    }

    /**
     * Keys rely on DataReference equals and hashCode, so two stubs pointing at equal references
     * count as duplicates and make the call fail.
     */
    public static <BeanType extends SetLonglineStubDto> ImmutableMap<DataReference<ActivityLonglineDto>, BeanType> uniqueIndexByActivityLongline(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, ACTIVITY_LONGLINE_FUNCTION::apply);
    }
}
