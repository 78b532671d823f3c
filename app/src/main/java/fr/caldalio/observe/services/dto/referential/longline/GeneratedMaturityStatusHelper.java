/*
 * Static helpers for MaturityStatusDto beans: creating them, copying one bean onto another with a
 * nuiton Binder, and selecting or keying beans by their lower or upper value. The one-argument
 * copy forms get a Binder for MaturityStatusDto from BinderFactory, then make the same binder.copy
 * call as the overloads that take a binder. Filters build a fresh Predicate per call. Indexing
 * uses the getter functions held in the static fields.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedMaturityStatusHelper extends I18nReferentialHelper {

    /**
     * The double cast through raw Class returns the one MaturityStatusDto class object as
     * Class<BeanType>, so the value is the same whatever BeanType is.
     */
    public static <BeanType extends MaturityStatusDto> Class<BeanType> typeOfMaturityStatusDto() {
      return (Class<BeanType>) (Class) MaturityStatusDto.class;
    }

    public static MaturityStatusDto newMaturityStatusDto() {
        return new MaturityStatusDto();
    }

    public static <BeanType extends  MaturityStatusDto> BeanType newMaturityStatusDto(BeanType source) {
        Class<BeanType> sourceType = (Class<BeanType>) typeOfMaturityStatusDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newMaturityStatusDto(source, binder);
    }

    /**
     * The result comes from newMaturityStatusDto(), so its runtime class is MaturityStatusDto.
     * Passing one binder lets a caller copy many beans without asking the factory each time.
     */
    public static <BeanType extends  MaturityStatusDto> BeanType newMaturityStatusDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newMaturityStatusDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends  MaturityStatusDto> void copyMaturityStatusDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = (Class<BeanType>) typeOfMaturityStatusDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends  MaturityStatusDto> void copyMaturityStatusDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static final Function<MaturityStatusDto, String> LOWER_VALUE_FUNCTION = GeneratedMaturityStatusDto::getLowerValue;

    /**
     * Uses Objects.equals, so a null lowerValue selects the beans whose lower value is null. The
     * value is captured when the predicate is built.
     */
    public static <BeanType extends MaturityStatusDto> Predicate<BeanType> newLowerValuePredicate(String lowerValue) {
        return new Predicate<BeanType>() {
            @Override
            public boolean test(BeanType o) {
                return Objects.equals(lowerValue, o.getLowerValue());
            }
        };
    }

    /**
     * Returns a new list in the source's iteration order; an empty source or no match gives an
     * empty list.
     */
    public static <BeanType extends MaturityStatusDto> List<BeanType> filterByLowerValue(Collection<BeanType> source, String lowerValue) {
        return source.stream().filter(newLowerValuePredicate(lowerValue)).collect(Collectors.toList());
    }

    public static final Function<MaturityStatusDto, String> UPPER_VALUE_FUNCTION = GeneratedMaturityStatusDto::getUpperValue;

    public static <BeanType extends MaturityStatusDto> Predicate<BeanType> newUpperValuePredicate(String upperValue) {
        return new Predicate<BeanType>() {
            @Override
            public boolean test(BeanType o) {
                return Objects.equals(upperValue, o.getUpperValue());
            }
        };
    }

    public static <BeanType extends MaturityStatusDto> List<BeanType> filterByUpperValue(Collection<BeanType> source, String upperValue) {
        return source.stream().filter(newUpperValuePredicate(upperValue)).collect(Collectors.toList());
    }

    /**
     * Guava's uniqueIndex throws IllegalArgumentException when two beans share a lower value, and
     * NullPointerException when any lower value is null. The map keeps the source's order.
     */
    public static <BeanType extends MaturityStatusDto> ImmutableMap<String, BeanType> uniqueIndexByLowerValue(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LOWER_VALUE_FUNCTION::apply);
    }

    public static <BeanType extends MaturityStatusDto> ImmutableMap<String, BeanType> uniqueIndexByUpperValue(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, UPPER_VALUE_FUNCTION::apply);
    }
}
