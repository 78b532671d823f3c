/*
 * Static helpers for ObservedSystemDto beans: creating them, copying properties from one bean to
 * another through a nuiton Binder, and selecting or keying beans by their SchoolType. Binder-less
 * copies obtain a Binder for ObservedSystemDto from BinderFactory and delegate to, or repeat, the
 * binder.copy step of the overloads that accept one. Filtering and indexing both read
 * getSchoolType, directly in the predicate or through SCHOOL_TYPE_FUNCTION.
 */
package fr.caldalio.observe.services.dto.referential.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedObservedSystemHelper extends I18nReferentialHelper {

    public static <BeanType extends ObservedSystemDto> Class<BeanType> typeOfObservedSystemDto() {
      return (Class<BeanType>) (Class) ObservedSystemDto.class;
    }

    public static ObservedSystemDto newObservedSystemDto() {
        return new ObservedSystemDto();
    }

    /**
     * The binder is built for ObservedSystemDto.class, not for the runtime class of source.
     */
    public static <BeanType extends  ObservedSystemDto> BeanType newObservedSystemDto(BeanType source) {
        Class<BeanType> sourceType = (Class<BeanType>) typeOfObservedSystemDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newObservedSystemDto(source, binder);
    }

    /**
     * The copy's runtime class is ObservedSystemDto whatever BeanType is. A caller copying many
     * beans can reuse one binder here.
     */
    public static <BeanType extends  ObservedSystemDto> BeanType newObservedSystemDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newObservedSystemDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends  ObservedSystemDto> void copyObservedSystemDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = (Class<BeanType>) typeOfObservedSystemDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends  ObservedSystemDto> void copyObservedSystemDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static final Function<ObservedSystemDto, SchoolType> SCHOOL_TYPE_FUNCTION = GeneratedObservedSystemDto::getSchoolType;

    /**
     * Compares with Objects.equals, so a null schoolType matches only beans whose school type is
     * null.
     */
    public static <BeanType extends ObservedSystemDto> Predicate<BeanType> newSchoolTypePredicate(SchoolType schoolType) {
        return new Predicate<BeanType>() {
            @Override
            public boolean test(BeanType o) {
                return Objects.equals(schoolType, o.getSchoolType());
            }
        };
    }

    /**
     * Collects the matches into a new list that keeps the source order; no match gives an empty
     * list.
     */
    public static <BeanType extends ObservedSystemDto> List<BeanType> filterBySchoolType(Collection<BeanType> source, SchoolType schoolType) {
        return source.stream().filter(newSchoolTypePredicate(schoolType)).collect(Collectors.toList());
    }

    /**
     * Each SchoolType may key at most one bean: a repeated type makes uniqueIndex throw
     * IllegalArgumentException, and a null type makes it throw NullPointerException.
     */
    public static <BeanType extends ObservedSystemDto> ImmutableMap<SchoolType, BeanType> uniqueIndexBySchoolType(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SCHOOL_TYPE_FUNCTION::apply);
    }
}
