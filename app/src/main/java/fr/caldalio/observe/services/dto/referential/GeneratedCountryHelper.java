/*
 * Static helpers for CountryDto beans: they create beans, copy properties through a nuiton Binder,
 * and find countries by their two ISO codes. The copy and clone overloads without a binder build
 * one for the CountryDto class on each call. The overloads that take a binder let a caller reuse
 * one binder over many copies. Filters read codes through the getters, and the unique indexes read
 * them through the two shared function constants.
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

public abstract class GeneratedCountryHelper extends I18nReferentialHelper {

    /**
     * Key extractors used by the unique-index methods below, one for each code.
     */
    public static final Function<CountryDto, String> ISO2_CODE_FUNCTION = GeneratedCountryDto::getIso2Code;
    public static final Function<CountryDto, String> ISO3_CODE_FUNCTION = GeneratedCountryDto::getIso3Code;

    @SuppressWarnings("unchecked")
    public static <BeanType extends CountryDto> Class<BeanType> typeOfCountryDto() {
        return (Class<BeanType>) CountryDto.class;
    }

    public static CountryDto newCountryDto() {
        return new CountryDto();
    }

    /**
     * Builds a new binder on every call; a caller copying many beans can pass one binder to the
     * two-argument overload instead.
     */
    public static <BeanType extends CountryDto> BeanType newCountryDto(BeanType source) {
        Class<BeanType> sourceType = typeOfCountryDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newCountryDto(source, binder);
    }

    public static <BeanType extends CountryDto> BeanType newCountryDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result starts as a fresh empty bean, so it holds only what the binder copies from
        // source.
        BeanType result = (BeanType) newCountryDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends CountryDto> void copyCountryDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfCountryDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends CountryDto> void copyCountryDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends CountryDto> Predicate<BeanType> newIso2CodePredicate(String iso2Code) {
        // Objects.equals lets a null code match beans whose code is also null, instead of
        // throwing.
        return o -> Objects.equals(iso2Code, o.getIso2Code());
    }

    public static <BeanType extends CountryDto> List<BeanType> filterByIso2Code(Collection<BeanType> source, String iso2Code) {
        // Returns a new list in the source's iteration order; an empty source or no match gives an
        // empty list.
        return source.stream().filter(newIso2CodePredicate(iso2Code)).collect(Collectors.toList());
    }

    public static <BeanType extends CountryDto> Predicate<BeanType> newIso3CodePredicate(String iso3Code) {
        return o -> Objects.equals(iso3Code, o.getIso3Code());
    }

    public static <BeanType extends CountryDto> List<BeanType> filterByIso3Code(Collection<BeanType> source, String iso3Code) {
        return source.stream().filter(newIso3CodePredicate(iso3Code)).collect(Collectors.toList());
    }

    public static <BeanType extends CountryDto> com.google.common.collect.ImmutableMap<String, BeanType> uniqueIndexByIso2Code(Iterable<BeanType> source) {
        // Guava's uniqueIndex throws IllegalArgumentException if two beans share a code, for
        // example two countries both with ISO2 code FR, and NullPointerException if any code is
        // null; otherwise the map keeps source order.
        return Maps.uniqueIndex(source, ISO2_CODE_FUNCTION::apply);
    }

    public static <BeanType extends CountryDto> com.google.common.collect.ImmutableMap<String, BeanType> uniqueIndexByIso3Code(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, ISO3_CODE_FUNCTION::apply);
    }

}
