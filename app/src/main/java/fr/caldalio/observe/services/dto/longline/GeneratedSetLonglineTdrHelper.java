/*
 * Static helpers for SetLonglineTdrDto beans: they create beans, copy properties between beans
 * through a nuiton Binder, and select or index beans by their setting start timestamp. The create
 * and copy methods that take no binder build one from the class token and then copy with it. The
 * overloads that take a binder let a caller build one binder and reuse it across many copies. The
 * filter and index methods read the timestamp through the shared getter function and a predicate
 * factory.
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

public abstract class GeneratedSetLonglineTdrHelper extends DataHelper {

    public static final Function<SetLonglineTdrDto, Date> SETTING_START_TIME_STAMP_FUNCTION = GeneratedSetLonglineTdrDto::getSettingStartTimeStamp;

    /**
     * The unchecked cast always hands back SetLonglineTdrDto.class, whatever BeanType the caller
     * infers, so every binder built from it is made for that class.
     */
    public static <BeanType extends SetLonglineTdrDto> Class<BeanType> typeOfSetLonglineTdrDto() {
        return (Class<BeanType>) SetLonglineTdrDto.class;
    }

    public static SetLonglineTdrDto newSetLonglineTdrDto() {
        return new SetLonglineTdrDto();
    }

    public static <BeanType extends SetLonglineTdrDto> BeanType newSetLonglineTdrDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetLonglineTdrDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSetLonglineTdrDto(source, binder);
    }

    /**
     * The result is always a new plain SetLonglineTdrDto cast to BeanType, which the binder then
     * fills from source.
     */
    public static <BeanType extends SetLonglineTdrDto> BeanType newSetLonglineTdrDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newSetLonglineTdrDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends SetLonglineTdrDto> void copySetLonglineTdrDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetLonglineTdrDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends SetLonglineTdrDto> void copySetLonglineTdrDto(BeanType source, BeanType target, Binder<BeanType,BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals lets a null argument match only beans whose timestamp is also null; otherwise
     * Date.equals compares exact milliseconds.
     */
    public static <BeanType extends SetLonglineTdrDto> Predicate<BeanType> newSettingStartTimeStampPredicate(Date settingStartTimeStamp) {
        return o -> Objects.equals(settingStartTimeStamp, o.getSettingStartTimeStamp());
    }

    /**
     * Builds a new list in source order; an empty source or no match yields an empty list.
     */
    public static <BeanType extends SetLonglineTdrDto> List<BeanType> filterBySettingStartTimeStamp(Collection<BeanType> source, Date settingStartTimeStamp) {
        return source.stream()
            .filter(newSettingStartTimeStampPredicate(settingStartTimeStamp))
            .collect(Collectors.toList());
    }

    /**
     * Guava's uniqueIndex throws IllegalArgumentException when two beans share a timestamp and
     * NullPointerException when one has none; the map keeps source order.
     */
    public static <BeanType extends SetLonglineTdrDto> ImmutableMap<Date, BeanType> uniqueIndexBySettingStartTimeStamp(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SETTING_START_TIME_STAMP_FUNCTION::apply);
    }
}
