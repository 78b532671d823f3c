/*
 * Static helpers for SensorBrandDto beans: Binder-based cloning and copying, plus lookups on the
 * brand name. The predicate, filter and unique index all read the name through getBrandName, the
 * first two by calling it inside a lambda, the index through BRAND_NAME_FUNCTION.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.referential.ReferentialHelper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSensorBrandHelper extends ReferentialHelper {

    /**
     * Shared key extractor; uniqueIndexByBrandName passes it to Guava as a method reference.
     */
    public static final Function<SensorBrandDto, String> BRAND_NAME_FUNCTION = GeneratedSensorBrandDto::getBrandName;

    public static <BeanType extends SensorBrandDto> Class<BeanType> typeOfSensorBrandDto() {
        return (Class)SensorBrandDto.class;
    }

    public static SensorBrandDto newSensorBrandDto() {
        return new SensorBrandDto();
    }

    public static <BeanType extends SensorBrandDto> BeanType newSensorBrandDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedSensorBrandHelper.typeOfSensorBrandDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedSensorBrandHelper.newSensorBrandDto(source, binder);
    }

    public static <BeanType extends SensorBrandDto> BeanType newSensorBrandDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)GeneratedSensorBrandHelper.newSensorBrandDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends SensorBrandDto> void copySensorBrandDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedSensorBrandHelper.typeOfSensorBrandDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SensorBrandDto> void copySensorBrandDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SensorBrandDto> Predicate<BeanType> newBrandNamePredicate(String brandName) {
        // Objects.equals makes a null argument match only DTOs whose brand name is also null.
        return o -> Objects.equals(brandName, o.getBrandName());
    }

    public static <BeanType extends SensorBrandDto> List<BeanType> filterByBrandName(Collection<BeanType> $source, String brandName) {
        // Returns a new list in the source's iteration order; an empty source gives an empty list.
        return $source.stream().filter(newBrandNamePredicate(brandName)).collect(Collectors.toList());
    }

    public static <BeanType extends SensorBrandDto> ImmutableMap<String, BeanType> uniqueIndexByBrandName(Iterable<BeanType> $source) {
        // Guava rejects repeated keys: two DTOs both named "A" make uniqueIndex throw
        // IllegalArgumentException, and a null brand name throws NullPointerException.
        return Maps.uniqueIndex($source, BRAND_NAME_FUNCTION::apply);
    }
}
