/*
 * Static helpers for OrganismDto: accessor functions, Binder-based creation and copying, and an
 * equality predicate, a list filter and a unique index for the description and the country. The
 * filters apply the predicates, which call the getters directly, while the indexes key beans
 * through the function constants. Binders are built from the OrganismDto class unless the caller
 * supplies one to reuse.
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

public abstract class GeneratedOrganismHelper extends I18nReferentialHelper {

    /**
     * Declared against GeneratedOrganismDto's getters, which type-checks on OrganismDto only
     * because OrganismDto inherits them.
     */
    public static final Function<OrganismDto, String> DESCRIPTION_FUNCTION = GeneratedOrganismDto::getDescription;

    public static final Function<OrganismDto, ReferentialReference<CountryDto>> COUNTRY_FUNCTION = GeneratedOrganismDto::getCountry;

    public static <BeanType extends OrganismDto> Class<BeanType> typeOfOrganismDto() {
        return (Class<BeanType>) OrganismDto.class;
    }

    public static OrganismDto newOrganismDto() {
        return new OrganismDto();
    }

    public static <BeanType extends OrganismDto> BeanType newOrganismDto(BeanType source) {
        Class<BeanType> sourceType = typeOfOrganismDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newOrganismDto(source, binder);
    }

    /**
     * Always yields a new plain OrganismDto cast to BeanType, filled from source by the binder.
     */
    public static <BeanType extends OrganismDto> BeanType newOrganismDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newOrganismDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends OrganismDto> void copyOrganismDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfOrganismDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends OrganismDto> void copyOrganismDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Null-tolerant through Objects.equals: a null description matches exactly the organisms with
     * no description.
     */
    public static <BeanType extends OrganismDto> Predicate<BeanType> newDescriptionPredicate(String description) {
        return o -> Objects.equals(description, o.getDescription());
    }

    public static <BeanType extends OrganismDto> List<BeanType> filterByDescription(Collection<BeanType> $source, String description) {
        return $source.stream().filter(newDescriptionPredicate(description)).collect(Collectors.toList());

    }

    public static <BeanType extends OrganismDto> Predicate<BeanType> newCountryPredicate(ReferentialReference<CountryDto> country) {
        return o -> Objects.equals(country, o.getCountry());
    }

    public static <BeanType extends OrganismDto> List<BeanType> filterByCountry(Collection<BeanType> $source, ReferentialReference<CountryDto> country) {
        return $source.stream().filter(newCountryPredicate(country)).collect(Collectors.toList());

    }

    /**
     * Throws, via Guava, if two organisms share a description or any description is null, so this
     * only suits sources whose descriptions are known to be distinct and present.
     */
    public static <BeanType extends OrganismDto> ImmutableMap<String, BeanType> uniqueIndexByDescription(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, DESCRIPTION_FUNCTION::apply);
    }

    /**
     * Country references are compared with ReferentialReference's equals, and organisms from the
     * same country collide and throw.
     */
    public static <BeanType extends OrganismDto> ImmutableMap<ReferentialReference<CountryDto>, BeanType> uniqueIndexByCountry(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, COUNTRY_FUNCTION::apply);
    }

}
