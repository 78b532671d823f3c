/*
 * Static toolkit for ObjectObservedSpeciesDto beans, covering four properties. Each property has
 * an accessor constant, a predicate factory, a list filter built on that predicate, and a
 * uniqueIndex that hands the accessor to Guava's Maps.uniqueIndex. Creating and copying beans use
 * a nuiton Binder made from the base class, built per call by the short overloads or passed in by
 * the caller.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.seine.SpeciesStatusDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * A helper to manipulate dto {@link ObjectObservedSpeciesDto} and his sub-types.
 *
 */
public abstract class GeneratedObjectObservedSpeciesHelper extends DataHelper {

    /**
     * Key extractors for the uniqueIndex methods; each only calls one getter.
     */
    public static final Function<ObjectObservedSpeciesDto, Integer> COUNT_FUNCTION = input -> input.getCount();

    public static final Function<ObjectObservedSpeciesDto, Integer> STATUT_FUNCTION = input -> input.getStatut();

    public static final Function<ObjectObservedSpeciesDto, ReferentialReference<SpeciesStatusDto>> SPECIES_STATUS_FUNCTION = input -> input.getSpeciesStatus();

    public static final Function<ObjectObservedSpeciesDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = input -> input.getSpecies();

    /**
     * Unchecked raw cast: the value is always ObjectObservedSpeciesDto.class, typed as the
     * caller's BeanType.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> Class<BeanType> typeOfObjectObservedSpeciesDto() {
        return (Class)ObjectObservedSpeciesDto.class;
    }

    public static ObjectObservedSpeciesDto newObjectObservedSpeciesDto() {
        return new ObjectObservedSpeciesDto();
    }

    /**
     * Builds a new binder on every call; use the two-argument overload to reuse one across many
     * copies.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> BeanType newObjectObservedSpeciesDto(BeanType source) {
        Class<BeanType> sourceType = typeOfObjectObservedSpeciesDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newObjectObservedSpeciesDto(source, binder);
    }

    /**
     * Always instantiates the base class and casts it unchecked to BeanType before copying source
     * into it.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> BeanType newObjectObservedSpeciesDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newObjectObservedSpeciesDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends ObjectObservedSpeciesDto> void copyObjectObservedSpeciesDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfObjectObservedSpeciesDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends ObjectObservedSpeciesDto> void copyObjectObservedSpeciesDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    /**
     * Objects.equals makes null select beans whose count is null; otherwise Integer.equals
     * applies, so 3 matches any Integer holding 3, not just the same object.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> Predicate<BeanType> newCountPredicate(Integer count) {
        return (input) -> Objects.equals(count, input.getCount());
    }

    /**
     * Returns a new list in the source's iteration order; an empty source yields an empty list.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> List<BeanType> filterByCount(Collection<BeanType> source, Integer count) {
        return source.stream().filter(newCountPredicate(count)).collect(Collectors.toList());
    }

    /**
     * Same null and equality rules as newCountPredicate, applied to statut.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> Predicate<BeanType> newStatutPredicate(Integer statut) {
        return (input) -> Objects.equals(statut, input.getStatut());
    }

    public static <BeanType extends ObjectObservedSpeciesDto> List<BeanType> filterByStatut(Collection<BeanType> source, Integer statut) {
        return source.stream().filter(newStatutPredicate(statut)).collect(Collectors.toList());
    }

    /**
     * Equality is that of ReferentialReference; null selects beans with no species status.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> Predicate<BeanType> newSpeciesStatusPredicate(ReferentialReference<SpeciesStatusDto> speciesStatus) {
        return (input) -> Objects.equals(speciesStatus, input.getSpeciesStatus());
    }

    public static <BeanType extends ObjectObservedSpeciesDto> List<BeanType> filterBySpeciesStatus(Collection<BeanType> source, ReferentialReference<SpeciesStatusDto> speciesStatus) {
        return source.stream().filter(newSpeciesStatusPredicate(speciesStatus)).collect(Collectors.toList());
    }

    public static <BeanType extends ObjectObservedSpeciesDto> Predicate<BeanType> newSpeciesPredicate(ReferentialReference<SpeciesDto> species) {
        return (input) -> Objects.equals(species, input.getSpecies());
    }

    public static <BeanType extends ObjectObservedSpeciesDto> List<BeanType> filterBySpecies(Collection<BeanType> source, ReferentialReference<SpeciesDto> species) {
        return source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    /**
     * Throws IllegalArgumentException when two beans share a count and NullPointerException when a
     * count is null, since ImmutableMap allows neither; for example, counts 1, 2, 3 index fine,
     * while 1, 1 fail.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> ImmutableMap<Integer, BeanType> uniqueIndexByCount(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, COUNT_FUNCTION::apply);
    }

    /**
     * Same rules as uniqueIndexByCount, keyed by statut.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> ImmutableMap<Integer, BeanType> uniqueIndexByStatut(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, STATUT_FUNCTION::apply);
    }

    public static <BeanType extends ObjectObservedSpeciesDto> ImmutableMap<ReferentialReference<SpeciesStatusDto>, BeanType> uniqueIndexBySpeciesStatus(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SPECIES_STATUS_FUNCTION::apply);
    }

    /**
     * Beans pointing at equal species references collide, so a source holding one species twice
     * fails.
     */
    public static <BeanType extends ObjectObservedSpeciesDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SPECIES_FUNCTION::apply);
    }
}
