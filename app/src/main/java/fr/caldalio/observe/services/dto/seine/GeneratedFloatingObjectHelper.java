/*
 * Static helpers for FloatingObjectDto beans. They build instances and copy beans through a nuiton
 * Binder, make equality predicates and filters for each of the five properties, and build unique
 * Guava indexes keyed by one property. The getter-function constants supply the keys for the index
 * methods. Copy and clone methods either request a binder on every call or reuse one passed by the
 * caller, and the two-argument clone is the one that does the work.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.CommentableHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.seine.ObjectFateDto;
import fr.caldalio.observe.services.dto.referential.seine.ObjectOperationDto;
import fr.caldalio.observe.services.dto.referential.seine.ObjectTypeDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedFloatingObjectHelper extends CommentableHelper {

    /**
     * Getter references reused by the uniqueIndexBy methods, returning whatever the getter
     * returns, null included.
     */
    public final static Function<FloatingObjectDto, Integer> DAYS_AT_SEA_COUNT_FUNCTION = GeneratedFloatingObjectDto::getDaysAtSeaCount;

    public final static Function<FloatingObjectDto, String> SUPPORT_VESSEL_NAME_FUNCTION = GeneratedFloatingObjectDto::getSupportVesselName;

    public final static Function<FloatingObjectDto, ReferentialReference<ObjectTypeDto>> OBJECT_TYPE_FUNCTION = GeneratedFloatingObjectDto::getObjectType;

    public final static Function<FloatingObjectDto, ReferentialReference<ObjectOperationDto>> OBJECT_OPERATION_FUNCTION = GeneratedFloatingObjectDto::getObjectOperation;

    public final static Function<FloatingObjectDto, ReferentialReference<ObjectFateDto>> OBJECT_FATE_FUNCTION = GeneratedFloatingObjectDto::getObjectFate;


    /**
     * The raw cast returns the base FloatingObjectDto class typed as any requested subtype, so
     * binders are always built for the base class.
     */
    public static <BeanType extends FloatingObjectDto> Class<BeanType> typeOfFloatingObjectDto() {
        return (Class) FloatingObjectDto.class;
    }

    public static FloatingObjectDto newFloatingObjectDto() {
        return new FloatingObjectDto();
    }

    /**
     * Requests a new binder for the base class and delegates to the overload that takes one.
     */
    public static <BeanType extends FloatingObjectDto> BeanType newFloatingObjectDto(BeanType source) {
        Class<BeanType> sourceType = typeOfFloatingObjectDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newFloatingObjectDto(source, binder);
    }

    public static <BeanType extends FloatingObjectDto> BeanType newFloatingObjectDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The instance created is always a plain FloatingObjectDto regardless of source's runtime
        // type, and the cast is unchecked.
        BeanType result = (BeanType) newFloatingObjectDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into a caller-supplied target; the binder is requested again on each call.
     */
    public static <BeanType extends FloatingObjectDto> void copyFloatingObjectDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfFloatingObjectDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends FloatingObjectDto> void copyFloatingObjectDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends FloatingObjectDto> Predicate<BeanType> newDaysAtSeaCountPredicate(Integer daysAtSeaCount) {
        // Integer.equals compares values, so 5 matches any Integer 5, and a null argument matches
        // only beans with a null count.
        return o -> Objects.equals(daysAtSeaCount, o.getDaysAtSeaCount());
    }

    /**
     * Result is a new list in source iteration order; counts 3, 5, 3 filtered by 3 return the
     * first and third beans, and an empty source returns an empty list.
     */
    public static <BeanType extends FloatingObjectDto> List<BeanType> filterByDaysAtSeaCount(Collection<BeanType> $source, Integer daysAtSeaCount) {
        return $source.stream()
                .filter(newDaysAtSeaCountPredicate(daysAtSeaCount))
                .collect(Collectors.toList());
    }

    public static <BeanType extends FloatingObjectDto> Predicate<BeanType> newSupportVesselNamePredicate(String supportVesselName) {
        // String.equals is exact and case-sensitive, so a name differing only in letter case does
        // not match.
        return o -> Objects.equals(supportVesselName, o.getSupportVesselName());
    }

    public static <BeanType extends FloatingObjectDto> List<BeanType> filterBySupportVesselName(Collection<BeanType> $source, String supportVesselName) {
        return $source.stream()
                .filter(newSupportVesselNamePredicate(supportVesselName))
                .collect(Collectors.toList());
    }

    public static <BeanType extends FloatingObjectDto> Predicate<BeanType> newObjectTypePredicate(ReferentialReference<ObjectTypeDto> objectType) {
        // Matching goes through ReferentialReference.equals, so whether two references to the same
        // referential entry match depends on that class.
        return o -> Objects.equals(objectType, o.getObjectType());
    }

    /**
     * Filtering with null returns the beans that have no object type set.
     */
    public static <BeanType extends FloatingObjectDto> List<BeanType> filterByObjectType(Collection<BeanType> $source, ReferentialReference<ObjectTypeDto> objectType) {
        return $source.stream()
                .filter(newObjectTypePredicate(objectType))
                .collect(Collectors.toList());
    }

    public static <BeanType extends FloatingObjectDto> Predicate<BeanType> newObjectOperationPredicate(ReferentialReference<ObjectOperationDto> objectOperation) {
        return o -> Objects.equals(objectOperation, o.getObjectOperation());
    }

    public static <BeanType extends FloatingObjectDto> List<BeanType> filterByObjectOperation(Collection<BeanType> $source, ReferentialReference<ObjectOperationDto> objectOperation) {
        return $source.stream()
                .filter(newObjectOperationPredicate(objectOperation))
                .collect(Collectors.toList());
    }

    public static <BeanType extends FloatingObjectDto> Predicate<BeanType> newObjectFatePredicate(ReferentialReference<ObjectFateDto> objectFate) {
        return o -> Objects.equals(objectFate, o.getObjectFate());
    }

    public static <BeanType extends FloatingObjectDto> List<BeanType> filterByObjectFate(Collection<BeanType> $source, ReferentialReference<ObjectFateDto> objectFate) {
        return $source.stream()
                .filter(newObjectFatePredicate(objectFate))
                .collect(Collectors.toList());
    }

    public static <BeanType extends FloatingObjectDto> ImmutableMap<Integer, BeanType> uniqueIndexByDaysAtSeaCount(Iterable<BeanType> $source) {
        // Maps.uniqueIndex throws IllegalArgumentException on two beans with the same count and
        // NullPointerException on a null count; counts 3, 5, 3 fail at the third bean.
        return Maps.uniqueIndex($source, GeneratedFloatingObjectHelper.DAYS_AT_SEA_COUNT_FUNCTION::apply);
    }

    public static <BeanType extends FloatingObjectDto> ImmutableMap<String, BeanType> uniqueIndexBySupportVesselName(Iterable<BeanType> $source) {
        // Names are keys exactly as stored, so names differing only in case are kept as separate
        // entries.
        return Maps.uniqueIndex($source, GeneratedFloatingObjectHelper.SUPPORT_VESSEL_NAME_FUNCTION::apply);
    }

    public static <BeanType extends FloatingObjectDto> ImmutableMap<ReferentialReference<ObjectTypeDto>, BeanType> uniqueIndexByObjectType(Iterable<BeanType> $source) {
        // Any bean without an object type makes this throw, because Guava index keys may not be
        // null.
        return Maps.uniqueIndex($source, GeneratedFloatingObjectHelper.OBJECT_TYPE_FUNCTION::apply);
    }

    public static <BeanType extends FloatingObjectDto> ImmutableMap<ReferentialReference<ObjectOperationDto>, BeanType> uniqueIndexByObjectOperation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GeneratedFloatingObjectHelper.OBJECT_OPERATION_FUNCTION::apply);
    }

    public static <BeanType extends FloatingObjectDto> ImmutableMap<ReferentialReference<ObjectFateDto>, BeanType> uniqueIndexByObjectFate(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GeneratedFloatingObjectHelper.OBJECT_FATE_FUNCTION::apply);
    }

}
