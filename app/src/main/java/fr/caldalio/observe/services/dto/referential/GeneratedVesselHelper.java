/*
 * Static utilities over VesselDto, built around one accessor function per property. These
 * functions feed three families of helpers. Predicates test one property for equality with a given
 * value, filters run such a predicate over a collection into a new list, and unique indexes key an
 * immutable map by one property. Separate factory and copy methods create a VesselDto or copy
 * between instances through a nuiton Binder, which is either built on each call or supplied by the
 * caller for reuse.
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

public abstract class GeneratedVesselHelper extends I18nReferentialHelper {

    /**
     * These accessor constants are java.util.function.Function values reused by the uniqueIndexBy
     * methods below; each one just calls the matching VesselDto getter and can return null.
     */
    public static final Function<VesselDto, Integer> KEEL_CODE_FUNCTION = VesselDto::getKeelCode;

    public static final Function<VesselDto, Integer> FLEET_COUNTRY_FUNCTION = VesselDto::getFleetCountry;

    public static final Function<VesselDto, Date> CHANGE_DATE_FUNCTION = VesselDto::getChangeDate;

    public static final Function<VesselDto, Integer> YEAR_SERVICE_FUNCTION = VesselDto::getYearService;

    public static final Function<VesselDto, Float> LENGTH_FUNCTION = VesselDto::getLength;

    public static final Function<VesselDto, Float> CAPACITY_FUNCTION = VesselDto::getCapacity;

    public static final Function<VesselDto, Integer> POWER_FUNCTION = VesselDto::getPower;

    public static final Function<VesselDto, Float> SEARCH_MAXIMUM_FUNCTION = VesselDto::getSearchMaximum;

    public static final Function<VesselDto, String> COMMENT_FUNCTION = VesselDto::getComment;

    public static final Function<VesselDto, ReferentialReference<CountryDto>> FLAG_COUNTRY_FUNCTION = VesselDto::getFlagCountry;

    public static final Function<VesselDto, ReferentialReference<VesselTypeDto>> VESSEL_TYPE_FUNCTION = VesselDto::getVesselType;

    public static final Function<VesselDto, ReferentialReference<VesselSizeCategoryDto>> VESSEL_SIZE_CATEGORY_FUNCTION = VesselDto::getVesselSizeCategory;

    /**
     * Returns VesselDto.class whatever BeanType the caller infers. The raw Class cast is what lets
     * this single literal satisfy the generic return type, so every binder built from it is built
     * for VesselDto itself.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <BeanType extends VesselDto> Class<BeanType> typeOfVesselDto() {
        return (Class) VesselDto.class;
    }

    /**
     * Plain no-argument construction, which the copying overloads below use to make their target
     * instance.
     */
    public static VesselDto newVesselDto() {
        return new VesselDto();
    }

    /**
     * Builds a fresh Binder from VesselDto.class on each call, then delegates to the two-argument
     * overload. A caller copying many beans can build the binder once and call that overload
     * directly.
     */
    public static <BeanType extends VesselDto> BeanType newVesselDto(BeanType source) {
        Class<BeanType> sourceType = typeOfVesselDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newVesselDto(source, binder);
    }

    /**
     * Creates a new VesselDto, lets the binder copy source into it, and returns it; the result's
     * class is VesselDto whatever the class of source.
     */
    public static <BeanType extends VesselDto> BeanType newVesselDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newVesselDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target instead of creating one, building a binder on each call just
     * as newVesselDto(source) does.
     */
    public static <BeanType extends VesselDto> void copyVesselDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfVesselDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends VesselDto> void copyVesselDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Matches with Objects.equals. A keelCode argument of 5 matches beans holding 5, and a null
     * argument matches exactly the beans whose keel code is null. The lambda captures the
     * argument, so the returned predicate can be reused.
     */
    public static <BeanType extends VesselDto> Predicate<BeanType> newKeelCodePredicate(Integer keelCode) {
        return o -> Objects.equals(keelCode, o.getKeelCode());
    }

    /**
     * Streams the source through the predicate into a new list, keeping the source's iteration
     * order. An empty source gives an empty list, and a null element fails when the predicate
     * calls its getter.
     */
    public static <BeanType extends VesselDto> List<BeanType> filterByKeelCode(Collection<BeanType> $source, Integer keelCode) {
        return $source.stream().filter(newKeelCodePredicate(keelCode)).collect(Collectors.toList());
    }

    public static <BeanType extends VesselDto> Predicate<BeanType> newFleetCountryPredicate(Integer fleetCountry) {
        return o -> Objects.equals(fleetCountry, o.getFleetCountry());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByFleetCountry(Collection<BeanType> $source, Integer fleetCountry) {
        return $source.stream().filter(newFleetCountryPredicate(fleetCountry)).collect(Collectors.toList());
    }

    /**
     * Date.equals compares exact millisecond values, so two dates on the same day but at different
     * times do not match.
     */
    public static <BeanType extends VesselDto> Predicate<BeanType> newChangeDatePredicate(Date changeDate) {
        return o -> Objects.equals(changeDate, o.getChangeDate());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByChangeDate(Collection<BeanType> $source, Date changeDate) {
        return $source.stream().filter(newChangeDatePredicate(changeDate)).collect(Collectors.toList());
    }

    public static <BeanType extends VesselDto> Predicate<BeanType> newYearServicePredicate(Integer yearService) {
        return o -> Objects.equals(yearService, o.getYearService());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByYearService(Collection<BeanType> $source, Integer yearService) {
        return $source.stream().filter(newYearServicePredicate(yearService)).collect(Collectors.toList());
    }

    /**
     * Uses Float.equals rather than ==, with no tolerance: 12.5f matches only 12.5f, a bean length
     * of 0.0f does not match an argument of -0.0f, and NaN matches NaN.
     */
    public static <BeanType extends VesselDto> Predicate<BeanType> newLengthPredicate(Float length) {
        return o -> Objects.equals(length, o.getLength());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByLength(Collection<BeanType> $source, Float length) {
        return $source.stream().filter(newLengthPredicate(length)).collect(Collectors.toList());
    }

    public static <BeanType extends VesselDto> Predicate<BeanType> newCapacityPredicate(Float capacity) {
        return o -> Objects.equals(capacity, o.getCapacity());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByCapacity(Collection<BeanType> $source, Float capacity) {
        return $source.stream().filter(newCapacityPredicate(capacity)).collect(Collectors.toList());
    }

    public static <BeanType extends VesselDto> Predicate<BeanType> newPowerPredicate(Integer power) {
        return o -> Objects.equals(power, o.getPower());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByPower(Collection<BeanType> $source, Integer power) {
        return $source.stream().filter(newPowerPredicate(power)).collect(Collectors.toList());
    }

    public static <BeanType extends VesselDto> Predicate<BeanType> newSearchMaximumPredicate(Float searchMaximum) {
        return o -> Objects.equals(searchMaximum, o.getSearchMaximum());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterBySearchMaximum(Collection<BeanType> $source, Float searchMaximum) {
        return $source.stream().filter(newSearchMaximumPredicate(searchMaximum)).collect(Collectors.toList());
    }

    /**
     * Matching is exact and case-sensitive: "Net" does not match "net", and an empty string does
     * not match null.
     */
    public static <BeanType extends VesselDto> Predicate<BeanType> newCommentPredicate(String comment) {
        return o -> Objects.equals(comment, o.getComment());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByComment(Collection<BeanType> $source, String comment) {
        return $source.stream().filter(newCommentPredicate(comment)).collect(Collectors.toList());
    }

    /**
     * The match depends entirely on ReferentialReference's own equals method.
     */
    public static <BeanType extends VesselDto> Predicate<BeanType> newFlagCountryPredicate(ReferentialReference<CountryDto> flagCountry) {
        return o -> Objects.equals(flagCountry, o.getFlagCountry());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByFlagCountry(Collection<BeanType> $source, ReferentialReference<CountryDto> flagCountry) {
        return $source.stream().filter(newFlagCountryPredicate(flagCountry)).collect(Collectors.toList());
    }

    public static <BeanType extends VesselDto> Predicate<BeanType> newVesselTypePredicate(ReferentialReference<VesselTypeDto> vesselType) {
        return o -> Objects.equals(vesselType, o.getVesselType());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByVesselType(Collection<BeanType> $source, ReferentialReference<VesselTypeDto> vesselType) {
        return $source.stream().filter(newVesselTypePredicate(vesselType)).collect(Collectors.toList());
    }

    public static <BeanType extends VesselDto> Predicate<BeanType> newVesselSizeCategoryPredicate(ReferentialReference<VesselSizeCategoryDto> vesselSizeCategory) {
        return o -> Objects.equals(vesselSizeCategory, o.getVesselSizeCategory());
    }

    public static <BeanType extends VesselDto> List<BeanType> filterByVesselSizeCategory(Collection<BeanType> $source, ReferentialReference<VesselSizeCategoryDto> vesselSizeCategory) {
        return $source.stream().filter(newVesselSizeCategoryPredicate(vesselSizeCategory)).collect(Collectors.toList());
    }

    /**
     * Guava's Maps.uniqueIndex keeps the source order. It throws IllegalArgumentException when two
     * beans share a keel code, and NullPointerException when any bean or its keel code is null.
     * The ::apply adapts the java.util.function constant to the Guava Function type that
     * uniqueIndex expects.
     */
    public static <BeanType extends VesselDto> ImmutableMap<Integer, BeanType> uniqueIndexByKeelCode(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, KEEL_CODE_FUNCTION::apply);
    }

    public static <BeanType extends VesselDto> ImmutableMap<Integer, BeanType> uniqueIndexByFleetCountry(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, FLEET_COUNTRY_FUNCTION::apply);
    }

    public static <BeanType extends VesselDto> ImmutableMap<Date, BeanType> uniqueIndexByChangeDate(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, CHANGE_DATE_FUNCTION::apply);
    }

    public static <BeanType extends VesselDto> ImmutableMap<Integer, BeanType> uniqueIndexByYearService(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, YEAR_SERVICE_FUNCTION::apply);
    }

    /**
     * Float keys follow Float.equals, so lengths of 0.0f and -0.0f become two distinct keys, while
     * two NaN lengths collide and make the call throw.
     */
    public static <BeanType extends VesselDto> ImmutableMap<Float, BeanType> uniqueIndexByLength(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends VesselDto> ImmutableMap<Float, BeanType> uniqueIndexByCapacity(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, CAPACITY_FUNCTION::apply);
    }

    public static <BeanType extends VesselDto> ImmutableMap<Integer, BeanType> uniqueIndexByPower(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, POWER_FUNCTION::apply);
    }

    public static <BeanType extends VesselDto> ImmutableMap<Float, BeanType> uniqueIndexBySearchMaximum(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SEARCH_MAXIMUM_FUNCTION::apply);
    }

    /**
     * Throws as soon as two beans carry the same text, for example both "ok", or any bean has a
     * null comment.
     */
    public static <BeanType extends VesselDto> ImmutableMap<String, BeanType> uniqueIndexByComment(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, COMMENT_FUNCTION::apply);
    }

    public static <BeanType extends VesselDto> ImmutableMap<ReferentialReference<CountryDto>, BeanType> uniqueIndexByFlagCountry(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, FLAG_COUNTRY_FUNCTION::apply);
    }

    public static <BeanType extends VesselDto> ImmutableMap<ReferentialReference<VesselTypeDto>, BeanType> uniqueIndexByVesselType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, VESSEL_TYPE_FUNCTION::apply);
    }

    /**
     * Keys are compared by ReferentialReference equality, and, as with the other indexes, a
     * duplicate or a null reference makes the call throw.
     */
    public static <BeanType extends VesselDto> ImmutableMap<ReferentialReference<VesselSizeCategoryDto>, BeanType> uniqueIndexByVesselSizeCategory(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, VESSEL_SIZE_CATEGORY_FUNCTION::apply);
    }

}
