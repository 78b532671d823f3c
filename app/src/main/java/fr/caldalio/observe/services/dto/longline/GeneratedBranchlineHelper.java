/*
 * Static helpers for branchline DTOs: creating and copying them through a nuiton Binder, filtering
 * collections by equality on each property, and building Guava unique indexes keyed by each
 * property. Each property has a getter function constant, a predicate factory and a filter method.
 * Each filter builds its predicate through the matching factory, and the index methods reuse the
 * function constants as Guava key functions. The copy and clone paths both go through
 * typeOfBranchlineDto, so every binder made here is built for BranchlineDto.class. The only state
 * is the immutable function constants, so the methods can be called in any order.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.CommentableHelper;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.BaitHaulingStatusDto;
import fr.caldalio.observe.services.dto.referential.longline.BaitSettingStatusDto;
import fr.caldalio.observe.services.dto.referential.longline.BaitTypeDto;
import fr.caldalio.observe.services.dto.referential.longline.HookSizeDto;
import fr.caldalio.observe.services.dto.referential.longline.HookTypeDto;
import fr.caldalio.observe.services.dto.referential.longline.LineTypeDto;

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
 * Declared abstract, and every member shown is static, so callers reach everything without an
 * instance.
 */
public abstract class GeneratedBranchlineHelper extends CommentableHelper {

    /**
     * Getter references, one per property. They are typed on BranchlineDto but point at
     * GeneratedBranchlineDto getters, which compiles because BranchlineDto inherits them. The
     * uniqueIndexBy methods pass these as key functions, so a getter that returns null makes the
     * index call fail, because Guava immutable maps reject null keys.
     */
    public static final Function<BranchlineDto, Integer> SETTING_IDENTIFIER_FUNCTION = GeneratedBranchlineDto::getSettingIdentifier;
    public static final Function<BranchlineDto, Integer> HAULING_IDENTIFIER_FUNCTION = GeneratedBranchlineDto::getHaulingIdentifier;
    public static final Function<BranchlineDto, Boolean> DEPTH_RECORDER_FUNCTION = GeneratedBranchlineDto::getDepthRecorder;
    public static final Function<BranchlineDto, Boolean> TIMER_FUNCTION = GeneratedBranchlineDto::getTimer;
    public static final Function<BranchlineDto, Long> TIME_SINCE_CONTACT_FUNCTION = GeneratedBranchlineDto::getTimeSinceContact;
    public static final Function<BranchlineDto, Integer> HOOK_OFFSET_FUNCTION = GeneratedBranchlineDto::getHookOffset;
    public static final Function<BranchlineDto, Float> BRANCHLINE_LENGTH_FUNCTION = GeneratedBranchlineDto::getBranchlineLength;
    public static final Function<BranchlineDto, Boolean> WEIGHTED_SWIVEL_FUNCTION = GeneratedBranchlineDto::getWeightedSwivel;
    public static final Function<BranchlineDto, Date> TIMER_TIME_ON_BOARD_FUNCTION = GeneratedBranchlineDto::getTimerTimeOnBoard;
    public static final Function<BranchlineDto, Boolean> WEIGHTED_SNAP_FUNCTION = GeneratedBranchlineDto::getWeightedSnap;
    public static final Function<BranchlineDto, Float> SWIVEL_WEIGHT_FUNCTION = GeneratedBranchlineDto::getSwivelWeight;
    public static final Function<BranchlineDto, Float> SNAP_WEIGHT_FUNCTION = GeneratedBranchlineDto::getSnapWeight;
    public static final Function<BranchlineDto, Float> TRACELINE_LENGTH_FUNCTION = GeneratedBranchlineDto::getTracelineLength;
    public static final Function<BranchlineDto, Boolean> HOOK_LOST_FUNCTION = GeneratedBranchlineDto::getHookLost;
    public static final Function<BranchlineDto, Boolean> TRACE_CUT_OFF_FUNCTION = GeneratedBranchlineDto::getTraceCutOff;
    /**
     * Reference-valued keys: matching and indexing on these rely on ReferentialReference's own
     * equals and hashCode, so two references count as equal only when that class says so.
     */
    public static final Function<BranchlineDto, ReferentialReference<BaitSettingStatusDto>> BAIT_SETTING_STATUS_FUNCTION = GeneratedBranchlineDto::getBaitSettingStatus;
    public static final Function<BranchlineDto, ReferentialReference<HookSizeDto>> HOOK_SIZE_FUNCTION = GeneratedBranchlineDto::getHookSize;
    public static final Function<BranchlineDto, ReferentialReference<BaitHaulingStatusDto>> BAIT_HAULING_STATUS_FUNCTION = GeneratedBranchlineDto::getBaitHaulingStatus;
    public static final Function<BranchlineDto, ReferentialReference<HookTypeDto>> HOOK_TYPE_FUNCTION = GeneratedBranchlineDto::getHookType;
    public static final Function<BranchlineDto, ReferentialReference<LineTypeDto>> TRACELINE_TYPE_FUNCTION = GeneratedBranchlineDto::getTracelineType;
    public static final Function<BranchlineDto, ReferentialReference<LineTypeDto>> TOP_TYPE_FUNCTION = GeneratedBranchlineDto::getTopType;
    public static final Function<BranchlineDto, ReferentialReference<BaitTypeDto>> BAIT_TYPE_FUNCTION = GeneratedBranchlineDto::getBaitType;

    /**
     * The unchecked raw cast lets one Class object serve any BeanType. The returned class is
     * always BranchlineDto.class, never the subtype the caller names.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends BranchlineDto> Class<BeanType> typeOfBranchlineDto() {
        return (Class) BranchlineDto.class;
    }

    /**
     * Plain no-argument construction; the cloning overloads start from a fresh instance made here.
     */
    public static BranchlineDto newBranchlineDto() {
        return new BranchlineDto();
    }

    /**
     * Clones source by building a binder for BranchlineDto.class on every call, then delegating to
     * the two-argument form. For repeated cloning, the overload that takes a binder avoids
     * creating one per bean.
     */
    public static <BeanType extends BranchlineDto> BeanType newBranchlineDto(BeanType source) {
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(typeOfBranchlineDto());
        return newBranchlineDto(source, binder);
    }

    /**
     * The result is always a fresh BranchlineDto cast to BeanType, not an instance of source's
     * runtime class. Which properties reach it is decided by the supplied binder, and a null
     * binder throws NullPointerException at the copy.
     */
    public static <BeanType extends BranchlineDto> BeanType newBranchlineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newBranchlineDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    /**
     * Copies into an existing target instead of allocating a new bean. Like the one-argument
     * clone, it builds a new binder on every call.
     */
    public static <BeanType extends BranchlineDto> void copyBranchlineDto(BeanType source, BeanType target) {
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(typeOfBranchlineDto());
        binder.copy(source, target, new String[0]);
    }

    /**
     * Reuses the caller's binder, so a loop copying many beans can create the binder once through
     * BinderFactory and pass it in each time.
     */
    public static <BeanType extends BranchlineDto> void copyBranchlineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    /**
     * Objects.equals makes the match null-safe. A null argument selects beans whose
     * settingIdentifier is null, and a non-null argument never matches a null field. Example: the
     * predicate for 3 accepts a bean with 3 and rejects beans with 4 or null.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newSettingIdentifierPredicate(Integer settingIdentifier) {
        return o -> Objects.equals(settingIdentifier, o.getSettingIdentifier());
    }

    /**
     * Streams the source in encounter order and collects the matches into a new list, leaving the
     * source unchanged. An empty source yields an empty list, and a null source throws
     * NullPointerException at stream(). Every filterBy method below follows this same pattern with
     * its own predicate.
     */
    public static <BeanType extends BranchlineDto> List<BeanType> filterBySettingIdentifier(Collection<BeanType> $source, Integer settingIdentifier) {
        return $source.stream().filter(newSettingIdentifierPredicate(settingIdentifier)).collect(Collectors.toList());
    }

    /**
     * The same null-safe Integer match as for the setting identifier, applied to
     * haulingIdentifier.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newHaulingIdentifierPredicate(Integer haulingIdentifier) {
        return o -> Objects.equals(haulingIdentifier, o.getHaulingIdentifier());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByHaulingIdentifier(Collection<BeanType> $source, Integer haulingIdentifier) {
        return $source.stream().filter(newHaulingIdentifierPredicate(haulingIdentifier)).collect(Collectors.toList());
    }

    /**
     * Boolean fields act as three states here: true, false and null are distinct filter values.
     * Filtering by false therefore does not return beans whose depthRecorder is null.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newDepthRecorderPredicate(Boolean depthRecorder) {
        return o -> Objects.equals(depthRecorder, o.getDepthRecorder());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByDepthRecorder(Collection<BeanType> $source, Boolean depthRecorder) {
        return $source.stream().filter(newDepthRecorderPredicate(depthRecorder)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newTimerPredicate(Boolean timer) {
        return o -> Objects.equals(timer, o.getTimer());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByTimer(Collection<BeanType> $source, Boolean timer) {
        return $source.stream().filter(newTimerPredicate(timer)).collect(Collectors.toList());
    }

    /**
     * The match goes through Long.equals, so only the exact boxed value matches. Passing null
     * selects beans with no recorded time since contact.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newTimeSinceContactPredicate(Long timeSinceContact) {
        return o -> Objects.equals(timeSinceContact, o.getTimeSinceContact());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByTimeSinceContact(Collection<BeanType> $source, Long timeSinceContact) {
        return $source.stream().filter(newTimeSinceContactPredicate(timeSinceContact)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newHookOffsetPredicate(Integer hookOffset) {
        return o -> Objects.equals(hookOffset, o.getHookOffset());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByHookOffset(Collection<BeanType> $source, Integer hookOffset) {
        return $source.stream().filter(newHookOffsetPredicate(hookOffset)).collect(Collectors.toList());
    }

    /**
     * Float.equals compares bit patterns rather than using ==, so 0.0f and -0.0f do not match each
     * other, while a NaN argument does match a NaN length. Equality is also exact: 1.5f matches
     * only 1.5f, with no tolerance for values computed elsewhere that differ in the last bit.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newBranchlineLengthPredicate(Float branchlineLength) {
        return o -> Objects.equals(branchlineLength, o.getBranchlineLength());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByBranchlineLength(Collection<BeanType> $source, Float branchlineLength) {
        return $source.stream().filter(newBranchlineLengthPredicate(branchlineLength)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newWeightedSwivelPredicate(Boolean weightedSwivel) {
        return o -> Objects.equals(weightedSwivel, o.getWeightedSwivel());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByWeightedSwivel(Collection<BeanType> $source, Boolean weightedSwivel) {
        return $source.stream().filter(newWeightedSwivelPredicate(weightedSwivel)).collect(Collectors.toList());
    }

    /**
     * Date.equals compares the millisecond values from getTime(), so two distinct Date objects for
     * the same instant match.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newTimerTimeOnBoardPredicate(Date timerTimeOnBoard) {
        return o -> Objects.equals(timerTimeOnBoard, o.getTimerTimeOnBoard());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByTimerTimeOnBoard(Collection<BeanType> $source, Date timerTimeOnBoard) {
        return $source.stream().filter(newTimerTimeOnBoardPredicate(timerTimeOnBoard)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newWeightedSnapPredicate(Boolean weightedSnap) {
        return o -> Objects.equals(weightedSnap, o.getWeightedSnap());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByWeightedSnap(Collection<BeanType> $source, Boolean weightedSnap) {
        return $source.stream().filter(newWeightedSnapPredicate(weightedSnap)).collect(Collectors.toList());
    }

    /**
     * The same bitwise Float comparison as branchlineLength applies here, and to snap weight and
     * traceline length below.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newSwivelWeightPredicate(Float swivelWeight) {
        return o -> Objects.equals(swivelWeight, o.getSwivelWeight());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterBySwivelWeight(Collection<BeanType> $source, Float swivelWeight) {
        return $source.stream().filter(newSwivelWeightPredicate(swivelWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newSnapWeightPredicate(Float snapWeight) {
        return o -> Objects.equals(snapWeight, o.getSnapWeight());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterBySnapWeight(Collection<BeanType> $source, Float snapWeight) {
        return $source.stream().filter(newSnapWeightPredicate(snapWeight)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newTracelineLengthPredicate(Float tracelineLength) {
        return o -> Objects.equals(tracelineLength, o.getTracelineLength());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByTracelineLength(Collection<BeanType> $source, Float tracelineLength) {
        return $source.stream().filter(newTracelineLengthPredicate(tracelineLength)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newHookLostPredicate(Boolean hookLost) {
        return o -> Objects.equals(hookLost, o.getHookLost());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByHookLost(Collection<BeanType> $source, Boolean hookLost) {
        return $source.stream().filter(newHookLostPredicate(hookLost)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newTraceCutOffPredicate(Boolean traceCutOff) {
        return o -> Objects.equals(traceCutOff, o.getTraceCutOff());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByTraceCutOff(Collection<BeanType> $source, Boolean traceCutOff) {
        return $source.stream().filter(newTraceCutOffPredicate(traceCutOff)).collect(Collectors.toList());
    }

    /**
     * Matching relies on ReferentialReference.equals; a null argument selects beans with no bait
     * setting status.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newBaitSettingStatusPredicate(ReferentialReference<BaitSettingStatusDto> baitSettingStatus) {
        return o -> Objects.equals(baitSettingStatus, o.getBaitSettingStatus());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByBaitSettingStatus(Collection<BeanType> $source, ReferentialReference<BaitSettingStatusDto> baitSettingStatus) {
        return $source.stream().filter(newBaitSettingStatusPredicate(baitSettingStatus)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newHookSizePredicate(ReferentialReference<HookSizeDto> hookSize) {
        return o -> Objects.equals(hookSize, o.getHookSize());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByHookSize(Collection<BeanType> $source, ReferentialReference<HookSizeDto> hookSize) {
        return $source.stream().filter(newHookSizePredicate(hookSize)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newBaitHaulingStatusPredicate(ReferentialReference<BaitHaulingStatusDto> baitHaulingStatus) {
        return o -> Objects.equals(baitHaulingStatus, o.getBaitHaulingStatus());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByBaitHaulingStatus(Collection<BeanType> $source, ReferentialReference<BaitHaulingStatusDto> baitHaulingStatus) {
        return $source.stream().filter(newBaitHaulingStatusPredicate(baitHaulingStatus)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newHookTypePredicate(ReferentialReference<HookTypeDto> hookType) {
        return o -> Objects.equals(hookType, o.getHookType());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByHookType(Collection<BeanType> $source, ReferentialReference<HookTypeDto> hookType) {
        return $source.stream().filter(newHookTypePredicate(hookType)).collect(Collectors.toList());
    }

    /**
     * Traceline type and top type share the LineTypeDto reference type. The same reference can be
     * passed to either predicate, and each one reads only its own field.
     */
    public static <BeanType extends BranchlineDto> Predicate<BeanType> newTracelineTypePredicate(ReferentialReference<LineTypeDto> tracelineType) {
        return o -> Objects.equals(tracelineType, o.getTracelineType());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByTracelineType(Collection<BeanType> $source, ReferentialReference<LineTypeDto> tracelineType) {
        return $source.stream().filter(newTracelineTypePredicate(tracelineType)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newTopTypePredicate(ReferentialReference<LineTypeDto> topType) {
        return o -> Objects.equals(topType, o.getTopType());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByTopType(Collection<BeanType> $source, ReferentialReference<LineTypeDto> topType) {
        return $source.stream().filter(newTopTypePredicate(topType)).collect(Collectors.toList());
    }

    public static <BeanType extends BranchlineDto> Predicate<BeanType> newBaitTypePredicate(ReferentialReference<BaitTypeDto> baitType) {
        return o -> Objects.equals(baitType, o.getBaitType());
    }

    public static <BeanType extends BranchlineDto> List<BeanType> filterByBaitType(Collection<BeanType> $source, ReferentialReference<BaitTypeDto> baitType) {
        return $source.stream().filter(newBaitTypePredicate(baitType)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex keys each bean by its settingIdentifier, keeping the source's iteration
     * order. It throws IllegalArgumentException if two beans share a key, and NullPointerException
     * if any key is null, because ImmutableMap holds no nulls. Example: beans with identifiers 1,
     * 2 and 3 give a three-entry map, while adding a second bean with 2 makes the call fail. An
     * empty source gives an empty map.
     */
    public static <BeanType extends BranchlineDto> ImmutableMap<Integer, BeanType> uniqueIndexBySettingIdentifier(Iterable<BeanType> $source) {
        // The ::apply method reference adapts the java.util.function constant to the Guava
        // Function that uniqueIndex expects.
        return Maps.uniqueIndex($source, SETTING_IDENTIFIER_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Integer, BeanType> uniqueIndexByHaulingIdentifier(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HAULING_IDENTIFIER_FUNCTION::apply);
    }

    /**
     * With Boolean keys the map can hold at most two entries, so any source of three or more beans
     * contains a duplicate and fails. For example, beans with depthRecorder true, false, true fail
     * on the third. The same limit holds for every Boolean-keyed index below.
     */
    public static <BeanType extends BranchlineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByDepthRecorder(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, DEPTH_RECORDER_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByTimer(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TIMER_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Long, BeanType> uniqueIndexByTimeSinceContact(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TIME_SINCE_CONTACT_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Integer, BeanType> uniqueIndexByHookOffset(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOOK_OFFSET_FUNCTION::apply);
    }

    /**
     * Float keys use Float.equals and hashCode, so 0.0f and -0.0f become separate entries, while
     * two NaN lengths collide and count as a duplicate.
     */
    public static <BeanType extends BranchlineDto> ImmutableMap<Float, BeanType> uniqueIndexByBranchlineLength(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BRANCHLINE_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByWeightedSwivel(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, WEIGHTED_SWIVEL_FUNCTION::apply);
    }

    /**
     * Date keys collide when two beans hold the same millisecond value, even if they are distinct
     * Date objects.
     */
    public static <BeanType extends BranchlineDto> ImmutableMap<Date, BeanType> uniqueIndexByTimerTimeOnBoard(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TIMER_TIME_ON_BOARD_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByWeightedSnap(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, WEIGHTED_SNAP_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Float, BeanType> uniqueIndexBySwivelWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SWIVEL_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Float, BeanType> uniqueIndexBySnapWeight(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, SNAP_WEIGHT_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Float, BeanType> uniqueIndexByTracelineLength(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TRACELINE_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHookLost(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOOK_LOST_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByTraceCutOff(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TRACE_CUT_OFF_FUNCTION::apply);
    }

    /**
     * Reference keys are compared with ReferentialReference's equals and hashCode, so beans that
     * point at the same referential entry collide and the call fails.
     */
    public static <BeanType extends BranchlineDto> ImmutableMap<ReferentialReference<BaitSettingStatusDto>, BeanType> uniqueIndexByBaitSettingStatus(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BAIT_SETTING_STATUS_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<ReferentialReference<HookSizeDto>, BeanType> uniqueIndexByHookSize(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOOK_SIZE_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<ReferentialReference<BaitHaulingStatusDto>, BeanType> uniqueIndexByBaitHaulingStatus(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BAIT_HAULING_STATUS_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<ReferentialReference<HookTypeDto>, BeanType> uniqueIndexByHookType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, HOOK_TYPE_FUNCTION::apply);
    }

    public static <BeanType extends BranchlineDto> ImmutableMap<ReferentialReference<LineTypeDto>, BeanType> uniqueIndexByTracelineType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TRACELINE_TYPE_FUNCTION::apply);
    }

    /**
     * Keyed by top type. A bean's topType and tracelineType are indexed separately, so the same
     * LineTypeDto reference can appear once in each map.
     */
    public static <BeanType extends BranchlineDto> ImmutableMap<ReferentialReference<LineTypeDto>, BeanType> uniqueIndexByTopType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, TOP_TYPE_FUNCTION::apply);
    }

    /**
     * Keyed by bait type. Like every index here it returns an ImmutableMap, so callers cannot add
     * or remove entries afterwards.
     */
    public static <BeanType extends BranchlineDto> ImmutableMap<ReferentialReference<BaitTypeDto>, BeanType> uniqueIndexByBaitType(Iterable<BeanType> $source) {
        return Maps.uniqueIndex($source, BAIT_TYPE_FUNCTION::apply);
    }

}
