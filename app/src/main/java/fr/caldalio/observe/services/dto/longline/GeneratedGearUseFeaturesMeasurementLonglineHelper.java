/*
 * Static helpers for GearUseFeaturesMeasurementLonglineDto beans: creation, property copying
 * through a nuiton Binder, filtering by measurement value or gear caracteristic, and Guava unique
 * indexes keyed by either property. The two getter function constants supply the index keys, and
 * each filterBy method uses the matching newXPredicate method as its test. The overloads without a
 * binder obtain one from BinderFactory for the class given by
 * typeOfGearUseFeaturesMeasurementLonglineDto, then behave like the overloads that take one.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.GearCaracteristicDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedGearUseFeaturesMeasurementLonglineHelper extends DataHelper {

    /**
     * The measurement value is a String, so index keys and filters compare text, not numbers.
     */
    public static final Function<GearUseFeaturesMeasurementLonglineDto, String> MEASUREMENT_VALUE_FUNCTION = GeneratedGearUseFeaturesMeasurementLonglineDto::getMeasurementValue;

    public static final Function<GearUseFeaturesMeasurementLonglineDto, ReferentialReference<GearCaracteristicDto>> GEAR_CARACTERISTIC_FUNCTION = GeneratedGearUseFeaturesMeasurementLonglineDto::getGearCaracteristic;

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> Class<BeanType> typeOfGearUseFeaturesMeasurementLonglineDto() {
        // A raw cast makes GearUseFeaturesMeasurementLonglineDto.class fit any BeanType; binders
        // built from it cover that class.
        return (Class) GearUseFeaturesMeasurementLonglineDto.class;
    }

    public static GearUseFeaturesMeasurementLonglineDto newGearUseFeaturesMeasurementLonglineDto() {
        return new GearUseFeaturesMeasurementLonglineDto();
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> BeanType newGearUseFeaturesMeasurementLonglineDto(BeanType source) {
        // A new binder per call; pass a shared one to the overload below when cloning in bulk.
        Class<BeanType> sourceType = typeOfGearUseFeaturesMeasurementLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newGearUseFeaturesMeasurementLonglineDto(source, binder);
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> BeanType newGearUseFeaturesMeasurementLonglineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The instance comes from the no-argument factory and the cast is unchecked, so its
        // runtime class is GearUseFeaturesMeasurementLonglineDto.
        BeanType result = (BeanType) newGearUseFeaturesMeasurementLonglineDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> void copyGearUseFeaturesMeasurementLonglineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfGearUseFeaturesMeasurementLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> void copyGearUseFeaturesMeasurementLonglineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        // Writes into target in place; the caller owns the binder and may reuse it.
        binder.copy(source, target);
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> Predicate<BeanType> newMeasurementValuePredicate(String measurementValue) {
        // String.equals is case-sensitive and exact, so "10" does not match "10.0" or " 10", and a
        // null value matches only beans whose value is null.
        return o -> Objects.equals(measurementValue, o.getMeasurementValue());
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> List<BeanType> filterByMeasurementValue(Collection<BeanType> source, String measurementValue) {
        // Result is a new list in source order; source is left as it was.
        return source.stream().filter(newMeasurementValuePredicate(measurementValue)).collect(Collectors.toList());
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> Predicate<BeanType> newGearCaracteristicPredicate(ReferentialReference<GearCaracteristicDto> gearCaracteristic) {
        // Uses ReferentialReference's equals to match the caracteristic.
        return o -> Objects.equals(gearCaracteristic, o.getGearCaracteristic());
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> List<BeanType> filterByGearCaracteristic(Collection<BeanType> source, ReferentialReference<GearCaracteristicDto> gearCaracteristic) {
        return source.stream().filter(newGearCaracteristicPredicate(gearCaracteristic)).collect(Collectors.toList());
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> ImmutableMap<String, BeanType> uniqueIndexByMeasurementValue(Iterable<BeanType> source) {
        // Two beans both with value "10" make Maps.uniqueIndex throw IllegalArgumentException, and
        // a null value throws NullPointerException.
        return Maps.uniqueIndex(source, MEASUREMENT_VALUE_FUNCTION::apply);
    }

    public static <BeanType extends GearUseFeaturesMeasurementLonglineDto> ImmutableMap<ReferentialReference<GearCaracteristicDto>, BeanType> uniqueIndexByGearCaracteristic(Iterable<BeanType> source) {
        // Fails the same way when two beans hold equal gear caracteristic references or any
        // reference is null.
        return Maps.uniqueIndex(source, GEAR_CARACTERISTIC_FUNCTION::apply);
    }
}
