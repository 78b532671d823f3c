/*
 * Static helpers over SetLonglineDetailCompositionDto beans. They provide getter functions for
 * each scalar property, a type token, factories and copies that go through a nuiton Binder, and
 * per-property predicates, filters and unique indexes. Predicates compare with Objects.equals,
 * each filter streams its source through the matching predicate, and each unique index passes the
 * matching getter function to Guava's Maps.uniqueIndex. The factory and copy overloads without a
 * binder build one from the type token on every call; the overloads taking a binder let callers
 * reuse one.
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

/** @see  SetLonglineDetailCompositionDto */
public abstract class GeneratedSetLonglineDetailCompositionHelper extends DataHelper {

    /**
     * Getter references reused as keys by the uniqueIndexBy methods; there is none for the section
     * set, so sections are neither filtered nor indexed here.
     */
    public static final Function<SetLonglineDetailCompositionDto, Date> SETTING_START_TIME_STAMP_FUNCTION = SetLonglineDetailCompositionDto::getSettingStartTimeStamp;

    public static final Function<SetLonglineDetailCompositionDto, Boolean> MONITORED_FUNCTION = SetLonglineDetailCompositionDto::getMonitored;

    public static final Function<SetLonglineDetailCompositionDto, Integer> TOTAL_SECTIONS_COUNT_FUNCTION = SetLonglineDetailCompositionDto::getTotalSectionsCount;

    public static final Function<SetLonglineDetailCompositionDto, Integer> BASKETS_PER_SECTION_COUNT_FUNCTION = SetLonglineDetailCompositionDto::getBasketsPerSectionCount;

    public static final Function<SetLonglineDetailCompositionDto, Integer> BRANCHLINES_PER_BASKET_COUNT_FUNCTION = SetLonglineDetailCompositionDto::getBranchlinesPerBasketCount;

    public static final Function<SetLonglineDetailCompositionDto, Boolean> HAULING_DIRECTION_SAME_AS_SETTING_FUNCTION = SetLonglineDetailCompositionDto::getHaulingDirectionSameAsSetting;

    public static final Function<SetLonglineDetailCompositionDto, Integer> HAULING_BREAKS_FUNCTION = SetLonglineDetailCompositionDto::getHaulingBreaks;

    /**
     * The raw cast lets the one class literal be returned as Class<BeanType> for whatever BeanType
     * the caller infers; the class is always SetLonglineDetailCompositionDto itself.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> Class<BeanType> typeOfSetLonglineDetailCompositionDto() {
        return (Class)SetLonglineDetailCompositionDto.class;
    }

    public static SetLonglineDetailCompositionDto newSetLonglineDetailCompositionDto() {
        return new SetLonglineDetailCompositionDto();
    }

    /**
     * Builds a new binder for the base type on each call; for many copies, pass one binder to the
     * overload below instead.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> BeanType newSetLonglineDetailCompositionDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetLonglineDetailCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSetLonglineDetailCompositionDto(source, binder);
    }

    /**
     * The new instance is always a plain SetLonglineDetailCompositionDto, whatever the runtime
     * class of source, and is cast to BeanType before the binder copies source into it.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> BeanType newSetLonglineDetailCompositionDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newSetLonglineDetailCompositionDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Same binder construction as the factory above, but copies into a caller-supplied target
     * instead of creating one.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> void copySetLonglineDetailCompositionDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetLonglineDetailCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> void copySetLonglineDetailCompositionDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals makes the match null-safe: a null argument selects beans whose timestamp is
     * null. Date equality compares instants, so two distinct Date objects for the same moment
     * match.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> Predicate<BeanType> newSettingStartTimeStampPredicate(Date settingStartTimeStamp) {
        return o -> Objects.equals(settingStartTimeStamp, o.getSettingStartTimeStamp());
    }

    /**
     * Returns a new list in the source's iteration order; an empty source gives an empty list.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> List<BeanType> filterBySettingStartTimeStamp(Collection<BeanType> $source, Date settingStartTimeStamp) {
        return $source.stream().filter(newSettingStartTimeStampPredicate(settingStartTimeStamp)).collect(Collectors.toList());
    }

    /**
     * A null argument matches only beans whose flag is null, not those set to false.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> Predicate<BeanType> newMonitoredPredicate(Boolean monitored) {
        return o -> Objects.equals(monitored, o.getMonitored());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> List<BeanType> filterByMonitored(Collection<BeanType> $source, Boolean monitored) {
        return $source.stream().filter(newMonitoredPredicate(monitored)).collect(Collectors.toList());
    }

    /**
     * Integer equality is by value, so 12 matches any bean holding 12 even when the Integer
     * instances differ, which a reference comparison would not guarantee.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> Predicate<BeanType> newTotalSectionsCountPredicate(Integer totalSectionsCount) {
        return o -> Objects.equals(totalSectionsCount, o.getTotalSectionsCount());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> List<BeanType> filterByTotalSectionsCount(Collection<BeanType> $source, Integer totalSectionsCount) {
        return $source.stream().filter(newTotalSectionsCountPredicate(totalSectionsCount)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> Predicate<BeanType> newBasketsPerSectionCountPredicate(Integer basketsPerSectionCount) {
        return o -> Objects.equals(basketsPerSectionCount, o.getBasketsPerSectionCount());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> List<BeanType> filterByBasketsPerSectionCount(Collection<BeanType> $source, Integer basketsPerSectionCount) {
        return $source.stream().filter(newBasketsPerSectionCountPredicate(basketsPerSectionCount)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> Predicate<BeanType> newBranchlinesPerBasketCountPredicate(Integer branchlinesPerBasketCount) {
        return o -> Objects.equals(branchlinesPerBasketCount, o.getBranchlinesPerBasketCount());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> List<BeanType> filterByBranchlinesPerBasketCount(Collection<BeanType> $source, Integer branchlinesPerBasketCount) {
        return $source.stream().filter(newBranchlinesPerBasketCountPredicate(branchlinesPerBasketCount)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> Predicate<BeanType> newHaulingDirectionSameAsSettingPredicate(Boolean haulingDirectionSameAsSetting) {
        return o -> Objects.equals(haulingDirectionSameAsSetting, o.getHaulingDirectionSameAsSetting());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> List<BeanType> filterByHaulingDirectionSameAsSetting(Collection<BeanType> $source, Boolean haulingDirectionSameAsSetting) {
        return $source.stream().filter(newHaulingDirectionSameAsSettingPredicate(haulingDirectionSameAsSetting)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> Predicate<BeanType> newHaulingBreaksPredicate(Integer haulingBreaks) {
        return o -> Objects.equals(haulingBreaks, o.getHaulingBreaks());
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> List<BeanType> filterByHaulingBreaks(Collection<BeanType> $source, Integer haulingBreaks) {
        return $source.stream().filter(newHaulingBreaksPredicate(haulingBreaks)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex keeps the source's iteration order. It throws IllegalArgumentException when
     * two beans share a key and NullPointerException when any key is null, so every bean needs a
     * distinct, non-null timestamp.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> ImmutableMap<Date, BeanType> uniqueIndexBySettingStartTimeStamp(Iterable<BeanType> $source) {
        // The method reference adapts the java.util.function getter to the Guava Function that
        // uniqueIndex expects.
        return Maps.uniqueIndex($source, SETTING_START_TIME_STAMP_FUNCTION::apply);
    }

    /**
     * Boolean keys allow at most two entries: three beans, or two beans both monitored true, make
     * uniqueIndex throw, and so does any bean with a null flag.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> ImmutableMap<Boolean, BeanType> uniqueIndexByMonitored(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MONITORED_FUNCTION::apply);
    }

    /**
     * Example: beans with totalSectionsCount 4, 6 and 4 fail on the second 4, while 4, 6 and 8
     * give a three-entry map keyed 4, 6, 8 in that order.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByTotalSectionsCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TOTAL_SECTIONS_COUNT_FUNCTION::apply);
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByBasketsPerSectionCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BASKETS_PER_SECTION_COUNT_FUNCTION::apply);
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByBranchlinesPerBasketCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BRANCHLINES_PER_BASKET_COUNT_FUNCTION::apply);
    }

    public static <BeanType extends SetLonglineDetailCompositionDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHaulingDirectionSameAsSetting(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HAULING_DIRECTION_SAME_AS_SETTING_FUNCTION::apply);
    }

    /**
     * A null haulingBreaks on any bean makes the whole index fail rather than skipping that bean.
     */
    public static <BeanType extends SetLonglineDetailCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByHaulingBreaks(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HAULING_BREAKS_FUNCTION::apply);
    }

}
