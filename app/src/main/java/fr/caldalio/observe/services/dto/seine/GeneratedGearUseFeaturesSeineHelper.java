/*
 * Static helpers for GearUseFeaturesSeineDto beans: reading a property, creating or copying beans
 * through a nuiton Binder, filtering collections by one property, and indexing by one property
 * into Guava immutable maps. Each filterBy method builds its predicate with the matching
 * new…Predicate method, and each uniqueIndexBy method reuses the matching static function, so
 * property access for a field is defined once.
 */
package fr.caldalio.observe.services.dto.seine;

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

@SuppressWarnings({"unused"})
public abstract class GeneratedGearUseFeaturesSeineHelper extends CommentableHelper {

    // Property getter shared by newNumberPredicate's field and uniqueIndexByNumber as its key
    // extractor.
    public static final Function<GearUseFeaturesSeineDto, Integer> NUMBER_FUNCTION = GearUseFeaturesSeineDto::getNumber;

    public static final Function<GearUseFeaturesSeineDto, Boolean> USED_IN_TRIP_FUNCTION = GearUseFeaturesSeineDto::getUsedInTrip;

    public static final Function<GearUseFeaturesSeineDto, ReferentialReference<GearDto>> GEAR_FUNCTION = GearUseFeaturesSeineDto::getGear;

    // Unchecked cast that lets the generic methods obtain a Class typed to the caller's BeanType,
    // so a Binder of matching type can be built.
    public static <BeanType extends GearUseFeaturesSeineDto> Class<BeanType> typeOfGearUseFeaturesSeineDto() {
        return (Class<BeanType>) GearUseFeaturesSeineDto.class;
    }

    public static GearUseFeaturesSeineDto newGearUseFeaturesSeineDto() {
        return new GearUseFeaturesSeineDto();
    }

    // Builds a fresh Binder on each call; pass a prepared Binder to the two-argument overload to
    // reuse it.
    public static <BeanType extends GearUseFeaturesSeineDto> BeanType newGearUseFeaturesSeineDto(BeanType source) {
        Class<BeanType> sourceType = typeOfGearUseFeaturesSeineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);

        return newGearUseFeaturesSeineDto(source, binder);
    }

    // The result is always created by the no-argument factory, so its runtime class is
    // GearUseFeaturesSeineDto whatever the source's class; the binder then copies source's
    // properties onto it.
    public static <BeanType extends GearUseFeaturesSeineDto> BeanType newGearUseFeaturesSeineDto(BeanType source, Binder<BeanType, BeanType> binder) {

        BeanType result = (BeanType) newGearUseFeaturesSeineDto();
        binder.copy(source, result);
        return result;
    }

    // Copies into an existing target instead of allocating one, creating a new Binder per call
    // like the one-argument factory.
    public static <BeanType extends GearUseFeaturesSeineDto> void copyGearUseFeaturesSeineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfGearUseFeaturesSeineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends GearUseFeaturesSeineDto> void copyGearUseFeaturesSeineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    // Objects.equals makes a null argument match only beans whose number is also null.
    public static <BeanType extends GearUseFeaturesSeineDto> Predicate<BeanType> newNumberPredicate(Integer number) {
        return o -> Objects.equals(number, o.getNumber());
    }

    // Returns a new list in source iteration order; an empty source yields an empty list.
    public static <BeanType extends GearUseFeaturesSeineDto> List<BeanType> filterByNumber(Collection<BeanType> $source, Integer number) {
        return $source.stream()
                .filter(newNumberPredicate(number))
                .collect(Collectors.toList());
    }

    public static <BeanType extends GearUseFeaturesSeineDto> Predicate<BeanType> newUsedInTripPredicate(Boolean usedInTrip) {
        return o -> Objects.equals(usedInTrip, o.getUsedInTrip());
    }

    public static <BeanType extends GearUseFeaturesSeineDto> List<BeanType> filterByUsedInTrip(Collection<BeanType> $source, Boolean usedInTrip) {
        return $source.stream()
                .filter(newUsedInTripPredicate(usedInTrip))
                .collect(Collectors.toList());
    }

    public static <BeanType extends GearUseFeaturesSeineDto> Predicate<BeanType> newGearPredicate(ReferentialReference<GearDto> gear) {
        return o -> Objects.equals(gear, o.getGear());
    }

    public static <BeanType extends GearUseFeaturesSeineDto> List<BeanType> filterByGear(Collection<BeanType> $source, ReferentialReference<GearDto> gear) {
        return $source.stream()
                .filter(newGearPredicate(gear))
                .collect(Collectors.toList());
    }

    // Guava's uniqueIndex rejects a key seen twice (IllegalArgumentException) and rejects null
    // keys, so numbers must be distinct and set.
    public static <BeanType extends GearUseFeaturesSeineDto> ImmutableMap<Integer, BeanType> uniqueIndexByNumber(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, NUMBER_FUNCTION::apply);
    }

    // A Boolean key allows at most two entries: beans with usedInTrip true, true, false fail
    // because true repeats.
    public static <BeanType extends GearUseFeaturesSeineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByUsedInTrip(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, USED_IN_TRIP_FUNCTION::apply);
    }

    // Key equality is ReferentialReference's equals, so two beans referring to an equal gear
    // reference count as a duplicate and make the call throw.
    public static <BeanType extends GearUseFeaturesSeineDto> ImmutableMap<ReferentialReference<GearDto>, BeanType> uniqueIndexByGear(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, GEAR_FUNCTION::apply);
    }

}
