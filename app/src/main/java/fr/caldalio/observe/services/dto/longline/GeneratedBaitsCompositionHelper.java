/*
 * Static helpers for BaitsCompositionDto beans: creation, property copying through a nuiton
 * Binder, and filtering or unique indexing by each of five properties. Copy methods either build a
 * Binder from BinderFactory for the base DTO class on every call or take one from the caller for
 * reuse. Each property gets a getter Function constant, an Objects.equals predicate factory, a
 * filter that streams a collection through that predicate, and an index method that hands the
 * Function to Guava's Maps.uniqueIndex.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.BaitSettingStatusDto;
import fr.caldalio.observe.services.dto.referential.longline.BaitTypeDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedBaitsCompositionHelper extends DataHelper {

    /**
     * Getter references used only by the uniqueIndexBy methods, which pass them to
     * Maps.uniqueIndex as key functions.
     */
    public static final Function<BaitsCompositionDto, Integer> PROPORTION_FUNCTION = GeneratedBaitsCompositionDto::getProportion;
    public static final Function<BaitsCompositionDto, Integer> INDIVIDUAL_SIZE_FUNCTION = GeneratedBaitsCompositionDto::getIndividualSize;
    public static final Function<BaitsCompositionDto, Float> INDIVIDUAL_WEIGHT_FUNCTION = GeneratedBaitsCompositionDto::getIndividualWeight;
    public static final Function<BaitsCompositionDto, ReferentialReference<BaitSettingStatusDto>> BAIT_SETTING_STATUS_FUNCTION = GeneratedBaitsCompositionDto::getBaitSettingStatus;
    public static final Function<BaitsCompositionDto, ReferentialReference<BaitTypeDto>> BAIT_TYPE_FUNCTION = GeneratedBaitsCompositionDto::getBaitType;

    /**
     * The unchecked cast always yields the base BaitsCompositionDto class, so Binders built from
     * it cover only the base class's properties.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends BaitsCompositionDto> Class<BeanType> typeOfBaitsCompositionDto() {
        return (Class<BeanType>) BaitsCompositionDto.class;
    }

    public static BaitsCompositionDto newBaitsCompositionDto() {
        return new BaitsCompositionDto();
    }

    /**
     * Looks up a fresh Binder on every call and delegates to the two-argument overload; pass a
     * reused Binder there when copying many beans.
     */
    public static <BeanType extends BaitsCompositionDto> BeanType newBaitsCompositionDto(BeanType source) {
        Class<BeanType> sourceType = typeOfBaitsCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newBaitsCompositionDto(source, binder);
    }

    /**
     * The result is always a new BaitsCompositionDto from the no-argument factory, filled from
     * source by the binder; source is only read.
     */
    public static <BeanType extends BaitsCompositionDto> BeanType newBaitsCompositionDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newBaitsCompositionDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends BaitsCompositionDto> void copyBaitsCompositionDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfBaitsCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends BaitsCompositionDto> void copyBaitsCompositionDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    /**
     * Compares boxed Integers with Objects.equals, so values match by number rather than by
     * identity, and a null proportion selects only the beans whose proportion is null.
     */
    public static <BeanType extends BaitsCompositionDto> Predicate<BeanType> newProportionPredicate(Integer proportion) {
        return o -> Objects.equals(proportion, o.getProportion());
    }

    public static <BeanType extends BaitsCompositionDto> List<BeanType> filterByProportion(Collection<BeanType> source, Integer proportion) {
        return source.stream().filter(newProportionPredicate(proportion)).collect(Collectors.toList());
    }

    public static <BeanType extends BaitsCompositionDto> Predicate<BeanType> newIndividualSizePredicate(Integer individualSize) {
        return o -> Objects.equals(individualSize, o.getIndividualSize());
    }

    public static <BeanType extends BaitsCompositionDto> List<BeanType> filterByIndividualSize(Collection<BeanType> source, Integer individualSize) {
        return source.stream().filter(newIndividualSizePredicate(individualSize)).collect(Collectors.toList());
    }

    /**
     * Float.equals compares bit patterns, so 0.0f and -0.0f are different weights here, and a NaN
     * argument matches a NaN weight.
     */
    public static <BeanType extends BaitsCompositionDto> Predicate<BeanType> newIndividualWeightPredicate(Float individualWeight) {
        return o -> Objects.equals(individualWeight, o.getIndividualWeight());
    }

    public static <BeanType extends BaitsCompositionDto> List<BeanType> filterByIndividualWeight(Collection<BeanType> source, Float individualWeight) {
        return source.stream().filter(newIndividualWeightPredicate(individualWeight)).collect(Collectors.toList());
    }

    /**
     * Matching depends on the equals method of ReferentialReference; the bait-type predicate works
     * the same way.
     */
    public static <BeanType extends BaitsCompositionDto> Predicate<BeanType> newBaitSettingStatusPredicate(ReferentialReference<BaitSettingStatusDto> baitSettingStatus) {
        return o -> Objects.equals(baitSettingStatus, o.getBaitSettingStatus());
    }

    public static <BeanType extends BaitsCompositionDto> List<BeanType> filterByBaitSettingStatus(Collection<BeanType> source, ReferentialReference<BaitSettingStatusDto> baitSettingStatus) {
        return source.stream().filter(newBaitSettingStatusPredicate(baitSettingStatus)).collect(Collectors.toList());
    }

    public static <BeanType extends BaitsCompositionDto> Predicate<BeanType> newBaitTypePredicate(ReferentialReference<BaitTypeDto> baitType) {
        return o -> Objects.equals(baitType, o.getBaitType());
    }

    public static <BeanType extends BaitsCompositionDto> List<BeanType> filterByBaitType(Collection<BeanType> source, ReferentialReference<BaitTypeDto> baitType) {
        return source.stream().filter(newBaitTypePredicate(baitType)).collect(Collectors.toList());
    }

    /**
     * Proportions must all differ: for example, two baits each at proportion 50 make
     * Maps.uniqueIndex throw IllegalArgumentException, and a null proportion makes it throw
     * NullPointerException.
     */
    public static <BeanType extends BaitsCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByProportion(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, PROPORTION_FUNCTION::apply);
    }

    public static <BeanType extends BaitsCompositionDto> ImmutableMap<Integer, BeanType> uniqueIndexByIndividualSize(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, INDIVIDUAL_SIZE_FUNCTION::apply);
    }

    /**
     * Float keys follow Float.equals, so weights of 0.0f and -0.0f occupy separate entries instead
     * of colliding.
     */
    public static <BeanType extends BaitsCompositionDto> ImmutableMap<Float, BeanType> uniqueIndexByIndividualWeight(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, INDIVIDUAL_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends BaitsCompositionDto> ImmutableMap<ReferentialReference<BaitSettingStatusDto>, BeanType> uniqueIndexByBaitSettingStatus(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, BAIT_SETTING_STATUS_FUNCTION::apply);
    }

    /**
     * Any two compositions that share a bait type, or one with no bait type, make this call throw
     * instead of returning a map.
     */
    public static <BeanType extends BaitsCompositionDto> ImmutableMap<ReferentialReference<BaitTypeDto>, BeanType> uniqueIndexByBaitType(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, BAIT_TYPE_FUNCTION::apply);
    }

}
