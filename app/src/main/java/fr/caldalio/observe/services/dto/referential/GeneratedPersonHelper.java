/*
 * Static helpers for person referential DTOs: property accessor functions, bean creation and
 * copying through a nuiton Binder, equality predicates with list filters for each property, and
 * Guava unique indexes keyed by each property. Each accessor function supplies the keys for the
 * matching uniqueIndexBy method, and each filterBy method builds its test from the matching
 * new...Predicate method. The copy methods get the bean class from typeOfPersonDto and ask
 * BinderFactory for a binder, while the overloads taking a binder skip that lookup. The class
 * holds no mutable state.
 */
package fr.caldalio.observe.services.dto.referential;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedPersonHelper extends ReferentialHelper {

    /**
     * Accessor functions used as key extractors by the uniqueIndexBy methods below, and also
     * exposed for callers that need a property getter as a value.
     */
    public static final Function<PersonDto, String> LAST_NAME_FUNCTION = PersonDto::getLastName;

    public static final Function<PersonDto, String> FIRST_NAME_FUNCTION = PersonDto::getFirstName;

    public static final Function<PersonDto, Boolean> OBSERVER_FUNCTION = PersonDto::isObserver;

    public static final Function<PersonDto, Boolean> CAPTAIN_FUNCTION = PersonDto::isCaptain;

    public static final Function<PersonDto, Boolean> DATA_ENTRY_OPERATOR_FUNCTION = PersonDto::isDataEntryOperator;

    public static final Function<PersonDto, ReferentialReference<CountryDto>> COUNTRY_FUNCTION = PersonDto::getCountry;

    /**
     * Always returns PersonDto.class through a raw cast, whatever BeanType the caller infers, so
     * binders built from it work on the PersonDto properties.
     */
    public static <BeanType extends PersonDto> Class<BeanType> typeOfPersonDto() {
        return (Class) PersonDto.class;
    }

    public static PersonDto newPersonDto() {
        return new PersonDto();
    }

    /**
     * Asks BinderFactory for a binder on every call. Use the overload that takes a binder when
     * copying many beans.
     */
    public static <BeanType extends PersonDto> BeanType newPersonDto(BeanType source) {
        Class<BeanType> sourceType = typeOfPersonDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newPersonDto(source, binder);
    }

    /**
     * The result is always a fresh PersonDto from the no-argument constructor, cast to BeanType,
     * with the binder copying the source's properties onto it.
     */
    public static <BeanType extends PersonDto> BeanType newPersonDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newPersonDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Fills an existing target instead of creating one, looking up a binder for PersonDto first.
     */
    public static <BeanType extends PersonDto> void copyPersonDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfPersonDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends PersonDto> void copyPersonDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }


    /**
     * Objects.equals makes the test null-safe. A null lastName matches only persons whose last
     * name is null, and a null person last name never matches a non-null argument.
     */
    public static <BeanType extends PersonDto> Predicate<BeanType> newLastNamePredicate(String lastName) {
        return o -> Objects.equals(lastName, o.getLastName());
    }

    /**
     * Returns a new list in source order. An empty source gives an empty list, and the source
     * collection is left unchanged.
     */
    public static <BeanType extends PersonDto> List<BeanType> filterByLastName(Collection<BeanType> $source, String lastName) {
        return $source.stream()
                .filter(newLastNamePredicate(lastName))
                .collect(Collectors.toList());
    }


    public static <BeanType extends PersonDto> Predicate<BeanType> newFirstNamePredicate(String firstName) {
        return o -> Objects.equals(firstName, o.getFirstName());
    }

    public static <BeanType extends PersonDto> List<BeanType> filterByFirstName(Collection<BeanType> $source, String firstName) {
        return $source.stream()
                .filter(newFirstNamePredicate(firstName))
                .collect(Collectors.toList());
    }


    /**
     * The boolean argument is boxed before Objects.equals compares it with the person's flag. For
     * example, newObserverPredicate(true) keeps only persons whose observer flag is true.
     */
    public static <BeanType extends PersonDto> Predicate<BeanType> newObserverPredicate(boolean observer) {
        return o -> Objects.equals(observer, o.isObserver());
    }

    public static <BeanType extends PersonDto> List<BeanType> filterByObserver(Collection<BeanType> $source, boolean observer) {
        return $source.stream()
                .filter(newObserverPredicate(observer))
                .collect(Collectors.toList());
    }


    public static <BeanType extends PersonDto> Predicate<BeanType> newCaptainPredicate(boolean captain) {
        return o -> Objects.equals(captain, o.isCaptain());
    }

    public static <BeanType extends PersonDto> List<BeanType> filterByCaptain(Collection<BeanType> $source, boolean captain) {
        return $source.stream()
                .filter(newCaptainPredicate(captain))
                .collect(Collectors.toList());
    }


    public static <BeanType extends PersonDto> Predicate<BeanType> newDataEntryOperatorPredicate(boolean dataEntryOperator) {
        return o -> Objects.equals(dataEntryOperator, o.isDataEntryOperator());
    }

    public static <BeanType extends PersonDto> List<BeanType> filterByDataEntryOperator(Collection<BeanType> $source, boolean dataEntryOperator) {
        return $source.stream()
                .filter(newDataEntryOperatorPredicate(dataEntryOperator))
                .collect(Collectors.toList());
    }


    /**
     * Matches with the reference's own equals method, and a null country matches persons whose
     * country is null.
     */
    public static <BeanType extends PersonDto> Predicate<BeanType> newCountryPredicate(ReferentialReference<CountryDto> country) {
        return o -> Objects.equals(country, o.getCountry());
    }

    public static <BeanType extends PersonDto> List<BeanType> filterByCountry(Collection<BeanType> $source, ReferentialReference<CountryDto> country) {
        return $source.stream()
                .filter(newCountryPredicate(country))
                .collect(Collectors.toList());
    }


    /**
     * Guava's uniqueIndex throws IllegalArgumentException when two persons share a key and
     * NullPointerException when a key is null. Entries keep the iteration order of the source.
     */
    public static <BeanType extends PersonDto> ImmutableMap<String, BeanType> uniqueIndexByLastName(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, LAST_NAME_FUNCTION::apply);
    }

    public static <BeanType extends PersonDto> ImmutableMap<String, BeanType> uniqueIndexByFirstName(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, FIRST_NAME_FUNCTION::apply);
    }

    /**
     * A Boolean key allows at most two entries. Given two persons who are both observers, the
     * duplicate true key makes uniqueIndex throw.
     */
    public static <BeanType extends PersonDto> ImmutableMap<Boolean, BeanType> uniqueIndexByObserver(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, OBSERVER_FUNCTION::apply);
    }

    public static <BeanType extends PersonDto> ImmutableMap<Boolean, BeanType> uniqueIndexByCaptain(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, CAPTAIN_FUNCTION::apply);
    }

    public static <BeanType extends PersonDto> ImmutableMap<Boolean, BeanType> uniqueIndexByDataEntryOperator(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, DATA_ENTRY_OPERATOR_FUNCTION::apply);
    }

    public static <BeanType extends PersonDto> ImmutableMap<ReferentialReference<CountryDto>, BeanType> uniqueIndexByCountry(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, COUNTRY_FUNCTION::apply);
    }
}
