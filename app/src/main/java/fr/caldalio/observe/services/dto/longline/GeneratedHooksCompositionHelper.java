/*
 * Builds, copies, filters and indexes hook composition DTOs through static methods only, so
 * callers never need an instance of this abstract helper. Copies go through a Binder. The
 * one-argument forms build a fresh binder from the DTO class, while the overloads taking a binder
 * let a caller reuse one across many copies. Each filter pairs a predicate factory with a stream
 * pass over a collection. Each unique index keys a Guava immutable map with one of the four getter
 * functions declared at the top.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;

import java.util.Collection;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * The DtoHelper class for entity {@link fr.caldalio.observe.services.dto.longline.HooksCompositionDto hooksCompositionDto}.
 *
 * @see fr.caldalio.observe.services.dto.longline.HooksCompositionDto
 * @see fr.caldalio.observe.services.dto.longline.GeneratedHooksCompositionDto
 */
public abstract class GeneratedHooksCompositionHelper extends DataHelper {

    /**
     * Getter functions shared by the uniqueIndexBy methods below; each reads a single property, so
     * the function chosen decides the map key.
     */
    public static final Function<fr.caldalio.observe.services.dto.longline.HooksCompositionDto, Integer> PROPORTION_FUNCTION = fr.caldalio.observe.services.dto.longline.HooksCompositionDto::getProportion;
    public static final Function<fr.caldalio.observe.services.dto.longline.HooksCompositionDto, Integer> HOOK_OFFSET_FUNCTION = fr.caldalio.observe.services.dto.longline.HooksCompositionDto::getHookOffset;
    public static final Function<fr.caldalio.observe.services.dto.longline.HooksCompositionDto, fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookTypeDto>> HOOK_TYPE_FUNCTION = fr.caldalio.observe.services.dto.longline.HooksCompositionDto::getHookType;
    public static final Function<fr.caldalio.observe.services.dto.longline.HooksCompositionDto, fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookSizeDto>> HOOK_SIZE_FUNCTION = fr.caldalio.observe.services.dto.longline.HooksCompositionDto::getHookSize;

    /**
     * The class literal is cast through the raw Class type so it can be returned as Class of
     * whatever subtype the caller infers; the suppression covers that cast, and the value returned
     * is always the base HooksCompositionDto class.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> Class<BeanType> typeOfHooksCompositionDto() {
        return (Class) fr.caldalio.observe.services.dto.longline.HooksCompositionDto.class;
    }

    public static fr.caldalio.observe.services.dto.longline.HooksCompositionDto newHooksCompositionDto() {
        return new fr.caldalio.observe.services.dto.longline.HooksCompositionDto();
    }

    /**
     * Convenience copy that builds a new binder on every call; when copying many beans, building
     * one binder and passing it to the two-argument overload avoids rebuilding it each time.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> BeanType newHooksCompositionDto(BeanType source) {
        Class<BeanType> sourceType = typeOfHooksCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newHooksCompositionDto(source, binder);
    }

    /**
     * The result is always a new plain HooksCompositionDto from the no-argument factory, filled by
     * the binder, so a subtype source still yields a base-class instance; the cast to BeanType is
     * erased at run time and is not checked here.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> BeanType newHooksCompositionDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newHooksCompositionDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Same binder setup as the copy factory above, but it writes into an existing target instead
     * of allocating, so any code already holding target sees the copied values.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> void copyHooksCompositionDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfHooksCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * The caller owns the binder; this overload does no setup of its own and only delegates the
     * copy.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> void copyHooksCompositionDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Comparison uses Objects.equals, so a null proportion matches exactly the beans whose
     * proportion is null, and Integers compare by value, not identity: 150 matches 150 even
     * outside the small Integer cache.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> java.util.function.Predicate<BeanType> newProportionPredicate(final Integer proportion) {
        return input -> Objects.equals(proportion, input.getProportion());
    }

    /**
     * Keeps source iteration order and returns a new list. An empty source gives an empty list,
     * and a proportion shared by several beans returns all of them.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> java.util.List<BeanType> filterByProportion(Collection<BeanType> source, Integer proportion) {
        return source.stream().filter(newProportionPredicate(proportion)).collect(Collectors.toList());
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> java.util.function.Predicate<BeanType> newHookOffsetPredicate(final Integer hookOffset) {
        return input -> Objects.equals(hookOffset, input.getHookOffset());
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> java.util.List<BeanType> filterByHookOffset(Collection<BeanType> source, Integer hookOffset) {
        return source.stream().filter(newHookOffsetPredicate(hookOffset)).collect(Collectors.toList());
    }

    /**
     * Matching relies on ReferentialReference equality, so two distinct reference objects that are
     * equal under its equals method both match.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> java.util.function.Predicate<BeanType> newHookTypePredicate(final fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookTypeDto> hookType) {
        return input -> Objects.equals(hookType, input.getHookType());
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> java.util.List<BeanType> filterByHookType(Collection<BeanType> source, fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookTypeDto> hookType) {
        return source.stream().filter(newHookTypePredicate(hookType)).collect(Collectors.toList());
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> java.util.function.Predicate<BeanType> newHookSizePredicate(final fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookSizeDto> hookSize) {
        return input -> Objects.equals(hookSize, input.getHookSize());
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> java.util.List<BeanType> filterByHookSize(Collection<BeanType> source, fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookSizeDto> hookSize) {
        return source.stream().filter(newHookSizePredicate(hookSize)).collect(Collectors.toList());
    }

    /**
     * Guava's Maps.uniqueIndex allows one bean per key. Two beans with the same proportion, say
     * both 50, make it throw IllegalArgumentException. A bean with a null proportion makes it
     * throw NullPointerException, because immutable maps reject null keys. Map iteration follows
     * source order.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByProportion(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, PROPORTION_FUNCTION::apply);
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByHookOffset(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HOOK_OFFSET_FUNCTION::apply);
    }

    /**
     * The same uniqueness rule applies to hook type references, so a composition listing one hook
     * type at several sizes throws here; filterByHookType returns all such beans instead.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> ImmutableMap<fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookTypeDto>, BeanType> uniqueIndexByHookType(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HOOK_TYPE_FUNCTION::apply);
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.HooksCompositionDto> ImmutableMap<fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookSizeDto>, BeanType> uniqueIndexByHookSize(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HOOK_SIZE_FUNCTION::apply);
    }

}
