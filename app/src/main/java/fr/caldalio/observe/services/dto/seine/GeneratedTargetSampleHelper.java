/*
 * Static helpers for TargetSampleDto beans that copy them property by property through a Binder
 * and select or index them by nature or discarded flag. The copy methods without a binder build a
 * new one on each call from typeOfTargetSampleDto. The overloads that take a binder let callers
 * reuse one.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.CommentableHelper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedTargetSampleHelper extends CommentableHelper {

    /**
     * Key extractors used by the unique-index methods below.
     */
    public static final Function<TargetSampleDto, String> NATURE_FUNCTION = GeneratedTargetSampleDto::getNature;
    public static final Function<TargetSampleDto, Boolean> DISCARDED_FUNCTION = GeneratedTargetSampleDto::getDiscarded;

    @SuppressWarnings("unchecked")
    public static <BeanType extends TargetSampleDto> Class<BeanType> typeOfTargetSampleDto() {
        return (Class<BeanType>) TargetSampleDto.class;
    }

    public static TargetSampleDto newTargetSampleDto() {
        return new TargetSampleDto();
    }

    public static <BeanType extends TargetSampleDto> BeanType newTargetSampleDto(BeanType source) {
        // The binder is built for TargetSampleDto itself, not for the runtime class of source, so
        // it copies the properties declared there.
        Class<BeanType> sourceType = typeOfTargetSampleDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTargetSampleDto(source, binder);
    }

    public static <BeanType extends TargetSampleDto> BeanType newTargetSampleDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // A fresh TargetSampleDto is cast to the caller's type, and the binder then fills it from
        // source.
        BeanType result = (BeanType) newTargetSampleDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends TargetSampleDto> void copyTargetSampleDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTargetSampleDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends TargetSampleDto> void copyTargetSampleDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends TargetSampleDto> Predicate<BeanType> newNaturePredicate(String nature) {
        // Objects.equals makes a null nature match only samples whose nature is null, instead of
        // throwing.
        return o -> Objects.equals(nature, o.getNature());
    }

    public static <BeanType extends TargetSampleDto> List<BeanType> filterByNature(Collection<BeanType> source, String nature) {
        // Returns a new list in the source's iteration order. An empty source gives an empty list.
        return source.stream().filter(newNaturePredicate(nature)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetSampleDto> Predicate<BeanType> newDiscardedPredicate(Boolean discarded) {
        return o -> Objects.equals(discarded, o.getDiscarded());
    }

    public static <BeanType extends TargetSampleDto> List<BeanType> filterByDiscarded(Collection<BeanType> source, Boolean discarded) {
        return source.stream().filter(newDiscardedPredicate(discarded)).collect(Collectors.toList());
    }

    public static <BeanType extends TargetSampleDto> ImmutableMap<String, BeanType> uniqueIndexByNature(Iterable<BeanType> source) {
        // Guava's uniqueIndex throws if two samples share a nature or if any nature is null.
        return Maps.uniqueIndex(source, NATURE_FUNCTION::apply);
    }

    public static <BeanType extends TargetSampleDto> ImmutableMap<Boolean, BeanType> uniqueIndexByDiscarded(Iterable<BeanType> source) {
        // With a Boolean key at most two samples fit, so a third sample or a null flag makes
        // uniqueIndex throw.
        return Maps.uniqueIndex(source, DISCARDED_FUNCTION::apply);
    }

}
