/*
 * Static helpers for EncounterDto beans: creating them, copying properties between them through a
 * nuiton Binder, filtering collections by one property value, and building Guava unique indexes
 * keyed by one property. Each filterBy method takes its test from the matching newXPredicate
 * method, and each uniqueIndexBy method takes its key from the matching getter function constant.
 * The overloads without a binder argument get one from BinderFactory for the class given by
 * typeOfEncounterDto, then do what the binder-taking overloads do.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.longline.EncounterTypeDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedEncounterHelper extends DataHelper {

    /**
     * Getter references that the uniqueIndexBy methods use as key extractors; a null value
     * returned by one of them makes the matching index call throw.
     */
    public static final Function<EncounterDto, Float> DISTANCE_FUNCTION = GeneratedEncounterDto::getDistance;

    public static final Function<EncounterDto, Integer> COUNT_FUNCTION = GeneratedEncounterDto::getCount;

    public static final Function<EncounterDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = GeneratedEncounterDto::getSpecies;

    public static final Function<EncounterDto, ReferentialReference<EncounterTypeDto>> ENCOUNTER_TYPE_FUNCTION = GeneratedEncounterDto::getEncounterType;

    public static <BeanType extends EncounterDto> Class<BeanType> typeOfEncounterDto() {
        // The raw cast lets one class literal serve any BeanType, but the returned Class is always
        // EncounterDto itself, so binders built from it are built for that type.
        return (Class) EncounterDto.class;
    }

    public static EncounterDto newEncounterDto() {
        return new EncounterDto();
    }

    public static <BeanType extends EncounterDto> BeanType newEncounterDto(BeanType source) {
        // A new binder is obtained on every call; a caller cloning many beans can build one binder
        // and pass it to the two-argument overload instead.
        Class<BeanType> sourceType = typeOfEncounterDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newEncounterDto(source, binder);
    }

    public static <BeanType extends EncounterDto> BeanType newEncounterDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The instance comes from the no-argument factory and the cast to BeanType is unchecked,
        // so its runtime class is EncounterDto whatever BeanType is.
        BeanType result = (BeanType) newEncounterDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends EncounterDto> void copyEncounterDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfEncounterDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Changes target in place and lets one binder be reused across many copies, avoiding a
     * BinderFactory lookup per call.
     */
    public static <BeanType extends EncounterDto> void copyEncounterDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends EncounterDto> Predicate<BeanType> newDistancePredicate(Float distance) {
        // Objects.equals makes a null distance match only beans whose distance is null, and
        // compares Float values with Float.equals, so 0.0f does not match -0.0f while NaN matches
        // NaN.
        return o -> Objects.equals(distance, o.getDistance());
    }

    public static <BeanType extends EncounterDto> List<BeanType> filterByDistance(Collection<BeanType> source, Float distance) {
        // Returns a new list in source iteration order without changing source; an empty source
        // gives an empty list.
        return source.stream().filter(newDistancePredicate(distance)).collect(Collectors.toList());
    }

    public static <BeanType extends EncounterDto> Predicate<BeanType> newCountPredicate(Integer count) {
        return o -> Objects.equals(count, o.getCount());
    }

    public static <BeanType extends EncounterDto> List<BeanType> filterByCount(Collection<BeanType> source, Integer count) {
        return source.stream().filter(newCountPredicate(count)).collect(Collectors.toList());
    }

    public static <BeanType extends EncounterDto> Predicate<BeanType> newSpeciesPredicate(ReferentialReference<SpeciesDto> species) {
        // Matching depends on ReferentialReference's own equals method.
        return o -> Objects.equals(species, o.getSpecies());
    }

    public static <BeanType extends EncounterDto> List<BeanType> filterBySpecies(Collection<BeanType> source, ReferentialReference<SpeciesDto> species) {
        return source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    public static <BeanType extends EncounterDto> Predicate<BeanType> newEncounterTypePredicate(ReferentialReference<EncounterTypeDto> encounterType) {
        return o -> Objects.equals(encounterType, o.getEncounterType());
    }

    public static <BeanType extends EncounterDto> List<BeanType> filterByEncounterType(Collection<BeanType> source, ReferentialReference<EncounterTypeDto> encounterType) {
        return source.stream().filter(newEncounterTypePredicate(encounterType)).collect(Collectors.toList());
    }

    public static <BeanType extends EncounterDto> ImmutableMap<Float, BeanType> uniqueIndexByDistance(Iterable<BeanType> source) {
        // Maps.uniqueIndex throws IllegalArgumentException when two beans share a key, for example
        // two encounters both at distance 12.5f, and NullPointerException when a bean's distance
        // is null; the map keeps source iteration order.
        return Maps.uniqueIndex(source, DISTANCE_FUNCTION::apply);
    }

    public static <BeanType extends EncounterDto> ImmutableMap<Integer, BeanType> uniqueIndexByCount(Iterable<BeanType> source) {
        // Counts 3, 5, 3 fail on the second 3, so this index is only usable when every count in
        // source is distinct and non-null.
        return Maps.uniqueIndex(source, COUNT_FUNCTION::apply);
    }

    public static <BeanType extends EncounterDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SPECIES_FUNCTION::apply);
    }

    public static <BeanType extends EncounterDto> ImmutableMap<ReferentialReference<EncounterTypeDto>, BeanType> uniqueIndexByEncounterType(Iterable<BeanType> source) {
        // Keys are compared with ReferentialReference's equals and hashCode, so two beans whose
        // encounter type references are equal make the call throw.
        return Maps.uniqueIndex(source, ENCOUNTER_TYPE_FUNCTION::apply);
    }
}
