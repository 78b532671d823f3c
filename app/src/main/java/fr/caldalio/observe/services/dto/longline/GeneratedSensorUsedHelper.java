/*
 * Static helpers for SensorUsedDto beans: shared getter functions for its seven properties, bean
 * creation and property copying through a nuiton Binder, and per-property filter and unique-index
 * builders. Each filterBy method builds an equality predicate from the matching new…Predicate
 * method and collects the matches into a new list. Each uniqueIndexBy method passes the matching
 * getter function to Guava's Maps.uniqueIndex. The create and copy methods without a binder
 * argument build a fresh binder from typeOfSensorUsedDto on every call, while the overloads that
 * take one let a caller reuse a single binder across many copies.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataFileDto;
import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.SensorBrandDto;
import fr.caldalio.observe.services.dto.referential.longline.SensorDataFormatDto;
import fr.caldalio.observe.services.dto.referential.longline.SensorTypeDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSensorUsedHelper extends DataHelper {

    /**
     * Getter functions, one per property; the uniqueIndexBy methods below use them as the key
     * extractors handed to Maps.uniqueIndex.
     */
    public static final Function<SensorUsedDto, Boolean> HAS_DATA_FUNCTION = SensorUsedDto::isHasData;
    public static final Function<SensorUsedDto, String> SENSOR_SERIAL_NO_FUNCTION = SensorUsedDto::getSensorSerialNo;
    public static final Function<SensorUsedDto, String> DATA_LOCATION_FUNCTION = SensorUsedDto::getDataLocation;
    public static final Function<SensorUsedDto, ReferentialReference<SensorDataFormatDto>> SENSOR_DATA_FORMAT_FUNCTION = SensorUsedDto::getSensorDataFormat;
    public static final Function<SensorUsedDto, ReferentialReference<SensorTypeDto>> SENSOR_TYPE_FUNCTION = SensorUsedDto::getSensorType;
    public static final Function<SensorUsedDto, ReferentialReference<SensorBrandDto>> SENSOR_BRAND_FUNCTION = SensorUsedDto::getSensorBrand;
    public static final Function<SensorUsedDto, DataFileDto> DATA_FUNCTION = SensorUsedDto::getData;

    /**
     * The raw cast lets the one class object SensorUsedDto.class be returned as the Class of any
     * requested subtype; the value never changes with BeanType, so binders built from it work on
     * SensorUsedDto's properties.
     */
    public static <BeanType extends SensorUsedDto> Class<BeanType> typeOfSensorUsedDto() {
        return (Class) SensorUsedDto.class;
    }

    public static SensorUsedDto newSensorUsedDto() {
        return new SensorUsedDto();
    }

    /**
     * Builds a new binder on every call; when copying many beans, build one binder and pass it to
     * the two-argument overload instead.
     */
    public static <BeanType extends SensorUsedDto> BeanType newSensorUsedDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSensorUsedDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSensorUsedDto(source, binder);
    }

    /**
     * The result is made by newSensorUsedDto(), so its runtime class is always SensorUsedDto, and
     * only the properties the binder copies are taken from source.
     */
    public static <BeanType extends SensorUsedDto> BeanType newSensorUsedDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newSensorUsedDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target, so the target keeps its identity; as in
     * newSensorUsedDto(source), a binder is built on each call.
     */
    public static <BeanType extends SensorUsedDto> void copySensorUsedDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSensorUsedDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends SensorUsedDto> void copySensorUsedDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals compares the boxed argument with the bean's flag, so the predicate keeps
     * exactly the beans whose flag equals hasData.
     */
    public static <BeanType extends SensorUsedDto> Predicate<BeanType> newHasDataPredicate(boolean hasData) {
        return  o -> Objects.equals(hasData, o.isHasData());
    }

    /**
     * Returns a new list in the source's iteration order; an empty source gives an empty list, and
     * the source itself is left unchanged.
     */
    public static <BeanType extends SensorUsedDto> List<BeanType> filterByHasData(Collection<BeanType> $source, boolean hasData) {
        return $source.stream().filter(newHasDataPredicate(hasData)).collect(Collectors.toList());
    }

    /**
     * Because Objects.equals is null-safe, passing null matches the beans whose serial number is
     * null instead of failing; the same holds for every other non-boolean predicate below.
     */
    public static <BeanType extends SensorUsedDto> Predicate<BeanType> newSensorSerialNoPredicate(String sensorSerialNo) {
        return  o -> Objects.equals(sensorSerialNo, o.getSensorSerialNo());
    }

    public static <BeanType extends SensorUsedDto> List<BeanType> filterBySensorSerialNo(Collection<BeanType> $source, String sensorSerialNo) {
        return $source.stream().filter(newSensorSerialNoPredicate(sensorSerialNo)).collect(Collectors.toList());
    }

    public static <BeanType extends SensorUsedDto> Predicate<BeanType> newDataLocationPredicate(String dataLocation) {
        return  o -> Objects.equals(dataLocation, o.getDataLocation());
    }

    public static <BeanType extends SensorUsedDto> List<BeanType> filterByDataLocation(Collection<BeanType> $source, String dataLocation) {
        return $source.stream().filter(newDataLocationPredicate(dataLocation)).collect(Collectors.toList());
    }

    public static <BeanType extends SensorUsedDto> Predicate<BeanType> newSensorDataFormatPredicate(ReferentialReference<SensorDataFormatDto> sensorDataFormat) {
        return  o -> Objects.equals(sensorDataFormat, o.getSensorDataFormat());
    }

    public static <BeanType extends SensorUsedDto> List<BeanType> filterBySensorDataFormat(Collection<BeanType> $source, ReferentialReference<SensorDataFormatDto> sensorDataFormat) {
        return $source.stream().filter(newSensorDataFormatPredicate(sensorDataFormat)).collect(Collectors.toList());
    }

    public static <BeanType extends SensorUsedDto> Predicate<BeanType> newSensorTypePredicate(ReferentialReference<SensorTypeDto> sensorType) {
        return  o -> Objects.equals(sensorType, o.getSensorType());
    }

    public static <BeanType extends SensorUsedDto> List<BeanType> filterBySensorType(Collection<BeanType> $source, ReferentialReference<SensorTypeDto> sensorType) {
        return $source.stream().filter(newSensorTypePredicate(sensorType)).collect(Collectors.toList());
    }

    public static <BeanType extends SensorUsedDto> Predicate<BeanType> newSensorBrandPredicate(ReferentialReference<SensorBrandDto> sensorBrand) {
        return  o -> Objects.equals(sensorBrand, o.getSensorBrand());
    }

    public static <BeanType extends SensorUsedDto> List<BeanType> filterBySensorBrand(Collection<BeanType> $source, ReferentialReference<SensorBrandDto> sensorBrand) {
        return $source.stream().filter(newSensorBrandPredicate(sensorBrand)).collect(Collectors.toList());
    }

    public static <BeanType extends SensorUsedDto> Predicate<BeanType> newDataPredicate(DataFileDto data) {
        return  o -> Objects.equals(data, o.getData());
    }

    public static <BeanType extends SensorUsedDto> List<BeanType> filterByData(Collection<BeanType> $source, DataFileDto data) {
        return $source.stream().filter(newDataPredicate(data)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex throws IllegalArgumentException when two beans share a key and fails on a
     * null key. Because this key is a boolean, any source of three or more beans repeats a key and
     * throws, so a valid source holds at most two beans, one true and one false.
     */
    public static <BeanType extends SensorUsedDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHasData(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HAS_DATA_FUNCTION::apply);
    }

    /**
     * Two beans with the same serial number make this throw rather than return a partial map;
     * otherwise the map keeps the source's iteration order.
     */
    public static <BeanType extends SensorUsedDto> ImmutableMap<String, BeanType> uniqueIndexBySensorSerialNo(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SENSOR_SERIAL_NO_FUNCTION::apply);
    }

    public static <BeanType extends SensorUsedDto> ImmutableMap<String, BeanType> uniqueIndexByDataLocation(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, DATA_LOCATION_FUNCTION::apply);
    }

    /**
     * The key type's equals and hashCode decide which references count as duplicates, and
     * therefore when this call throws.
     */
    public static <BeanType extends SensorUsedDto> ImmutableMap<ReferentialReference<SensorDataFormatDto>, BeanType> uniqueIndexBySensorDataFormat(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SENSOR_DATA_FORMAT_FUNCTION::apply);
    }

    public static <BeanType extends SensorUsedDto> ImmutableMap<ReferentialReference<SensorTypeDto>, BeanType> uniqueIndexBySensorType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SENSOR_TYPE_FUNCTION::apply);
    }

    public static <BeanType extends SensorUsedDto> ImmutableMap<ReferentialReference<SensorBrandDto>, BeanType> uniqueIndexBySensorBrand(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SENSOR_BRAND_FUNCTION::apply);
    }

    public static <BeanType extends SensorUsedDto> ImmutableMap<DataFileDto, BeanType> uniqueIndexByData(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, DATA_FUNCTION::apply);
    }

}
