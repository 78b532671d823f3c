/*
 * Static helpers for LengthWeightParameterDto: twelve accessor functions, creation and copying of
 * beans through a nuiton Binder, and one equality predicate, one list filter and one unique index
 * for each of those twelve properties. Each filter streams its source through the matching
 * predicate, and the predicate calls the getter directly. Each unique index instead goes through
 * the matching function constant. The copy and create methods without a binder build one from the
 * DTO class on every call; the overloads that take a binder let a caller build it once and reuse
 * it. No method keeps state between calls.
 */
package fr.caldalio.observe.services.dto.referential;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Abstract and holding only static members, so it serves as a namespace of helpers and is not
 * instantiated directly.
 */
public abstract class GeneratedLengthWeightParameterHelper extends ReferentialHelper {

    /**
     * Getter references stored as java.util.function.Function so that the uniqueIndex methods
     * below can adapt them with ::apply to the key function Guava's Maps.uniqueIndex expects.
     */
    public static final Function<LengthWeightParameterDto, Date> START_DATE_FUNCTION = LengthWeightParameterDto::getStartDate;

    public static final Function<LengthWeightParameterDto, Date> END_DATE_FUNCTION = LengthWeightParameterDto::getEndDate;

    public static final Function<LengthWeightParameterDto, String> COEFFICIENTS_FUNCTION = LengthWeightParameterDto::getCoefficients;

    public static final Function<LengthWeightParameterDto, String> LENGTH_WEIGHT_FORMULA_FUNCTION = LengthWeightParameterDto::getLengthWeightFormula;

    public static final Function<LengthWeightParameterDto, String> WEIGHT_LENGTH_FORMULA_FUNCTION = LengthWeightParameterDto::getWeightLengthFormula;

    /**
     * Keys by the boxed Float, so the mean length becomes a map key in uniqueIndexByMeanLength.
     */
    public static final Function<LengthWeightParameterDto, Float> MEAN_LENGTH_FUNCTION = LengthWeightParameterDto::getMeanLength;

    public static final Function<LengthWeightParameterDto, Float> MEAN_WEIGHT_FUNCTION = LengthWeightParameterDto::getMeanWeight;

    /**
     * The boolean result is boxed to Boolean, which limits any index built on it to two distinct
     * keys.
     */
    public static final Function<LengthWeightParameterDto, Boolean> LENGTH_WEIGHT_FORMULA_VALID_FUNCTION = LengthWeightParameterDto::isLengthWeightFormulaValid;

    public static final Function<LengthWeightParameterDto, Boolean> WEIGHT_LENGTH_FORMULA_VALID_FUNCTION = LengthWeightParameterDto::isWeightLengthFormulaValid;

    public static final Function<LengthWeightParameterDto, ReferentialReference<SpeciesDto>> SPECIES_FUNCTION = LengthWeightParameterDto::getSpecies;

    public static final Function<LengthWeightParameterDto, ReferentialReference<OceanDto>> OCEAN_FUNCTION = LengthWeightParameterDto::getOcean;

    public static final Function<LengthWeightParameterDto, ReferentialReference<SexDto>> SEX_FUNCTION = LengthWeightParameterDto::getSex;

    /**
     * Unchecked cast: whatever subtype BeanType names, the class returned is always
     * LengthWeightParameterDto itself, so binders built from it are shaped by the base class's
     * properties.
     */
    public static <BeanType extends LengthWeightParameterDto> Class<BeanType> typeOfLengthWeightParameterDto() {
        return (Class<BeanType>) LengthWeightParameterDto.class;
    }

    /**
     * Plain constructor call; the copy overloads below all start from a bean made here.
     */
    public static LengthWeightParameterDto newLengthWeightParameterDto() {
        return new LengthWeightParameterDto();
    }

    /**
     * Builds a fresh binder for the DTO class on every call, then hands off to the two-argument
     * overload; callers copying many beans can build the binder once and call that overload
     * instead.
     */
    public static <BeanType extends LengthWeightParameterDto> BeanType newLengthWeightParameterDto(BeanType source) {
        Class<BeanType> sourceType = typeOfLengthWeightParameterDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newLengthWeightParameterDto(source, binder);
    }

    /**
     * Creates an empty LengthWeightParameterDto, casts it to BeanType and lets the binder fill it
     * from source. The new bean is always of the base class, even when source is a subclass. Which
     * properties are copied, and how deep, is up to the binder.
     */
    public static <BeanType extends LengthWeightParameterDto> BeanType newLengthWeightParameterDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newLengthWeightParameterDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target instead of a new bean, building the binder from the DTO class
     * each time in the same way as the one-argument newLengthWeightParameterDto.
     */
    public static <BeanType extends LengthWeightParameterDto> void copyLengthWeightParameterDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfLengthWeightParameterDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Only delegates to the binder it is given, so the caller controls which binder, and hence
     * which copy rules, apply.
     */
    public static <BeanType extends LengthWeightParameterDto> void copyLengthWeightParameterDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals lets startDate be null: a null argument then matches exactly the beans whose
     * start date is null. Non-null dates match through Date.equals, which compares the millisecond
     * instant.
     */
    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newStartDatePredicate(Date startDate) {
        return o -> Objects.equals(startDate, o.getStartDate());
    }

    /**
     * Returns a new list in the source's iteration order that holds only the matching beans. An
     * empty source gives an empty list, and the source itself is left unchanged.
     */
    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByStartDate(Collection<BeanType> $source, Date startDate) {
        return $source.stream().filter(newStartDatePredicate(startDate)).collect(Collectors.toList());

    }

    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newEndDatePredicate(Date endDate) {
        return o -> Objects.equals(endDate, o.getEndDate());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByEndDate(Collection<BeanType> $source, Date endDate) {
        return $source.stream().filter(newEndDatePredicate(endDate)).collect(Collectors.toList());

    }

    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newCoefficientsPredicate(String coefficients) {
        return o -> Objects.equals(coefficients, o.getCoefficients());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByCoefficients(Collection<BeanType> $source, String coefficients) {
        return $source.stream().filter(newCoefficientsPredicate(coefficients)).collect(Collectors.toList());

    }

    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newLengthWeightFormulaPredicate(String lengthWeightFormula) {
        return o -> Objects.equals(lengthWeightFormula, o.getLengthWeightFormula());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByLengthWeightFormula(Collection<BeanType> $source, String lengthWeightFormula) {
        return $source.stream().filter(newLengthWeightFormulaPredicate(lengthWeightFormula)).collect(Collectors.toList());

    }

    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newWeightLengthFormulaPredicate(String weightLengthFormula) {
        return o -> Objects.equals(weightLengthFormula, o.getWeightLengthFormula());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByWeightLengthFormula(Collection<BeanType> $source, String weightLengthFormula) {
        return $source.stream().filter(newWeightLengthFormulaPredicate(weightLengthFormula)).collect(Collectors.toList());

    }

    /**
     * Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f do not match.
     * There is no tolerance: 1.5f matches only a stored 1.5f.
     */
    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newMeanLengthPredicate(Float meanLength) {
        return o -> Objects.equals(meanLength, o.getMeanLength());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByMeanLength(Collection<BeanType> $source, Float meanLength) {
        return $source.stream().filter(newMeanLengthPredicate(meanLength)).collect(Collectors.toList());

    }

    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newMeanWeightPredicate(Float meanWeight) {
        return o -> Objects.equals(meanWeight, o.getMeanWeight());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByMeanWeight(Collection<BeanType> $source, Float meanWeight) {
        return $source.stream().filter(newMeanWeightPredicate(meanWeight)).collect(Collectors.toList());

    }

    /**
     * The primitive argument is boxed before Objects.equals, so it never matches a null, and true
     * matches exactly the beans whose getter returns true.
     */
    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newLengthWeightFormulaValidPredicate(boolean lengthWeightFormulaValid) {
        return o -> Objects.equals(lengthWeightFormulaValid, o.isLengthWeightFormulaValid());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByLengthWeightFormulaValid(Collection<BeanType> $source, boolean lengthWeightFormulaValid) {
        return $source.stream().filter(newLengthWeightFormulaValidPredicate(lengthWeightFormulaValid)).collect(Collectors.toList());

    }

    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newWeightLengthFormulaValidPredicate(boolean weightLengthFormulaValid) {
        return o -> Objects.equals(weightLengthFormulaValid, o.isWeightLengthFormulaValid());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByWeightLengthFormulaValid(Collection<BeanType> $source, boolean weightLengthFormulaValid) {
        return $source.stream().filter(newWeightLengthFormulaValidPredicate(weightLengthFormulaValid)).collect(Collectors.toList());

    }

    /**
     * Matching relies on ReferentialReference's own equals; a null species selects the beans that
     * have no species.
     */
    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newSpeciesPredicate(ReferentialReference<SpeciesDto> species) {
        return o -> Objects.equals(species, o.getSpecies());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterBySpecies(Collection<BeanType> $source, ReferentialReference<SpeciesDto> species) {
        return $source.stream().filter(newSpeciesPredicate(species)).collect(Collectors.toList());

    }

    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newOceanPredicate(ReferentialReference<OceanDto> ocean) {
        return o -> Objects.equals(ocean, o.getOcean());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterByOcean(Collection<BeanType> $source, ReferentialReference<OceanDto> ocean) {
        return $source.stream().filter(newOceanPredicate(ocean)).collect(Collectors.toList());

    }

    public static <BeanType extends LengthWeightParameterDto> Predicate<BeanType> newSexPredicate(ReferentialReference<SexDto> sex) {
        return o -> Objects.equals(sex, o.getSex());
    }

    public static <BeanType extends LengthWeightParameterDto> List<BeanType> filterBySex(Collection<BeanType> $source, ReferentialReference<SexDto> sex) {
        return $source.stream().filter(newSexPredicate(sex)).collect(Collectors.toList());

    }

    /**
     * Guava's Maps.uniqueIndex throws IllegalArgumentException when two beans give the same key
     * and NullPointerException when a key is null. For example, two beans sharing one start date,
     * or any bean without a start date, make the call fail rather than drop a bean.
     */
    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<Date, BeanType> uniqueIndexByStartDate(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, START_DATE_FUNCTION::apply);
    }

    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<Date, BeanType> uniqueIndexByEndDate(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, END_DATE_FUNCTION::apply);
    }

    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<String, BeanType> uniqueIndexByCoefficients(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, COEFFICIENTS_FUNCTION::apply);
    }

    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<String, BeanType> uniqueIndexByLengthWeightFormula(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, LENGTH_WEIGHT_FORMULA_FUNCTION::apply);
    }

    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<String, BeanType> uniqueIndexByWeightLengthFormula(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, WEIGHT_LENGTH_FORMULA_FUNCTION::apply);
    }

    /**
     * Keys are compared with Float.equals, so two beans whose mean lengths differ only in the last
     * bit stay separate entries.
     */
    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<Float, BeanType> uniqueIndexByMeanLength(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MEAN_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<Float, BeanType> uniqueIndexByMeanWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, MEAN_WEIGHT_FUNCTION::apply);
    }

    /**
     * With only true and false as keys, any source with three or more beans always has a duplicate
     * key and throws, as does any source with two beans that share a value.
     */
    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<Boolean, BeanType> uniqueIndexByLengthWeightFormulaValid(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, LENGTH_WEIGHT_FORMULA_VALID_FUNCTION::apply);
    }

    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<Boolean, BeanType> uniqueIndexByWeightLengthFormulaValid(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, WEIGHT_LENGTH_FORMULA_VALID_FUNCTION::apply);
    }

    /**
     * Key equality and hashing come from ReferentialReference, so two beans pointing at equal
     * species references collide and throw.
     */
    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<ReferentialReference<SpeciesDto>, BeanType> uniqueIndexBySpecies(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SPECIES_FUNCTION::apply);
    }

    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<ReferentialReference<OceanDto>, BeanType> uniqueIndexByOcean(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, OCEAN_FUNCTION::apply);
    }

    /**
     * Has the same duplicate and null-key rules as the other indexes, applied to the sex
     * reference.
     */
    public static <BeanType extends LengthWeightParameterDto> ImmutableMap<ReferentialReference<SexDto>, BeanType> uniqueIndexBySex(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SEX_FUNCTION::apply);
    }

}
