/*
 * Static helpers for SchoolEstimateDto beans, covering total weight, mean weight and species.
 * Construction and copying use a nuiton Binder built from the type token, and overloads accept a
 * binder supplied by the caller. Each property pairs a predicate built on Objects.equals with a
 * filter. Unique indexes key beans by the shared accessor functions through Guava's
 * Maps.uniqueIndex.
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

public abstract class GeneratedSchoolEstimateHelper extends DataHelper {

    /**
     * Shared accessor functions, also used as key extractors by the uniqueIndexBy methods.
     */
    public static final Function<SchoolEstimateDto, Integer> TOTAL_WEIGHT_FUNCTION = GeneratedSchoolEstimateDto::getTotalWeight;
    public static final Function<SchoolEstimateDto, Integer> MEAN_WEIGHT_FUNCTION = GeneratedSchoolEstimateDto::getMeanWeight;
    public static final Function<SchoolEstimateDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = GeneratedSchoolEstimateDto::getSpecies;

    @SuppressWarnings("unchecked")
    public static <BeanType extends SchoolEstimateDto> Class<BeanType> typeOfSchoolEstimateDto() {
        return (Class<BeanType>) SchoolEstimateDto.class;
    }

    public static SchoolEstimateDto newSchoolEstimateDto() {
        return new SchoolEstimateDto();
    }

    /**
     * Builds a fresh binder on each call; for many copies, get one binder and pass it to the
     * two-argument overload.
     */
    public static <BeanType extends SchoolEstimateDto> BeanType newSchoolEstimateDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSchoolEstimateDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSchoolEstimateDto(source, binder);
    }

    public static <BeanType extends SchoolEstimateDto> BeanType newSchoolEstimateDto(
            BeanType source,
            Binder<BeanType, BeanType> binder) {
        // The blank bean comes from the no-argument factory, then receives the source's properties
        // through the binder.
        BeanType result = (BeanType) newSchoolEstimateDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target instead of creating a new bean, with the same per-call binder
     * cost as the factory overload.
     */
    public static <BeanType extends SchoolEstimateDto> void copySchoolEstimateDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSchoolEstimateDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends SchoolEstimateDto> void copySchoolEstimateDto(
            BeanType source,
            BeanType target,
            Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends SchoolEstimateDto> Predicate<BeanType> newTotalWeightPredicate(Integer totalWeight) {
        // Objects.equals never throws on null, and a null argument matches only beans whose total
        // weight is also null.
        return o -> Objects.equals(totalWeight, o.getTotalWeight());
    }

    /**
     * Returns a new list in the source's iteration order; an empty source yields an empty list.
     */
    public static <BeanType extends SchoolEstimateDto> List<BeanType> filterByTotalWeight(Collection<BeanType> $source, Integer totalWeight) {
        return $source.stream().filter(newTotalWeightPredicate(totalWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends SchoolEstimateDto> Predicate<BeanType> newMeanWeightPredicate(Integer meanWeight) {
        return o -> Objects.equals(meanWeight, o.getMeanWeight());
    }

    public static <BeanType extends SchoolEstimateDto> List<BeanType> filterByMeanWeight(Collection<BeanType> $source, Integer meanWeight) {
        return $source.stream().filter(newMeanWeightPredicate(meanWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends SchoolEstimateDto> Predicate<BeanType> newSpeciesPredicate(ReferentialReference<SpeciesDto> species) {
        return o -> Objects.equals(species, o.getSpecies());
    }

    public static <BeanType extends SchoolEstimateDto> List<BeanType> filterBySpecies(Collection<BeanType> $source, ReferentialReference<SpeciesDto> species) {
        return $source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());
    }

    /**
     * Guava throws IllegalArgumentException when two beans share a total weight, such as two
     * estimates of 500, and NullPointerException when any key is null; the map keeps the source
     * order.
     */
    public static <BeanType extends SchoolEstimateDto> ImmutableMap<Integer, BeanType> uniqueIndexByTotalWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, o -> TOTAL_WEIGHT_FUNCTION.apply(o));
    }

    public static <BeanType extends SchoolEstimateDto> ImmutableMap<Integer, BeanType> uniqueIndexByMeanWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, o -> MEAN_WEIGHT_FUNCTION.apply(o));
    }

    public static <BeanType extends SchoolEstimateDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> $source) {
        // The duplicate and null-key rules of uniqueIndexByTotalWeight apply here too; species
        // keys are compared with the reference's equals and hashCode.
        return Maps.uniqueIndex($source, o -> SPECIES_FUNCTION.apply(o));
    }
}
