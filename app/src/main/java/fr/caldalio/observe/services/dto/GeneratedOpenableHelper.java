/*
 * Static helpers for DTOs with an open flag: copying one bean onto another through a property
 * binder, filtering by the flag, and indexing by it. The two-argument copy builds a binder from
 * the base openable DTO class and passes it to the three-argument form, which callers can use to
 * reuse one binder.
 */
package fr.caldalio.observe.services.dto;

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

public abstract class GeneratedOpenableHelper extends CommentableHelper {
    
    
    
    public static final Function<OpenableDto, Boolean> OPEN_FUNCTION = OpenableDto::isOpen;
    
    public static <BeanType extends OpenableDto> void copyOpenableDto(final BeanType source, final BeanType target) {
        Class<BeanType> sourceType = GeneratedOpenableHelper.<BeanType>typeOfOpenableDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        copyOpenableDto(source, target, binder);
    }
    
    public static <BeanType extends OpenableDto> void copyOpenableDto(final BeanType source, final BeanType target, final Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }
    
    public static <BeanType extends OpenableDto> Predicate<BeanType> newOpenPredicate(final boolean open) {
        // The primitive flag and the bean's value are boxed before Objects.equals compares them.
        // For example, passing true keeps only open beans.
        return o -> Objects.equals(open, o.isOpen());
    }
    
    public static <BeanType extends OpenableDto> List<BeanType> filterByOpen(final Collection<BeanType> source, final boolean open) {
        return source.stream().filter(newOpenPredicate(open)).collect(Collectors.toList());
    }
    
    public static <BeanType extends OpenableDto> ImmutableMap<Boolean, BeanType> uniqueIndexByOpen(final Iterable<BeanType> source) {
        // The map can hold at most two entries, one for true and one for false. A source with two
        // open beans or two closed beans makes this throw.
        return Maps.uniqueIndex(source, OPEN_FUNCTION::apply);
    }
    
    public static <BeanType extends OpenableDto> Class<BeanType> typeOfOpenableDto() {
        return (Class) OpenableDto.class;
    }
    
}
