/*
 * Static helpers shared by referential beans: they copy a ReferentialDto through a Binder, filter
 * collections on one common property, and index collections by one property. For each of its six
 * properties there is a getter constant, a new…Predicate factory, a filterBy… method that streams
 * a collection through that predicate, and a uniqueIndexBy… method that passes the constant to
 * Guava's Maps.uniqueIndex. Nothing is kept between calls.
 */
package fr.caldalio.observe.services.dto.referential;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.IdHelper;
import fr.caldalio.observe.entities.constants.ReferenceStatus;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedReferentialHelper extends IdHelper {

    /**
     * Getter constants are adapted to Guava's key function with ::apply in the uniqueIndexBy
     * methods; a null key there throws NullPointerException.
     */
    public static final Function<ReferentialDto, String> CODE_FUNCTION = ReferentialDto::getCode;

    public static final Function<ReferentialDto, ReferenceStatus> STATUS_FUNCTION = ReferentialDto::getStatus;

    public static final Function<ReferentialDto, String> URI_FUNCTION = ReferentialDto::getUri;

    public static final Function<ReferentialDto, Boolean> NEED_COMMENT_FUNCTION = ReferentialDto::isNeedComment;

    public static final Function<ReferentialDto, Long> VERSION_FUNCTION = ReferentialDto::getVersion;

    public static final Function<ReferentialDto, Date> CREATE_DATE_FUNCTION = ReferentialDto::getCreateDate;

    /**
     * Unchecked cast: the Class is always ReferentialDto.class, so binders built from it copy only
     * the properties of ReferentialDto, even for subclass beans.
     */
    public static <BeanType extends ReferentialDto> Class<BeanType> typeOfReferentialDto() {
        return (Class<BeanType>)ReferentialDto.class;
    }

    /**
     * Builds a new Binder on each call; the three-argument overload lets callers reuse one.
     */
    public static <BeanType extends ReferentialDto> void copyReferentialDto( BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfReferentialDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends ReferentialDto> void copyReferentialDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Exact String comparison; a null code selects the beans that have no code. Filters return a
     * new list in source order and leave the source unchanged.
     */
    public static <BeanType extends ReferentialDto> Predicate<BeanType> newCodePredicate(String code) {
        return o -> Objects.equals(code, o.getCode());
    }

    public static <BeanType extends ReferentialDto> List<BeanType> filterByCode(Collection<BeanType> $source, String code) {
        return $source.stream().filter(newCodePredicate(code)).collect(Collectors.toList());
    }

    public static <BeanType extends ReferentialDto> Predicate<BeanType> newStatusPredicate(ReferenceStatus status) {
        return o -> Objects.equals(status, o.getStatus());
    }

    public static <BeanType extends ReferentialDto> List<BeanType> filterByStatus(Collection<BeanType> $source, ReferenceStatus status) {
        return $source.stream().filter(newStatusPredicate(status)).collect(Collectors.toList());
    }

    public static <BeanType extends ReferentialDto> Predicate<BeanType> newUriPredicate(String uri) {
        return o -> Objects.equals(uri, o.getUri());
    }

    public static <BeanType extends ReferentialDto> List<BeanType> filterByUri(Collection<BeanType> $source, String uri) {
        return $source.stream().filter(newUriPredicate(uri)).collect(Collectors.toList());
    }

    /**
     * The boolean is boxed to Boolean before comparison, so true matches only beans whose
     * isNeedComment is true.
     */
    public static <BeanType extends ReferentialDto> Predicate<BeanType> newNeedCommentPredicate(boolean needComment) {
        return o -> Objects.equals(needComment, o.isNeedComment());
    }

    public static <BeanType extends ReferentialDto> List<BeanType> filterByNeedComment(Collection<BeanType> $source, boolean needComment) {
        return $source.stream().filter(newNeedCommentPredicate(needComment)).collect(Collectors.toList());
    }

    /**
     * The long is boxed to Long, so 5L matches a bean at version 5. A null version never matches.
     */
    public static <BeanType extends ReferentialDto> Predicate<BeanType> newVersionPredicate(long version) {
        return o -> Objects.equals(version, o.getVersion());
    }

    public static <BeanType extends ReferentialDto> List<BeanType> filterByVersion(Collection<BeanType> $source, long version) {
        return $source.stream().filter(newVersionPredicate(version)).collect(Collectors.toList());
    }

    public static <BeanType extends ReferentialDto> Predicate<BeanType> newCreateDatePredicate(Date createDate) {
        return o -> Objects.equals(createDate, o.getCreateDate());
    }

    public static <BeanType extends ReferentialDto> List<BeanType> filterByCreateDate(Collection<BeanType> $source, Date createDate) {
        return $source.stream().filter(newCreateDatePredicate(createDate)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex throws IllegalArgumentException when two beans share a code, and
     * NullPointerException when a code is null.
     */
    public static <BeanType extends ReferentialDto> ImmutableMap<String, BeanType> uniqueIndexByCode(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, CODE_FUNCTION::apply);
    }

    /**
     * One bean per status at most; a second bean with the same status throws.
     */
    public static <BeanType extends ReferentialDto> ImmutableMap<ReferenceStatus, BeanType> uniqueIndexByStatus(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, STATUS_FUNCTION::apply);
    }

    public static <BeanType extends ReferentialDto> ImmutableMap<String, BeanType> uniqueIndexByUri(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, URI_FUNCTION::apply);
    }

    /**
     * Boolean keys allow at most two beans, one true and one false, so any three beans hold a
     * duplicate and throw IllegalArgumentException.
     */
    public static <BeanType extends ReferentialDto> ImmutableMap<Boolean, BeanType> uniqueIndexByNeedComment(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, NEED_COMMENT_FUNCTION::apply);
    }

    public static <BeanType extends ReferentialDto> ImmutableMap<Long, BeanType> uniqueIndexByVersion(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, VERSION_FUNCTION::apply);
    }

    /**
     * Keys use Date's equals, so two beans created at the same millisecond collide and throw.
     */
    public static <BeanType extends ReferentialDto> ImmutableMap<Date, BeanType> uniqueIndexByCreateDate(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, CREATE_DATE_FUNCTION::apply);
    }

}
