/*
 * Static helpers for DTOs that carry a comment: copying one bean onto another through a property
 * binder, selecting beans whose comment equals a given value, and indexing beans by comment. The
 * two-argument copy builds a binder from the base commentable DTO class and passes it to the
 * three-argument copy. Callers that copy many beans can build that binder once and call the
 * three-argument form each time.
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

public abstract class GeneratedCommentableHelper extends DataHelper {
    
    
    
    public static final Function<CommentableDto, String> COMMENT_FUNCTION = CommentableDto::getComment;
    
    public static <BeanType extends CommentableDto> void copyCommentableDto(final BeanType source, final BeanType target) {
        Class<BeanType> sourceType = GeneratedCommentableHelper.<BeanType>typeOfCommentableDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        copyCommentableDto(source, target, binder);
    }
    
    public static <BeanType extends CommentableDto> void copyCommentableDto(final BeanType source, final BeanType target, final Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }
    
    public static <BeanType extends CommentableDto> Predicate<BeanType> newCommentPredicate(final String comment) {
        // Objects.equals makes a null comment match only beans whose comment is also null, and it
        // never throws on either side.
        return o -> Objects.equals(comment, o.getComment());
    }
    
    public static <BeanType extends CommentableDto> List<BeanType> filterByComment(final Collection<BeanType> source, final String comment) {
        return source.stream().filter(newCommentPredicate(comment)).collect(Collectors.toList());
    }
    
    public static <BeanType extends CommentableDto> ImmutableMap<String, BeanType> uniqueIndexByComment(final Iterable<BeanType> source) {
        // Guava's uniqueIndex throws IllegalArgumentException when two beans share a comment and
        // NullPointerException when any comment is null. The map keeps the iteration order of the
        // source.
        return Maps.uniqueIndex(source, COMMENT_FUNCTION::apply);
    }
    
    public static <BeanType extends CommentableDto> Class<BeanType> typeOfCommentableDto() {
        return (Class) CommentableDto.class;
    }
    
}
