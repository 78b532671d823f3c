/*
 * Static helpers for ObjectSchoolEstimateDto beans: creating them, copying their properties
 * through a nuiton Binder, and selecting or indexing them by total weight or species. The two
 * function constants feed the unique-index methods, and the predicate factories back the filter
 * methods. Copy and clone overloads without a binder argument build one from the class returned by
 * typeOfObjectSchoolEstimateDto.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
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

public abstract class GeneratedObjectSchoolEstimateHelper extends DataHelper {

    public static final Function<ObjectSchoolEstimateDto, Integer> TOTAL_WEIGHT_FUNCTION = GeneratedObjectSchoolEstimateDto::getTotalWeight;

    public static final Function<ObjectSchoolEstimateDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = GeneratedObjectSchoolEstimateDto::getSpecies;

    /**
     * The raw class literal is cast to the requested bean type, so binders are always built for
     * ObjectSchoolEstimateDto itself, whatever subtype the caller names.
     */
    public static <BeanType extends ObjectSchoolEstimateDto> Class<BeanType> typeOfObjectSchoolEstimateDto() {
        return (Class) ObjectSchoolEstimateDto.class;
    }

    public static ObjectSchoolEstimateDto newObjectSchoolEstimateDto() {
        return new ObjectSchoolEstimateDto();
    }

    /**
     * A new binder is built on every call; pass one to the two-argument overload to reuse it
     * across many copies.
     */
    public static <BeanType extends ObjectSchoolEstimateDto> BeanType newObjectSchoolEstimateDto(BeanType source) {
        final Class<BeanType> sourceType = typeOfObjectSchoolEstimateDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newObjectSchoolEstimateDto(source, binder);
    }

    public static <BeanType extends ObjectSchoolEstimateDto> BeanType newObjectSchoolEstimateDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result always comes from the no-arg factory, so its runtime class is
        // ObjectSchoolEstimateDto; the binder then fills it from source.
        BeanType result = (BeanType) newObjectSchoolEstimateDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends ObjectSchoolEstimateDto> void copyObjectSchoolEstimateDto(BeanType source, BeanType target) {
        final Class<BeanType> sourceType = typeOfObjectSchoolEstimateDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends ObjectSchoolEstimateDto> void copyObjectSchoolEstimateDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }


    /**
     * Objects.equals lets a null weight match only beans whose weight is also null; a predicate
     * for 12 keeps a bean weighing 12 and drops one with null.
     */
    public static <BeanType extends ObjectSchoolEstimateDto> Predicate<BeanType> newTotalWeightPredicate(final Integer totalWeight) {
        return o -> Objects.equals(totalWeight, o.getTotalWeight());
    }

    /**
     * Returns a new list in source order; an empty source gives an empty list.
     */
    public static <BeanType extends ObjectSchoolEstimateDto> List<BeanType> filterByTotalWeight(final Collection<BeanType> source, final Integer totalWeight) {
        return source.stream().filter(newTotalWeightPredicate(totalWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends ObjectSchoolEstimateDto> Predicate<BeanType> newSpeciesPredicate(final ReferentialReference<SpeciesDto> species) {
        return o -> Objects.equals(species, o.getSpecies());
    }

    public static <BeanType extends ObjectSchoolEstimateDto> List<BeanType> filterBySpecies(final Collection<BeanType> source, final ReferentialReference<SpeciesDto> species) {
        return source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    /**
     * Guava's uniqueIndex throws IllegalArgumentException when two beans share a total weight and
     * NullPointerException on a null weight, so keys must be distinct and non-null; the map keeps
     * source iteration order.
     */
    public static <BeanType extends ObjectSchoolEstimateDto> ImmutableMap<Integer, BeanType> uniqueIndexByTotalWeight(final Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, TOTAL_WEIGHT_FUNCTION::apply);
    }

    /**
     * The same key rules apply here, with the species reference's equals deciding duplicates.
     */
    public static <BeanType extends ObjectSchoolEstimateDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(final Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SPECIES_FUNCTION::apply);
    }


}
