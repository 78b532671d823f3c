/*
 * Static helpers for GearCaracteristicDto beans: they create beans, copy properties through a
 * nuiton Binder, and filter or index beans by unit string or by the ReferentialReference to the
 * characteristic type. The overloads without a binder build one for the GearCaracteristicDto class
 * on each call, while the other overloads reuse a binder from the caller. The predicates drive the
 * filter methods, and the two key functions drive the unique-index methods.
 */
package fr.caldalio.observe.services.dto.referential;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedGearCaracteristicHelper extends I18nReferentialHelper {

    public static final Function<GearCaracteristicDto, String> UNIT_FUNCTION = GeneratedGearCaracteristicDto::getUnit;
    /**
     * The type key is the reference object itself, so matching and indexing depend on how
     * ReferentialReference defines equals and hashCode.
     */
    public static final Function<GearCaracteristicDto, ReferentialReference<GearCaracteristicTypeDto>> GEAR_CARACTERISTIC_TYPE_FUNCTION = GeneratedGearCaracteristicDto::getGearCaracteristicType;

    @SuppressWarnings("unchecked")
    public static <BeanType extends GearCaracteristicDto> Class<BeanType> typeOfGearCaracteristicDto() {
        return (Class<BeanType>) GearCaracteristicDto.class;
    }

    public static GearCaracteristicDto newGearCaracteristicDto() {
        return new GearCaracteristicDto();
    }

    /**
     * Same as calling the two-argument overload with a binder built here from the
     * GearCaracteristicDto class.
     */
    public static <BeanType extends GearCaracteristicDto> BeanType newGearCaracteristicDto(BeanType source) {
        Class<BeanType> sourceType = typeOfGearCaracteristicDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newGearCaracteristicDto(source, binder);
    }

    public static <BeanType extends GearCaracteristicDto> BeanType newGearCaracteristicDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newGearCaracteristicDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into the caller's existing target instead of allocating a new bean.
     */
    public static <BeanType extends GearCaracteristicDto> void copyGearCaracteristicDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfGearCaracteristicDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends GearCaracteristicDto> void copyGearCaracteristicDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends GearCaracteristicDto> Predicate<BeanType> newUnitPredicate(String unit) {
        // String.equals is case-sensitive, so unit "m" does not match "M"; a null unit matches
        // only beans with no unit.
        return o -> Objects.equals(unit, o.getUnit());
    }

    public static <BeanType extends GearCaracteristicDto> List<BeanType> filterByUnit(Collection<BeanType> source, String unit) {
        return source.stream().filter(newUnitPredicate(unit)).collect(Collectors.toList());
    }

    public static <BeanType extends GearCaracteristicDto> Predicate<BeanType> newGearCaracteristicTypePredicate(ReferentialReference<GearCaracteristicTypeDto> gearCaracteristicType) {
        // Equality is delegated to the reference's equals; a null argument selects beans with no
        // type set.
        return o -> Objects.equals(gearCaracteristicType, o.getGearCaracteristicType());
    }

    public static <BeanType extends GearCaracteristicDto> List<BeanType> filterByGearCaracteristicType(Collection<BeanType> source, ReferentialReference<GearCaracteristicTypeDto> gearCaracteristicType) {
        return source.stream().filter(newGearCaracteristicTypePredicate(gearCaracteristicType)).collect(Collectors.toList());
    }

    public static <BeanType extends GearCaracteristicDto> com.google.common.collect.ImmutableMap<String, BeanType> uniqueIndexByUnit(Iterable<BeanType> source) {
        // Several characteristics can share a unit, for example two measured in metres; Guava's
        // uniqueIndex then throws IllegalArgumentException, and a null unit makes it throw
        // NullPointerException.
        return Maps.uniqueIndex(source, UNIT_FUNCTION::apply);
    }

    public static <BeanType extends GearCaracteristicDto> com.google.common.collect.ImmutableMap<ReferentialReference<GearCaracteristicTypeDto>, BeanType> uniqueIndexByGearCaracteristicType(Iterable<BeanType> source) {
        // The same rule applies to types: each type may appear on only one characteristic and none
        // may be null, or uniqueIndex throws.
        return Maps.uniqueIndex(source, GEAR_CARACTERISTIC_TYPE_FUNCTION::apply);
    }

}
