/*
 * Static helpers for SetLonglineDto: getter functions for each property, factory and copy methods
 * that go through a Binder, and, per property, an equality predicate with matching filter and
 * unique-index methods. Each filterByX builds its test through the matching newXPredicate and
 * streams the source through it, so both share one rule: Objects.equals on the boxed value, where
 * null matches only null. Each uniqueIndexByX passes the source to Guava's Maps.uniqueIndex with
 * the same getter the matching XFunction constant holds, giving an immutable map keyed by that
 * property. No state is kept between calls, since every field is a stateless lambda constant.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.CommentableHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.LightsticksColorDto;
import fr.caldalio.observe.services.dto.referential.longline.LightsticksTypeDto;
import fr.caldalio.observe.services.dto.referential.longline.LineTypeDto;
import fr.caldalio.observe.services.dto.referential.longline.SettingShapeDto;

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
 * Every member is static and the class is abstract, so it is never instantiated here and callers
 * reach its members through the class name.
 */
public abstract class GeneratedSetLonglineHelper extends CommentableHelper  {

    /**
     * Exposes the getter as a Function so it can be passed to streams, comparators or Guava
     * utilities. Applying it to a null bean throws NullPointerException because the lambda
     * dereferences e. The result may itself be null.
     */
    public static final Function<SetLonglineDto, String> HOME_ID_FUNCTION = (e)-> e.getHomeId();

    /**
     * Returns the boxed Integer as stored, so a caller that unboxes the result into an int gets a
     * NullPointerException when the number is unset.
     */
    public static final Function<SetLonglineDto, Integer> NUMBER_FUNCTION = (e)-> e.getNumber();

    /**
     * Like the other count functions below, this passes null through unchanged rather than mapping
     * it to zero.
     */
    public static final Function<SetLonglineDto, Integer> BASKETS_PER_SECTION_COUNT_FUNCTION = (e)-> e.getBasketsPerSectionCount();

    public static final Function<SetLonglineDto, Integer> BRANCHLINES_PER_BASKET_COUNT_FUNCTION = (e)-> e.getBranchlinesPerBasketCount();

    public static final Function<SetLonglineDto, Integer> TOTAL_SECTIONS_COUNT_FUNCTION = (e)-> e.getTotalSectionsCount();

    public static final Function<SetLonglineDto, Integer> TOTAL_BASKETS_COUNT_FUNCTION = (e)-> e.getTotalBasketsCount();

    public static final Function<SetLonglineDto, Integer> TOTAL_HOOKS_COUNT_FUNCTION = (e)-> e.getTotalHooksCount();

    /**
     * The Boolean result has three possible values, true, false and null, so callers testing it in
     * an if statement must handle null before unboxing.
     */
    public static final Function<SetLonglineDto, Boolean> WEIGHTED_SNAP_FUNCTION = (e)-> e.getWeightedSnap();

    /**
     * Float results are returned exactly as stored, so any rounding or unit handling is up to the
     * caller.
     */
    public static final Function<SetLonglineDto, Float> SNAP_WEIGHT_FUNCTION = (e)-> e.getSnapWeight();

    public static final Function<SetLonglineDto, Boolean> WEIGHTED_SWIVEL_FUNCTION = (e)-> e.getWeightedSwivel();

    public static final Function<SetLonglineDto, Float> SWIVEL_WEIGHT_FUNCTION = (e)-> e.getSwivelWeight();

    public static final Function<SetLonglineDto, Integer> LIGHTSTICKS_PER_BASKET_COUNT_FUNCTION = (e)-> e.getLightsticksPerBasketCount();

    /**
     * This is the only property read as a Long; code that stores the result in an Integer-keyed
     * structure needs an explicit conversion.
     */
    public static final Function<SetLonglineDto, Long> TIME_BETWEEN_HOOKS_FUNCTION = (e)-> e.getTimeBetweenHooks();

    public static final Function<SetLonglineDto, Boolean> SHOOTER_USED_FUNCTION = (e)-> e.getShooterUsed();

    public static final Function<SetLonglineDto, Float> SHOOTER_SPEED_FUNCTION = (e)-> e.getShooterSpeed();

    public static final Function<SetLonglineDto, Integer> MAX_DEPTH_TARGETED_FUNCTION = (e)-> e.getMaxDepthTargeted();

    /**
     * The Date comes straight from the getter, so any comparison made on it uses Date.equals,
     * which compares millisecond instants.
     */
    public static final Function<SetLonglineDto, Date> SETTING_START_TIME_STAMP_FUNCTION = (e)-> e.getSettingStartTimeStamp();

    public static final Function<SetLonglineDto, Float> SETTING_START_LATITUDE_FUNCTION = (e)-> e.getSettingStartLatitude();

    public static final Function<SetLonglineDto, Float> SETTING_START_LONGITUDE_FUNCTION = (e)-> e.getSettingStartLongitude();

    public static final Function<SetLonglineDto, Date> SETTING_END_TIME_STAMP_FUNCTION = (e)-> e.getSettingEndTimeStamp();

    public static final Function<SetLonglineDto, Float> SETTING_END_LATITUDE_FUNCTION = (e)-> e.getSettingEndLatitude();

    public static final Function<SetLonglineDto, Float> SETTING_END_LONGITUDE_FUNCTION = (e)-> e.getSettingEndLongitude();

    public static final Function<SetLonglineDto, Float> SETTING_VESSEL_SPEED_FUNCTION = (e)-> e.getSettingVesselSpeed();

    /**
     * Null here means the flag is unset, which is distinct from false; predicates built on this
     * property keep that distinction.
     */
    public static final Function<SetLonglineDto, Boolean> HAULING_DIRECTION_SAME_AS_SETTING_FUNCTION = (e)-> e.getHaulingDirectionSameAsSetting();

    public static final Function<SetLonglineDto, Date> HAULING_START_TIME_STAMP_FUNCTION = (e)-> e.getHaulingStartTimeStamp();

    public static final Function<SetLonglineDto, Float> HAULING_START_LATITUDE_FUNCTION = (e)-> e.getHaulingStartLatitude();

    public static final Function<SetLonglineDto, Float> HAULING_START_LONGITUDE_FUNCTION = (e)-> e.getHaulingStartLongitude();

    public static final Function<SetLonglineDto, Date> HAULING_END_TIME_STAMP_FUNCTION = (e)-> e.getHaulingEndTimeStamp();

    public static final Function<SetLonglineDto, Float> HAULING_END_LATITUDE_FUNCTION = (e)-> e.getHaulingEndLatitude();

    public static final Function<SetLonglineDto, Float> HAULING_END_LONGITUDE_FUNCTION = (e)-> e.getHaulingEndLongitude();

    public static final Function<SetLonglineDto, Integer> HAULING_BREAKS_FUNCTION = (e)-> e.getHaulingBreaks();

    public static final Function<SetLonglineDto, Boolean> MONITORED_FUNCTION = (e)-> e.getMonitored();

    /**
     * The four quadrant functions return Integer values as stored; nothing here checks their
     * range.
     */
    public static final Function<SetLonglineDto, Integer> HAULING_START_QUADRANT_FUNCTION = (e)-> e.getHaulingStartQuadrant();

    public static final Function<SetLonglineDto, Integer> HAULING_END_QUADRANT_FUNCTION = (e)-> e.getHaulingEndQuadrant();

    public static final Function<SetLonglineDto, Integer> SETTING_START_QUADRANT_FUNCTION = (e)-> e.getSettingStartQuadrant();

    public static final Function<SetLonglineDto, Integer> SETTING_END_QUADRANT_FUNCTION = (e)-> e.getSettingEndQuadrant();

    /**
     * The four reference functions return ReferentialReference values typed by the referential DTO
     * they point to; comparing their results relies on ReferentialReference's own equals.
     */
    public static final Function<SetLonglineDto, ReferentialReference<SettingShapeDto>> SETTING_SHAPE_FUNCTION = (e)-> e.getSettingShape();

    public static final Function<SetLonglineDto, ReferentialReference<LineTypeDto>> LINE_TYPE_FUNCTION = (e)-> e.getLineType();

    public static final Function<SetLonglineDto, ReferentialReference<LightsticksTypeDto>> LIGHTSTICKS_TYPE_FUNCTION = (e)-> e.getLightsticksType();

    public static final Function<SetLonglineDto, ReferentialReference<LightsticksColorDto>> LIGHTSTICKS_COLOR_FUNCTION = (e)-> e.getLightsticksColor();

    /**
     * The cast from Class<SetLonglineDto> to Class<BeanType> cannot be checked at run time because
     * of erasure, so the warning is suppressed on this method.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends SetLonglineDto> Class<BeanType> typeOfSetLonglineDto() {
        // Returns SetLonglineDto.class whatever BeanType the caller infers, so a binder built from
        // it works on SetLonglineDto's properties even when BeanType is a subclass.
        return (Class) SetLonglineDto.class;
    }

    /**
     * Creates a plain SetLonglineDto; newSetLonglineDto(source, binder) uses it for the copy
     * target.
     */
    public static SetLonglineDto newSetLonglineDto() {
        return new SetLonglineDto();
    }

    /**
     * Builds a new Binder on every call and then delegates to the two-argument overload. A caller
     * copying many beans can build one binder and pass it to that overload each time.
     */
    public static <BeanType extends SetLonglineDto> BeanType newSetLonglineDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSetLonglineDto(source, binder);
    }

    public static <BeanType extends SetLonglineDto> BeanType newSetLonglineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new instance always comes from newSetLonglineDto(), so its class is SetLonglineDto.
        // The cast to BeanType is unchecked because of erasure and is not verified here.
        BeanType result = (BeanType) newSetLonglineDto();
        // Fills the fresh instance from source through the supplied binder. The empty array is the
        // property-name argument of Binder.copy.
        binder.copy(source, result, new String[0]);
        return result;
    }

    /**
     * Unlike newSetLonglineDto(source), this writes into a target the caller already holds, so
     * references to target stay valid after the copy. It creates a new Binder on each call, as the
     * factory overload does.
     */
    public static <BeanType extends SetLonglineDto> void copySetLonglineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    /**
     * Skips binder construction by reusing the caller's binder, which must have been built for a
     * type compatible with both beans.
     */
    public static <BeanType extends SetLonglineDto> void copySetLonglineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    /**
     * The returned predicate captures homeId and compares it with Objects.equals. For example,
     * homeId "A" matches a bean whose homeId is "A" but not one whose homeId is null, while a null
     * homeId matches only beans with no homeId. A null bean passed to the predicate throws
     * NullPointerException.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHomeIdPredicate(final String homeId) {
        return (o)-> Objects.equals(homeId, o.getHomeId());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHomeId(Collection<BeanType> $source, final String homeId) {
        // Collects matches into a new list in the source's iteration order. An empty source gives
        // an empty list, a null source throws NullPointerException, and the source itself is left
        // unchanged.
        return $source.stream().filter(newHomeIdPredicate(homeId)).collect(Collectors.toList());
    }

    /**
     * Integer.equals compares values, so 5 matches any stored 5 whatever the boxed instance. A
     * null number selects only beans whose number is unset.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newNumberPredicate(final Integer number) {
        return (o)-> Objects.equals(number, o.getNumber());
    }

    /**
     * Duplicate numbers are all kept. For example, beans numbered 1, 2, 2 filtered with 2 give a
     * two-element list.
     */
    public static <BeanType extends SetLonglineDto> List<BeanType> filterByNumber(Collection<BeanType> $source, final Integer number) {
        return $source.stream().filter(newNumberPredicate(number)).collect(Collectors.toList());
    }

    /**
     * Count predicates match exactly, so there is no "at least" or range test. A range test needs
     * a custom Predicate over BASKETS_PER_SECTION_COUNT_FUNCTION.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newBasketsPerSectionCountPredicate(final Integer basketsPerSectionCount) {
        return (o)-> Objects.equals(basketsPerSectionCount, o.getBasketsPerSectionCount());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByBasketsPerSectionCount(Collection<BeanType> $source, final Integer basketsPerSectionCount) {
        return $source.stream().filter(newBasketsPerSectionCountPredicate(basketsPerSectionCount)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newBranchlinesPerBasketCountPredicate(final Integer branchlinesPerBasketCount) {
        return (o)-> Objects.equals(branchlinesPerBasketCount, o.getBranchlinesPerBasketCount());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByBranchlinesPerBasketCount(Collection<BeanType> $source, final Integer branchlinesPerBasketCount) {
        return $source.stream().filter(newBranchlinesPerBasketCountPredicate(branchlinesPerBasketCount)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newTotalSectionsCountPredicate(final Integer totalSectionsCount) {
        return (o)-> Objects.equals(totalSectionsCount, o.getTotalSectionsCount());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByTotalSectionsCount(Collection<BeanType> $source, final Integer totalSectionsCount) {
        return $source.stream().filter(newTotalSectionsCountPredicate(totalSectionsCount)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newTotalBasketsCountPredicate(final Integer totalBasketsCount) {
        return (o)-> Objects.equals(totalBasketsCount, o.getTotalBasketsCount());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByTotalBasketsCount(Collection<BeanType> $source, final Integer totalBasketsCount) {
        return $source.stream().filter(newTotalBasketsCountPredicate(totalBasketsCount)).collect(Collectors.toList());
    }

    /**
     * The stored total hook count is compared as given; this predicate does not derive it from
     * basket or branchline counts.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newTotalHooksCountPredicate(final Integer totalHooksCount) {
        return (o)-> Objects.equals(totalHooksCount, o.getTotalHooksCount());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByTotalHooksCount(Collection<BeanType> $source, final Integer totalHooksCount) {
        return $source.stream().filter(newTotalHooksCountPredicate(totalHooksCount)).collect(Collectors.toList());
    }

    /**
     * Passing null selects beans where the flag is unset, which neither true nor false would
     * match.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newWeightedSnapPredicate(final Boolean weightedSnap) {
        return (o)-> Objects.equals(weightedSnap, o.getWeightedSnap());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByWeightedSnap(Collection<BeanType> $source, final Boolean weightedSnap) {
        return $source.stream().filter(newWeightedSnapPredicate(weightedSnap)).collect(Collectors.toList());
    }

    /**
     * Float.equals compares bit patterns. As a result, NaN matches NaN, 0.0f does not match -0.0f,
     * and 0.1f does not match a stored 0.10000001f. An approximate match needs a custom predicate
     * with a tolerance.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSnapWeightPredicate(final Float snapWeight) {
        return (o)-> Objects.equals(snapWeight, o.getSnapWeight());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySnapWeight(Collection<BeanType> $source, final Float snapWeight) {
        return $source.stream().filter(newSnapWeightPredicate(snapWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newWeightedSwivelPredicate(final Boolean weightedSwivel) {
        return (o)-> Objects.equals(weightedSwivel, o.getWeightedSwivel());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByWeightedSwivel(Collection<BeanType> $source, final Boolean weightedSwivel) {
        return $source.stream().filter(newWeightedSwivelPredicate(weightedSwivel)).collect(Collectors.toList());
    }

    /**
     * The same exact bit comparison as snapWeight applies, so weights computed by arithmetic may
     * fail to match a literal.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSwivelWeightPredicate(final Float swivelWeight) {
        return (o)-> Objects.equals(swivelWeight, o.getSwivelWeight());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySwivelWeight(Collection<BeanType> $source, final Float swivelWeight) {
        return $source.stream().filter(newSwivelWeightPredicate(swivelWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newLightsticksPerBasketCountPredicate(final Integer lightsticksPerBasketCount) {
        return (o)-> Objects.equals(lightsticksPerBasketCount, o.getLightsticksPerBasketCount());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByLightsticksPerBasketCount(Collection<BeanType> $source, final Integer lightsticksPerBasketCount) {
        return $source.stream().filter(newLightsticksPerBasketCountPredicate(lightsticksPerBasketCount)).collect(Collectors.toList());
    }

    /**
     * Long.equals compares values, so a time between hooks of 30L matches any stored 30L. An
     * Integer argument cannot be passed, because the parameter is typed Long.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newTimeBetweenHooksPredicate(final Long timeBetweenHooks) {
        return (o)-> Objects.equals(timeBetweenHooks, o.getTimeBetweenHooks());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByTimeBetweenHooks(Collection<BeanType> $source, final Long timeBetweenHooks) {
        return $source.stream().filter(newTimeBetweenHooksPredicate(timeBetweenHooks)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newShooterUsedPredicate(final Boolean shooterUsed) {
        return (o)-> Objects.equals(shooterUsed, o.getShooterUsed());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByShooterUsed(Collection<BeanType> $source, final Boolean shooterUsed) {
        return $source.stream().filter(newShooterUsedPredicate(shooterUsed)).collect(Collectors.toList());
    }

    /**
     * Shooter speed is compared with Float.equals, so the match is exact to the bit.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newShooterSpeedPredicate(final Float shooterSpeed) {
        return (o)-> Objects.equals(shooterSpeed, o.getShooterSpeed());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByShooterSpeed(Collection<BeanType> $source, final Float shooterSpeed) {
        return $source.stream().filter(newShooterSpeedPredicate(shooterSpeed)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newMaxDepthTargetedPredicate(final Integer maxDepthTargeted) {
        return (o)-> Objects.equals(maxDepthTargeted, o.getMaxDepthTargeted());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByMaxDepthTargeted(Collection<BeanType> $source, final Integer maxDepthTargeted) {
        return $source.stream().filter(newMaxDepthTargetedPredicate(maxDepthTargeted)).collect(Collectors.toList());
    }

    /**
     * Date.equals compares getTime(), so two distinct Date objects for the same millisecond match,
     * while instants one millisecond apart do not.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingStartTimeStampPredicate(final Date settingStartTimeStamp) {
        return (o)-> Objects.equals(settingStartTimeStamp, o.getSettingStartTimeStamp());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingStartTimeStamp(Collection<BeanType> $source, final Date settingStartTimeStamp) {
        return $source.stream().filter(newSettingStartTimeStampPredicate(settingStartTimeStamp)).collect(Collectors.toList());
    }

    /**
     * Coordinates are compared exactly as floats, so a position typed in with different rounding
     * will not match. A bounding-box test has to be built separately from the coordinate
     * functions.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingStartLatitudePredicate(final Float settingStartLatitude) {
        return (o)-> Objects.equals(settingStartLatitude, o.getSettingStartLatitude());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingStartLatitude(Collection<BeanType> $source, final Float settingStartLatitude) {
        return $source.stream().filter(newSettingStartLatitudePredicate(settingStartLatitude)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingStartLongitudePredicate(final Float settingStartLongitude) {
        return (o)-> Objects.equals(settingStartLongitude, o.getSettingStartLongitude());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingStartLongitude(Collection<BeanType> $source, final Float settingStartLongitude) {
        return $source.stream().filter(newSettingStartLongitudePredicate(settingStartLongitude)).collect(Collectors.toList());
    }

    /**
     * This predicate matches the exact setting end instant only, so it cannot select by day or by
     * time window.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingEndTimeStampPredicate(final Date settingEndTimeStamp) {
        return (o)-> Objects.equals(settingEndTimeStamp, o.getSettingEndTimeStamp());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingEndTimeStamp(Collection<BeanType> $source, final Date settingEndTimeStamp) {
        return $source.stream().filter(newSettingEndTimeStampPredicate(settingEndTimeStamp)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingEndLatitudePredicate(final Float settingEndLatitude) {
        return (o)-> Objects.equals(settingEndLatitude, o.getSettingEndLatitude());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingEndLatitude(Collection<BeanType> $source, final Float settingEndLatitude) {
        return $source.stream().filter(newSettingEndLatitudePredicate(settingEndLatitude)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingEndLongitudePredicate(final Float settingEndLongitude) {
        return (o)-> Objects.equals(settingEndLongitude, o.getSettingEndLongitude());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingEndLongitude(Collection<BeanType> $source, final Float settingEndLongitude) {
        return $source.stream().filter(newSettingEndLongitudePredicate(settingEndLongitude)).collect(Collectors.toList());
    }

    /**
     * Vessel speed uses the same exact Float comparison as the other float properties.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingVesselSpeedPredicate(final Float settingVesselSpeed) {
        return (o)-> Objects.equals(settingVesselSpeed, o.getSettingVesselSpeed());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingVesselSpeed(Collection<BeanType> $source, final Float settingVesselSpeed) {
        return $source.stream().filter(newSettingVesselSpeedPredicate(settingVesselSpeed)).collect(Collectors.toList());
    }

    /**
     * A null argument selects sets where the direction was never recorded.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingDirectionSameAsSettingPredicate(final Boolean haulingDirectionSameAsSetting) {
        return (o)-> Objects.equals(haulingDirectionSameAsSetting, o.getHaulingDirectionSameAsSetting());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingDirectionSameAsSetting(Collection<BeanType> $source, final Boolean haulingDirectionSameAsSetting) {
        return $source.stream().filter(newHaulingDirectionSameAsSettingPredicate(haulingDirectionSameAsSetting)).collect(Collectors.toList());
    }

    /**
     * Hauling timestamps follow the same Date.equals rule as the setting timestamps.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingStartTimeStampPredicate(final Date haulingStartTimeStamp) {
        return (o)-> Objects.equals(haulingStartTimeStamp, o.getHaulingStartTimeStamp());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingStartTimeStamp(Collection<BeanType> $source, final Date haulingStartTimeStamp) {
        return $source.stream().filter(newHaulingStartTimeStampPredicate(haulingStartTimeStamp)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingStartLatitudePredicate(final Float haulingStartLatitude) {
        return (o)-> Objects.equals(haulingStartLatitude, o.getHaulingStartLatitude());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingStartLatitude(Collection<BeanType> $source, final Float haulingStartLatitude) {
        return $source.stream().filter(newHaulingStartLatitudePredicate(haulingStartLatitude)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingStartLongitudePredicate(final Float haulingStartLongitude) {
        return (o)-> Objects.equals(haulingStartLongitude, o.getHaulingStartLongitude());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingStartLongitude(Collection<BeanType> $source, final Float haulingStartLongitude) {
        return $source.stream().filter(newHaulingStartLongitudePredicate(haulingStartLongitude)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingEndTimeStampPredicate(final Date haulingEndTimeStamp) {
        return (o)-> Objects.equals(haulingEndTimeStamp, o.getHaulingEndTimeStamp());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingEndTimeStamp(Collection<BeanType> $source, final Date haulingEndTimeStamp) {
        return $source.stream().filter(newHaulingEndTimeStampPredicate(haulingEndTimeStamp)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingEndLatitudePredicate(final Float haulingEndLatitude) {
        return (o)-> Objects.equals(haulingEndLatitude, o.getHaulingEndLatitude());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingEndLatitude(Collection<BeanType> $source, final Float haulingEndLatitude) {
        return $source.stream().filter(newHaulingEndLatitudePredicate(haulingEndLatitude)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingEndLongitudePredicate(final Float haulingEndLongitude) {
        return (o)-> Objects.equals(haulingEndLongitude, o.getHaulingEndLongitude());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingEndLongitude(Collection<BeanType> $source, final Float haulingEndLongitude) {
        return $source.stream().filter(newHaulingEndLongitudePredicate(haulingEndLongitude)).collect(Collectors.toList());
    }

    /**
     * The number of hauling breaks is matched exactly, and null selects beans where it is unset.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingBreaksPredicate(final Integer haulingBreaks) {
        return (o)-> Objects.equals(haulingBreaks, o.getHaulingBreaks());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingBreaks(Collection<BeanType> $source, final Integer haulingBreaks) {
        return $source.stream().filter(newHaulingBreaksPredicate(haulingBreaks)).collect(Collectors.toList());
    }

    /**
     * Filtering with Boolean.TRUE returns only beans whose flag is exactly true, so beans whose
     * flag is null are excluded as well as those set to false.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newMonitoredPredicate(final Boolean monitored) {
        return (o)-> Objects.equals(monitored, o.getMonitored());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByMonitored(Collection<BeanType> $source, final Boolean monitored) {
        return $source.stream().filter(newMonitoredPredicate(monitored)).collect(Collectors.toList());
    }

    /**
     * The quadrant value is compared as an Integer, and no range check is made on the argument.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingStartQuadrantPredicate(final Integer haulingStartQuadrant) {
        return (o)-> Objects.equals(haulingStartQuadrant, o.getHaulingStartQuadrant());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingStartQuadrant(Collection<BeanType> $source, final Integer haulingStartQuadrant) {
        return $source.stream().filter(newHaulingStartQuadrantPredicate(haulingStartQuadrant)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newHaulingEndQuadrantPredicate(final Integer haulingEndQuadrant) {
        return (o)-> Objects.equals(haulingEndQuadrant, o.getHaulingEndQuadrant());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByHaulingEndQuadrant(Collection<BeanType> $source, final Integer haulingEndQuadrant) {
        return $source.stream().filter(newHaulingEndQuadrantPredicate(haulingEndQuadrant)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingStartQuadrantPredicate(final Integer settingStartQuadrant) {
        return (o)-> Objects.equals(settingStartQuadrant, o.getSettingStartQuadrant());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingStartQuadrant(Collection<BeanType> $source, final Integer settingStartQuadrant) {
        return $source.stream().filter(newSettingStartQuadrantPredicate(settingStartQuadrant)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingEndQuadrantPredicate(final Integer settingEndQuadrant) {
        return (o)-> Objects.equals(settingEndQuadrant, o.getSettingEndQuadrant());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingEndQuadrant(Collection<BeanType> $source, final Integer settingEndQuadrant) {
        return $source.stream().filter(newSettingEndQuadrantPredicate(settingEndQuadrant)).collect(Collectors.toList());
    }

    /**
     * Whatever equality ReferentialReference defines decides the match. If it does not override
     * equals, only the very same reference instance matches.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newSettingShapePredicate(final ReferentialReference<SettingShapeDto> settingShape) {
        return (o)-> Objects.equals(settingShape, o.getSettingShape());
    }

    /**
     * The filter passes the reference argument unchanged to newSettingShapePredicate, so the
     * referential match rule is the same in both methods.
     */
    public static <BeanType extends SetLonglineDto> List<BeanType> filterBySettingShape(Collection<BeanType> $source, final ReferentialReference<SettingShapeDto> settingShape) {
        return $source.stream().filter(newSettingShapePredicate(settingShape)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newLineTypePredicate(final ReferentialReference<LineTypeDto> lineType) {
        return (o)-> Objects.equals(lineType, o.getLineType());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByLineType(Collection<BeanType> $source, final ReferentialReference<LineTypeDto> lineType) {
        return $source.stream().filter(newLineTypePredicate(lineType)).collect(Collectors.toList());
    }

    /**
     * Lightsticks type uses the same ReferentialReference equality as the other reference
     * predicates.
     */
    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newLightsticksTypePredicate(final ReferentialReference<LightsticksTypeDto> lightsticksType) {
        return (o)-> Objects.equals(lightsticksType, o.getLightsticksType());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByLightsticksType(Collection<BeanType> $source, final ReferentialReference<LightsticksTypeDto> lightsticksType) {
        return $source.stream().filter(newLightsticksTypePredicate(lightsticksType)).collect(Collectors.toList());
    }

    public static <BeanType extends SetLonglineDto> Predicate<BeanType> newLightsticksColorPredicate(final ReferentialReference<LightsticksColorDto> lightsticksColor) {
        return (o)-> Objects.equals(lightsticksColor, o.getLightsticksColor());
    }

    public static <BeanType extends SetLonglineDto> List<BeanType> filterByLightsticksColor(Collection<BeanType> $source, final ReferentialReference<LightsticksColorDto> lightsticksColor) {
        return $source.stream().filter(newLightsticksColorPredicate(lightsticksColor)).collect(Collectors.toList());
    }

    /**
     * Guava's Maps.uniqueIndex throws IllegalArgumentException when two beans share a key and
     * NullPointerException when a key is null. For example, homeIds "a", "b", "a" fail on the
     * second "a". The returned map keeps the source's iteration order and cannot be modified.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<String, BeanType> uniqueIndexByHomeId(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHomeId());
    }

    /**
     * Set numbers 1, 2, 3 give a three-entry map, while numbers 1, 2, 2 throw
     * IllegalArgumentException, and a bean with no number throws NullPointerException.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByNumber(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getNumber());
    }

    /**
     * Count-valued keys repeat easily across sets, so this index only succeeds when every bean has
     * a distinct, non-null count.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByBasketsPerSectionCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getBasketsPerSectionCount());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByBranchlinesPerBasketCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getBranchlinesPerBasketCount());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByTotalSectionsCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getTotalSectionsCount());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByTotalBasketsCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getTotalBasketsCount());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByTotalHooksCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getTotalHooksCount());
    }

    /**
     * A Boolean key has two non-null values, so indexing three or more beans always fails, either
     * on a repeated value or on a null.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByWeightedSnap(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getWeightedSnap());
    }

    /**
     * Float keys use Float.equals and hashCode, so 0.0f and -0.0f become separate keys, while two
     * NaN values collide as duplicates.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexBySnapWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSnapWeight());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByWeightedSwivel(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getWeightedSwivel());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexBySwivelWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSwivelWeight());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByLightsticksPerBasketCount(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getLightsticksPerBasketCount());
    }

    /**
     * Keys are Long values, so lookups in the returned map must use a Long; an Integer key of the
     * same number finds nothing.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Long, BeanType> uniqueIndexByTimeBetweenHooks(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getTimeBetweenHooks());
    }

    /**
     * As with the other Boolean indexes, at most two beans can be indexed.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByShooterUsed(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getShooterUsed());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByShooterSpeed(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getShooterSpeed());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByMaxDepthTargeted(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getMaxDepthTargeted());
    }

    /**
     * Date keys compare by millisecond instant, so two sets started in the same millisecond cause
     * IllegalArgumentException.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Date, BeanType> uniqueIndexBySettingStartTimeStamp(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingStartTimeStamp());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexBySettingStartLatitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingStartLatitude());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexBySettingStartLongitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingStartLongitude());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Date, BeanType> uniqueIndexBySettingEndTimeStamp(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingEndTimeStamp());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexBySettingEndLatitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingEndLatitude());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexBySettingEndLongitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingEndLongitude());
    }

    /**
     * Vessel speed keys follow the Float rules, so speeds differing only in their last bits become
     * separate entries.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexBySettingVesselSpeed(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingVesselSpeed());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHaulingDirectionSameAsSetting(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingDirectionSameAsSetting());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Date, BeanType> uniqueIndexByHaulingStartTimeStamp(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingStartTimeStamp());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByHaulingStartLatitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingStartLatitude());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByHaulingStartLongitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingStartLongitude());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Date, BeanType> uniqueIndexByHaulingEndTimeStamp(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingEndTimeStamp());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByHaulingEndLatitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingEndLatitude());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByHaulingEndLongitude(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingEndLongitude());
    }

    /**
     * Hauling break counts of 0 on two beans already produce a duplicate key and an exception.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByHaulingBreaks(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingBreaks());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByMonitored(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getMonitored());
    }

    /**
     * Quadrant values come from a small set in practice, so indexing more beans than there are
     * distinct quadrants always fails on a duplicate.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByHaulingStartQuadrant(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingStartQuadrant());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByHaulingEndQuadrant(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getHaulingEndQuadrant());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexBySettingStartQuadrant(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingStartQuadrant());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexBySettingEndQuadrant(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingEndQuadrant());
    }

    /**
     * Keys use ReferentialReference's equals and hashCode, so two beans pointing at the same
     * referential entry collide only if those methods treat their references as equal.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<ReferentialReference<SettingShapeDto>, BeanType> uniqueIndexBySettingShape(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getSettingShape());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<ReferentialReference<LineTypeDto>, BeanType> uniqueIndexByLineType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getLineType());
    }

    public static <BeanType extends SetLonglineDto> ImmutableMap<ReferentialReference<LightsticksTypeDto>, BeanType> uniqueIndexByLightsticksType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getLightsticksType());
    }

    /**
     * Like the other unique indexes, this suits small collections whose colour references are
     * known to be distinct and non-null; otherwise grouping into lists is needed instead.
     */
    public static <BeanType extends SetLonglineDto> ImmutableMap<ReferentialReference<LightsticksColorDto>, BeanType> uniqueIndexByLightsticksColor(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, (e)-> e.getLightsticksColor());
    }

}
