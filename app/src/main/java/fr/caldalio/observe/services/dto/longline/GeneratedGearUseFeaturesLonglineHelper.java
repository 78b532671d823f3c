/*
 * Static helpers for GearUseFeaturesLonglineDto beans, built on CommentableHelper, that create and
 * copy them through a nuiton Binder, filter collections by number, used-in-trip flag or gear, and
 * index beans by one of those properties with Guava's Maps.uniqueIndex. The getter function
 * constants provide index keys, and the newXPredicate methods provide the tests used by the
 * filterBy methods. The overloads without a binder argument build one from the class returned by
 * typeOfGearUseFeaturesLonglineDto on every call.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.CommentableHelper;
import fr.caldalio.observe.services.dto.referential.GearDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedGearUseFeaturesLonglineHelper extends CommentableHelper {

    public static final Function<GearUseFeaturesLonglineDto, Integer> NUMBER_FUNCTION = GeneratedGearUseFeaturesLonglineDto::getNumber;

    /**
     * Boolean getter used as an index key; a null flag on any bean makes uniqueIndexByUsedInTrip
     * throw NullPointerException.
     */
    public static final Function<GearUseFeaturesLonglineDto, Boolean> USED_IN_TRIP_FUNCTION = GeneratedGearUseFeaturesLonglineDto::getUsedInTrip;

    public static final Function<GearUseFeaturesLonglineDto, ReferentialReference<GearDto>> GEAR_FUNCTION = GeneratedGearUseFeaturesLonglineDto::getGear;

    public static <BeanType extends GearUseFeaturesLonglineDto> Class<BeanType> typeOfGearUseFeaturesLonglineDto() {
        // Always returns GearUseFeaturesLonglineDto.class through a raw cast, whatever BeanType
        // the caller infers.
        return (Class) GearUseFeaturesLonglineDto.class;
    }

    public static GearUseFeaturesLonglineDto newGearUseFeaturesLonglineDto() {
        return new GearUseFeaturesLonglineDto();
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> BeanType newGearUseFeaturesLonglineDto(BeanType source) {
        // Each call builds a binder; cloning many beans is cheaper through the overload that takes
        // one.
        Class<BeanType> sourceType = typeOfGearUseFeaturesLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newGearUseFeaturesLonglineDto(source, binder);
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> BeanType newGearUseFeaturesLonglineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is created by the no-argument factory and cast unchecked, so its runtime
        // class is GearUseFeaturesLonglineDto.
        BeanType result = (BeanType) newGearUseFeaturesLonglineDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> void copyGearUseFeaturesLonglineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfGearUseFeaturesLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> void copyGearUseFeaturesLonglineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        // Copies into an existing target in place using a binder the caller can reuse.
        binder.copy(source, target);
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> Predicate<BeanType> newNumberPredicate(Integer number) {
        // Objects.equals compares Integer values, so number 7 matches beans whose number is 7, and
        // a null number matches only beans with a null number.
        return o -> Objects.equals(number, o.getNumber());
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> List<BeanType> filterByNumber(Collection<BeanType> source, Integer number) {
        return source.stream().filter(newNumberPredicate(number)).collect(Collectors.toList());
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> Predicate<BeanType> newUsedInTripPredicate(Boolean usedInTrip) {
        // Passing null selects beans whose flag is unset, which neither true nor false would
        // select.
        return o -> Objects.equals(usedInTrip, o.getUsedInTrip());
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> List<BeanType> filterByUsedInTrip(Collection<BeanType> source, Boolean usedInTrip) {
        // Builds a new list in source order; an empty source gives an empty list.
        return source.stream().filter(newUsedInTripPredicate(usedInTrip)).collect(Collectors.toList());
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> Predicate<BeanType> newGearPredicate(ReferentialReference<GearDto> gear) {
        return o -> Objects.equals(gear, o.getGear());
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> List<BeanType> filterByGear(Collection<BeanType> source, ReferentialReference<GearDto> gear) {
        // Gear matching uses ReferentialReference's equals.
        return source.stream().filter(newGearPredicate(gear)).collect(Collectors.toList());
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByNumber(Iterable<BeanType> source) {
        // Numbers 1, 2, 2 make Maps.uniqueIndex throw IllegalArgumentException at the second 2.
        return Maps.uniqueIndex(source, NUMBER_FUNCTION::apply);
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByUsedInTrip(Iterable<BeanType> source) {
        // At most two keys exist, true and false, so any source with three or more beans throws
        // IllegalArgumentException, as does two beans with the same flag.
        return Maps.uniqueIndex(source, USED_IN_TRIP_FUNCTION::apply);
    }

    public static <BeanType extends GearUseFeaturesLonglineDto> ImmutableMap<ReferentialReference<GearDto>, BeanType> uniqueIndexByGear(Iterable<BeanType> source) {
        // Throws when two beans share an equal gear reference or when any gear is null.
        return Maps.uniqueIndex(source, GEAR_FUNCTION::apply);
    }
}
