/*
 * Static helpers for GearUseFeaturesMeasurementSeineDto: creating and copying beans through a
 * nuiton Binder, and querying collections of them by either property. The two accessor functions
 * serve as key functions for Guava's Maps.uniqueIndex, while the predicate factories feed the
 * filter methods. Filters collect every matching bean into a new list, whereas the index methods
 * require each key to appear exactly once and build an immutable map keyed by that property.
 */
package fr.caldalio.observe.services.dto.seine;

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

public abstract class GeneratedGearUseFeaturesMeasurementSeineHelper extends DataHelper {

    /**
     * Key function reused by uniqueIndexByMeasurementValue.
     */
    public static final Function<GearUseFeaturesMeasurementSeineDto, String> MEASUREMENT_VALUE_FUNCTION =
            GearUseFeaturesMeasurementSeineDto::getMeasurementValue;

    /**
     * Key function reused by uniqueIndexByGearCaracteristic.
     */
    public static final Function<GearUseFeaturesMeasurementSeineDto, ReferentialReference<GearCaracteristicDto>> GEAR_CARACTERISTIC_FUNCTION =
            GearUseFeaturesMeasurementSeineDto::getGearCaracteristic;

    @SuppressWarnings("unchecked")
    public static <BeanType extends GearUseFeaturesMeasurementSeineDto>Class<BeanType> typeOfGearUseFeaturesMeasurementSeineDto () {
        return (Class<BeanType>) GearUseFeaturesMeasurementSeineDto.class;
    }

    public static GearUseFeaturesMeasurementSeineDto newGearUseFeaturesMeasurementSeineDto() {
        return new GearUseFeaturesMeasurementSeineDto();
    }

    public static <BeanType extends GearUseFeaturesMeasurementSeineDto> BeanType newGearUseFeaturesMeasurementSeineDto(BeanType source) {
        Class<BeanType> sourceType = typeOfGearUseFeaturesMeasurementSeineDto();
        // A fresh Binder per call; pass one to the overload below to copy many beans with a single
        // Binder.
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        return newGearUseFeaturesMeasurementSeineDto(source, binder);
    }

    @SuppressWarnings("unchecked")
    public static <BeanType extends GearUseFeaturesMeasurementSeineDto>  BeanType newGearUseFeaturesMeasurementSeineDto(BeanType source, Binder<BeanType,BeanType> binder) {
        // Always creates the base GearUseFeaturesMeasurementSeineDto, so a subtype source yields a
        // base-class copy holding its properties.
        BeanType result = (BeanType) newGearUseFeaturesMeasurementSeineDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends GearUseFeaturesMeasurementSeineDto> void copyGearUseFeaturesMeasurementSeineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfGearUseFeaturesMeasurementSeineDto();
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends GearUseFeaturesMeasurementSeineDto> void copyGearUseFeaturesMeasurementSeineDto(BeanType source, BeanType target, Binder<BeanType,BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals lets a null argument match beans whose value is null and a non-null one match
     * only equal strings; a null bean in the stream would throw when its getter is called.
     */
    public static <BeanType extends GearUseFeaturesMeasurementSeineDto>Predicate<BeanType> newMeasurementValuePredicate(String measurementValue) {
        return o -> Objects.equals(measurementValue, o.getMeasurementValue());
    }

    /**
     * Returns a new list in the source's iteration order; no match or an empty source gives an
     * empty list. Example: beans valued "12", "15", "12" filtered on "12" yield the first and
     * third.
     */
    public static <BeanType extends GearUseFeaturesMeasurementSeineDto>  List<BeanType> filterByMeasurementValue(Collection<BeanType> $source, String measurementValue) {
        return $source.stream()
                .filter(newMeasurementValuePredicate(measurementValue))
                .collect(Collectors.toList());
    }

    /**
     * Matching relies on ReferentialReference.equals, so two reference objects match only when
     * that method treats them as equal.
     */
    public static <BeanType extends GearUseFeaturesMeasurementSeineDto>Predicate<BeanType> newGearCaracteristicPredicate(ReferentialReference<GearCaracteristicDto> gearCaracteristic) {
        return o -> Objects.equals(gearCaracteristic, o.getGearCaracteristic());
    }

    /**
     * Same stream-and-collect approach as the measurement-value filter, with the same order and
     * empty-result behaviour.
     */
    public static <BeanType extends GearUseFeaturesMeasurementSeineDto>  List<BeanType> filterByGearCaracteristic(Collection<BeanType> $source, ReferentialReference<GearCaracteristicDto> gearCaracteristic) {
        return $source.stream()
                .filter(newGearCaracteristicPredicate(gearCaracteristic))
                .collect(Collectors.toList());
    }

    /**
     * Guava's uniqueIndex keeps source order and throws IllegalArgumentException when two beans
     * share a value and NullPointerException on a null bean or value; values "12", "15", "12"
     * fail, while "12", "15" give a two-entry map.
     */
    public static <BeanType extends GearUseFeaturesMeasurementSeineDto>  ImmutableMap<String, BeanType> uniqueIndexByMeasurementValue(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MEASUREMENT_VALUE_FUNCTION::apply);
    }

    /**
     * Same rules keyed by gear characteristic: each bean needs a non-null reference that no other
     * bean's reference equals.
     */
    public static <BeanType extends GearUseFeaturesMeasurementSeineDto>  ImmutableMap<ReferentialReference<GearCaracteristicDto>, BeanType> uniqueIndexByGearCaracteristic(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GEAR_CARACTERISTIC_FUNCTION::apply);
    }

}
