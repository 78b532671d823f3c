package fr.caldalio.observe.services.dto.referential.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedWeightCategoryHelper extends I18nReferentialHelper {

    /**
     * Key extractor for uniqueIndexBySpecies; a bean whose species is null yields a null key.
     */
    public static final Function<WeightCategoryDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = WeightCategoryDto::getSpecies;

    /**
     * Always returns the base DTO class, whatever BeanType is inferred; the cast only fits the
     * signature.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends WeightCategoryDto> Class<BeanType> typeOfWeightCategoryDto() {
        return (Class<BeanType>) WeightCategoryDto.class;
    }

    public static WeightCategoryDto newWeightCategoryDto() {
        return new WeightCategoryDto();
    }

    /**
     * Builds a new binder on every call; for many copies, reuse one with the overload below.
     */
    public static <BeanType extends WeightCategoryDto> BeanType newWeightCategoryDto(BeanType source) {
        Class<BeanType> sourceType = typeOfWeightCategoryDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);

        return newWeightCategoryDto(source, binder);
    }

    public static <BeanType extends WeightCategoryDto> BeanType newWeightCategoryDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a new base instance; the erased cast is checked only at the caller.
        BeanType result = (BeanType) newWeightCategoryDto();
        binder.copy(source, result );
        return result;

    }

    public static <BeanType extends WeightCategoryDto> void copyWeightCategoryDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfWeightCategoryDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target );
    }

    public static <BeanType extends WeightCategoryDto> void copyWeightCategoryDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target );
    }

    /**
     * Compares with Objects.equals, so a null species matches exactly the beans whose species is
     * null.
     */
    public static <BeanType extends WeightCategoryDto> Predicate<BeanType> newSpeciesPredicate(ReferentialReference<SpeciesDto> species) {
         return o -> Objects.equals(species, o.getSpecies());
    }

    /**
     * Returns a new list in source order and leaves the source unchanged; an empty source gives an
     * empty list.
     */
    public static <BeanType extends WeightCategoryDto> List<BeanType> filterBySpecies(Collection<BeanType> $source, ReferentialReference<SpeciesDto> species) {
        return $source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    /**
     * Guava's uniqueIndex throws IllegalArgumentException when two beans share a species and
     * NullPointerException on a null species; the map keeps source order.
     */
    public static <BeanType extends WeightCategoryDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SPECIES_FUNCTION::apply);
    }

}
