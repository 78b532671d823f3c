/*
 * Static helpers for SetSeineDto beans that copy them through a Nuiton Binder, filter collections
 * on one property, and index collections on one property into a Guava ImmutableMap. Each property
 * has a getter exposed as a Function constant, a predicate factory, a filterBy method that streams
 * through that predicate, and a uniqueIndexBy method that keys on the constant. The constants are
 * final method references, so the helpers share no mutable state and need no call order. Copying
 * can build a fresh Binder per call or reuse one supplied by the caller.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.CommentableHelper;
import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.seine.ReasonForNullSetDto;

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
 * Abstract and holding only static members, so it is used through its static methods; it inherits
 * whatever CommentableHelper provides.
 */
public abstract class GeneratedSetSeineHelper extends CommentableHelper {

    /**
     * Each constant below is a method reference to a getter declared on GeneratedSetSeineDto,
     * typed on SetSeineDto; this compiles only because SetSeineDto is assignable to
     * GeneratedSetSeineDto. The uniqueIndexBy methods further down use these constants as their
     * key extractors.
     */
    public static final Function<SetSeineDto,Date> START_TIME_FUNCTION = GeneratedSetSeineDto::getStartTime;

    public static final Function<SetSeineDto,Date> END_PURSING_TIME_STAMP_FUNCTION = GeneratedSetSeineDto::getEndPursingTimeStamp;

    public static final Function<SetSeineDto,Date> END_SET_TIME_STAMP_FUNCTION = GeneratedSetSeineDto::getEndSetTimeStamp;

    public static final Function<SetSeineDto,Integer> MAX_GEAR_DEPTH_FUNCTION = GeneratedSetSeineDto::getMaxGearDepth;

    public static final Function<SetSeineDto,Float> CURRENT_SPEED_FUNCTION = GeneratedSetSeineDto::getCurrentSpeed;

    public static final Function<SetSeineDto,Integer> CURRENT_DIRECTION_FUNCTION = GeneratedSetSeineDto::getCurrentDirection;

    public static final Function<SetSeineDto,Integer> SCHOOL_TOP_DEPTH_FUNCTION = GeneratedSetSeineDto::getSchoolTopDepth;

    public static final Function<SetSeineDto,Integer> SCHOOL_MEAN_DEPTH_FUNCTION = GeneratedSetSeineDto::getSchoolMeanDepth;

    public static final Function<SetSeineDto,Integer> SCHOOL_THICKNESS_FUNCTION = GeneratedSetSeineDto::getSchoolThickness;

    /**
     * Unlike its neighbours, this reads the property through an is-prefixed getter.
     */
    public static final Function<SetSeineDto,Boolean> SONAR_USED_FUNCTION = GeneratedSetSeineDto::isSonarUsed;

    public static final Function<SetSeineDto,String> SUPPORT_VESSEL_NAME_FUNCTION = GeneratedSetSeineDto::getSupportVesselName;

    public static final Function<SetSeineDto,Boolean> TARGET_DISCARDED_FUNCTION = GeneratedSetSeineDto::getTargetDiscarded;

    public static final Function<SetSeineDto,Boolean> NON_TARGET_DISCARDED_FUNCTION = GeneratedSetSeineDto::getNonTargetDiscarded;

    public static final Function<SetSeineDto,Integer> CURRENT_MEASURE_DEPTH_FUNCTION = GeneratedSetSeineDto::getCurrentMeasureDepth;

    public static final Function<SetSeineDto,SchoolType> SCHOOL_TYPE_FUNCTION = GeneratedSetSeineDto::getSchoolType;

    /**
     * The key type is ReferentialReference, so index and filter matches on it depend on that
     * class's own equals and hashCode.
     */
    public static final Function<SetSeineDto,ReferentialReference<ReasonForNullSetDto>> REASON_FOR_NULL_SET_FUNCTION = GeneratedSetSeineDto::getReasonForNullSet;

    /**
     * The returned class is always SetSeineDto.class, whatever BeanType the caller infers; the raw
     * cast only silences generics. A Binder built from it therefore covers the properties of
     * SetSeineDto.
     */
    public static <BeanType extends SetSeineDto> Class<BeanType> typeOfSetSeineDto() {
        return (Class) SetSeineDto.class;
    }

    public static SetSeineDto newSetSeineDto() {
        return new SetSeineDto();
    }

    /**
     * Builds a new Binder on every call; callers copying many beans can build one and pass it to
     * the two-argument overload.
     */
    public static <BeanType extends SetSeineDto> BeanType newSetSeineDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetSeineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSetSeineDto(source, binder);
    }

    /**
     * The target is always created by newSetSeineDto(), so it is a SetSeineDto even when BeanType
     * names a subtype. The cast is unchecked under erasure, so no type check happens on this line.
     */
    public static <BeanType extends SetSeineDto> BeanType newSetSeineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newSetSeineDto();
        // Copies the binder's properties from source onto the blank instance, so the result holds
        // source's values for those properties. Any other fields keep the defaults set by the
        // no-argument constructor.
        binder.copy(source, result);
        return result;
    }

    /**
     * Writes into an existing target instead of allocating one, using a Binder built for
     * SetSeineDto on each call.
     */
    public static <BeanType extends SetSeineDto> void copySetSeineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetSeineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Same as the overload above, but uses the caller's binder, which decides which properties are
     * copied.
     */
    public static <BeanType extends SetSeineDto> void copySetSeineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals makes null a usable search value: newStartTimePredicate(null) matches exactly
     * the beans whose start time is null. Date equality compares milliseconds, so two times that
     * differ by 1 ms do not match.
     */
    public static <BeanType extends SetSeineDto> Predicate<BeanType> newStartTimePredicate(final Date startTime) {
        return o -> Objects.equals(startTime, o.getStartTime());
    }

    /**
     * Always returns a new list, in the source's iteration order when it has one; an empty source
     * gives an empty list. A null source throws NullPointerException at source.stream().
     */
    public static <BeanType extends SetSeineDto> List<BeanType> filterByStartTime(final Collection<BeanType> source, final Date startTime) { return source.stream().filter(newStartTimePredicate(startTime)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newEndPursingTimeStampPredicate(final Date endPursingTimeStamp) {
        return o -> Objects.equals(endPursingTimeStamp, o.getEndPursingTimeStamp());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterByEndPursingTimeStamp(final Collection<BeanType> source, final Date endPursingTimeStamp) { return source.stream().filter(newEndPursingTimeStampPredicate(endPursingTimeStamp)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newEndSetTimeStampPredicate(final Date endSetTimeStamp) {
        return o -> Objects.equals(endSetTimeStamp, o.getEndSetTimeStamp());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterByEndSetTimeStamp(final Collection<BeanType> source, final Date endSetTimeStamp) { return source.stream().filter(newEndSetTimeStampPredicate(endSetTimeStamp)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newMaxGearDepthPredicate(final Integer maxGearDepth) {
        return o -> Objects.equals(maxGearDepth, o.getMaxGearDepth());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterByMaxGearDepth(final Collection<BeanType> source, final Integer maxGearDepth) { return source.stream().filter(newMaxGearDepthPredicate(maxGearDepth)).collect(Collectors.toList()); }

    /**
     * Objects.equals on Float uses Float.equals, so 0.0f and -0.0f do not match each other and NaN
     * matches NaN. An exact value such as 1.5f matches only a speed of exactly 1.5f, not one
     * computed to 1.5000001f.
     */
    public static <BeanType extends SetSeineDto> Predicate<BeanType> newCurrentSpeedPredicate(final Float currentSpeed) {
        return o -> Objects.equals(currentSpeed, o.getCurrentSpeed());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterByCurrentSpeed(final Collection<BeanType> source, final Float currentSpeed) { return source.stream().filter(newCurrentSpeedPredicate(currentSpeed)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newCurrentDirectionPredicate(final Integer currentDirection) {
        return o -> Objects.equals(currentDirection, o.getCurrentDirection());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterByCurrentDirection(final Collection<BeanType> source, final Integer currentDirection) { return source.stream().filter(newCurrentDirectionPredicate(currentDirection)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newSchoolTopDepthPredicate(final Integer schoolTopDepth) {
        return o -> Objects.equals(schoolTopDepth, o.getSchoolTopDepth());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterBySchoolTopDepth(final Collection<BeanType> source, final Integer schoolTopDepth) { return source.stream().filter(newSchoolTopDepthPredicate(schoolTopDepth)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newSchoolMeanDepthPredicate(final Integer schoolMeanDepth) {
        return o -> Objects.equals(schoolMeanDepth, o.getSchoolMeanDepth());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterBySchoolMeanDepth(final Collection<BeanType> source, final Integer schoolMeanDepth) { return source.stream().filter(newSchoolMeanDepthPredicate(schoolMeanDepth)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newSchoolThicknessPredicate(final Integer schoolThickness) {
        return o -> Objects.equals(schoolThickness, o.getSchoolThickness());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterBySchoolThickness(final Collection<BeanType> source, final Integer schoolThickness) { return source.stream().filter(newSchoolThicknessPredicate(schoolThickness)).collect(Collectors.toList()); }

    /**
     * The parameter is a primitive boolean, so the search value cannot be null. It is boxed before
     * the comparison, so a bean whose isSonarUsed value is null never matches.
     */
    public static <BeanType extends SetSeineDto> Predicate<BeanType> newSonarUsedPredicate(final boolean sonarUsed) {
        return o -> Objects.equals(sonarUsed, o.isSonarUsed());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterBySonarUsed(final Collection<BeanType> source, final boolean sonarUsed) { return source.stream().filter(newSonarUsedPredicate(sonarUsed)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newSupportVesselNamePredicate(final String supportVesselName) {
        return o -> Objects.equals(supportVesselName, o.getSupportVesselName());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterBySupportVesselName(final Collection<BeanType> source, final String supportVesselName) { return source.stream().filter(newSupportVesselNamePredicate(supportVesselName)).collect(Collectors.toList()); }

    /**
     * The parameter is a Boolean, so unlike the sonar predicate it can search for null:
     * newTargetDiscardedPredicate(null) keeps only the beans whose flag is unset.
     */
    public static <BeanType extends SetSeineDto> Predicate<BeanType> newTargetDiscardedPredicate(final Boolean targetDiscarded) {
        return o -> Objects.equals(targetDiscarded, o.getTargetDiscarded());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterByTargetDiscarded(final Collection<BeanType> source, final Boolean targetDiscarded) { return source.stream().filter(newTargetDiscardedPredicate(targetDiscarded)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newNonTargetDiscardedPredicate(final Boolean nonTargetDiscarded) {
        return o -> Objects.equals(nonTargetDiscarded, o.getNonTargetDiscarded());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterByNonTargetDiscarded(final Collection<BeanType> source, final Boolean nonTargetDiscarded) { return source.stream().filter(newNonTargetDiscardedPredicate(nonTargetDiscarded)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newCurrentMeasureDepthPredicate(final Integer currentMeasureDepth) {
        return o -> Objects.equals(currentMeasureDepth, o.getCurrentMeasureDepth());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterByCurrentMeasureDepth(final Collection<BeanType> source, final Integer currentMeasureDepth) { return source.stream().filter(newCurrentMeasureDepthPredicate(currentMeasureDepth)).collect(Collectors.toList()); }

    /**
     * Compares enum constants by equality; a null schoolType selects the beans whose school type
     * is unset.
     */
    public static <BeanType extends SetSeineDto> Predicate<BeanType> newSchoolTypePredicate(final SchoolType schoolType) {
        return o -> Objects.equals(schoolType, o.getSchoolType());
    }

    public static <BeanType extends SetSeineDto> List<BeanType> filterBySchoolType(final Collection<BeanType> source, final SchoolType schoolType) { return source.stream().filter(newSchoolTypePredicate(schoolType)).collect(Collectors.toList()); }

    public static <BeanType extends SetSeineDto> Predicate<BeanType> newReasonForNullSetPredicate(final ReferentialReference<ReasonForNullSetDto> reasonForNullSet) {
        return o -> Objects.equals(reasonForNullSet, o.getReasonForNullSet());
    }

    /**
     * The last filter, built the same way as the others: one predicate is built and then applied
     * to each element of source.
     */
    public static <BeanType extends SetSeineDto> List<BeanType> filterByReasonForNullSet(final Collection<BeanType> source, final ReferentialReference<ReasonForNullSetDto> reasonForNullSet) { return source.stream().filter(newReasonForNullSetPredicate(reasonForNullSet)).collect(Collectors.toList()); }

    /**
     * Maps.uniqueIndex keeps source order and throws IllegalArgumentException when two beans share
     * a key. It throws NullPointerException when a key is null, because ImmutableMap accepts no
     * null keys. The ::apply adapts the java.util.function constant to the function type Guava
     * expects.
     */
    public static <BeanType extends SetSeineDto> ImmutableMap<Date,BeanType> uniqueIndexByStartTime(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, START_TIME_FUNCTION::apply);
    }

    public static <BeanType extends SetSeineDto> ImmutableMap<Date,BeanType> uniqueIndexByEndPursingTimeStamp(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, END_PURSING_TIME_STAMP_FUNCTION::apply);
    }

    public static <BeanType extends SetSeineDto> ImmutableMap<Date,BeanType> uniqueIndexByEndSetTimeStamp(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, END_SET_TIME_STAMP_FUNCTION::apply);
    }

    /**
     * Integer keys use value equality, so two sets with a gear depth of 200 make the call throw
     * rather than keep one of them.
     */
    public static <BeanType extends SetSeineDto> ImmutableMap<Integer,BeanType> uniqueIndexByMaxGearDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, MAX_GEAR_DEPTH_FUNCTION::apply);
    }

    /**
     * Float keys follow Float.equals and hashCode, so 0.0f and -0.0f index as two separate
     * entries.
     */
    public static <BeanType extends SetSeineDto> ImmutableMap<Float,BeanType> uniqueIndexByCurrentSpeed(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, CURRENT_SPEED_FUNCTION::apply);
    }

    public static <BeanType extends SetSeineDto> ImmutableMap<Integer,BeanType> uniqueIndexByCurrentDirection(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, CURRENT_DIRECTION_FUNCTION::apply);
    }

    public static <BeanType extends SetSeineDto> ImmutableMap<Integer,BeanType> uniqueIndexBySchoolTopDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SCHOOL_TOP_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends SetSeineDto> ImmutableMap<Integer,BeanType> uniqueIndexBySchoolMeanDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SCHOOL_MEAN_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends SetSeineDto> ImmutableMap<Integer,BeanType> uniqueIndexBySchoolThickness(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SCHOOL_THICKNESS_FUNCTION::apply);
    }

    /**
     * A Boolean key allows at most two entries. For beans with sonar values true, false, true, the
     * third bean repeats the key true, and the call throws IllegalArgumentException instead of
     * returning a map.
     */
    public static <BeanType extends SetSeineDto> ImmutableMap<Boolean,BeanType> uniqueIndexBySonarUsed(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SONAR_USED_FUNCTION::apply);
    }

    /**
     * Names are compared exactly, with case and whitespace significant, so "Alpha" and "alpha" are
     * distinct keys. A bean with no support vessel name gives a null key and makes the call throw.
     */
    public static <BeanType extends SetSeineDto> ImmutableMap<String,BeanType> uniqueIndexBySupportVesselName(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SUPPORT_VESSEL_NAME_FUNCTION::apply);
    }

    /**
     * As with the sonar index, this succeeds only if no two beans share the same flag. An unset
     * flag gives a null key and throws NullPointerException.
     */
    public static <BeanType extends SetSeineDto> ImmutableMap<Boolean,BeanType> uniqueIndexByTargetDiscarded(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, TARGET_DISCARDED_FUNCTION::apply);
    }

    public static <BeanType extends SetSeineDto> ImmutableMap<Boolean,BeanType> uniqueIndexByNonTargetDiscarded(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, NON_TARGET_DISCARDED_FUNCTION::apply);
    }

    public static <BeanType extends SetSeineDto> ImmutableMap<Integer,BeanType> uniqueIndexByCurrentMeasureDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, CURRENT_MEASURE_DEPTH_FUNCTION::apply);
    }

    /**
     * The map can hold at most one bean per SchoolType constant, and a bean with no school type
     * makes the call throw.
     */
    public static <BeanType extends SetSeineDto> ImmutableMap<SchoolType,BeanType> uniqueIndexBySchoolType(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SCHOOL_TYPE_FUNCTION::apply);
    }

    /**
     * Keys are whatever the bean returns for the null-set reason; whether two references count as
     * duplicates is decided by ReferentialReference.equals.
     */
    public static <BeanType extends SetSeineDto> ImmutableMap<ReferentialReference<ReasonForNullSetDto>,BeanType> uniqueIndexByReasonForNullSet(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, REASON_FOR_NULL_SET_FUNCTION::apply);
    }

}
