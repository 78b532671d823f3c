/*
 * Creates and copies SetSeineTargetCatchDto instances through nuiton Binders. It also adds stream
 * and Guava helpers that select or index DTOs by their discarded flag. Both the predicate and the
 * index read the flag through DISCARDED_FUNCTION, so they agree on how it is obtained.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSetSeineTargetCatchHelper extends DataHelper {

    public static <BeanType extends SetSeineTargetCatchDto> Class<BeanType> typeOfSetSeineTargetCatchDto() {
        // Unchecked raw cast so the one DTO class serves any BeanType.
        return (Class) SetSeineTargetCatchDto.class;
    }

    public static SetSeineTargetCatchDto newSetSeineTargetCatchDto() {
        return new SetSeineTargetCatchDto();
    }

    public static <BeanType extends SetSeineTargetCatchDto> BeanType newSetSeineTargetCatchDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetSeineTargetCatchDto();
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        // Builds a fresh Binder on every call; the overload below accepts one, so callers copying
        // many beans can reuse it.
        return newSetSeineTargetCatchDto(source, binder);
    }

    public static <BeanType extends SetSeineTargetCatchDto> BeanType newSetSeineTargetCatchDto(BeanType source, Binder<BeanType,BeanType> binder) {
        // Always a plain SetSeineTargetCatchDto from the no-argument factory, then filled by the
        // binder from source.
        BeanType result = (BeanType) newSetSeineTargetCatchDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends SetSeineTargetCatchDto> void copySetSeineTargetCatchDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetSeineTargetCatchDto();
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends SetSeineTargetCatchDto> void copySetSeineTargetCatchDto(BeanType source, BeanType target, Binder<BeanType,BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Method reference to the getter; its primitive result is boxed into a Boolean.
     */
    public static final Function<SetSeineTargetCatchDto, Boolean> DISCARDED_FUNCTION = SetSeineTargetCatchDto::isDiscarded;

    public static <BeanType extends SetSeineTargetCatchDto> Predicate<BeanType> newDiscardedPredicate(boolean discarded) {
        // Objects.equals compares the boxed flag with the boxed argument, so true matches only
        // DTOs whose flag is true.
        return o -> java.util.Objects.equals(discarded, DISCARDED_FUNCTION.apply(o));
    }

    public static <BeanType extends SetSeineTargetCatchDto> java.util.List<BeanType> filterByDiscarded(Collection<BeanType> $source, boolean discarded) {
        // Returns a new list in source encounter order and leaves the source unchanged; an empty
        // source gives an empty list.
        return $source.stream().filter(newDiscardedPredicate(discarded)).collect(Collectors.toList());
    }

    public static <BeanType extends SetSeineTargetCatchDto> com.google.common.collect.ImmutableMap<Boolean, BeanType> uniqueIndexByDiscarded(Iterable<BeanType> $source) {
        // Guava's uniqueIndex throws IllegalArgumentException on a repeated key, and a boolean key
        // has only two values. A source of [true, false] yields a two-entry map, while [true,
        // false, true] fails on the second true.
        return Maps.uniqueIndex($source, DISCARDED_FUNCTION::apply);
    }
}
