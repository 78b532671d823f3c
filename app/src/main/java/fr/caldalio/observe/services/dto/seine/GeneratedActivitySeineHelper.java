package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataReference;
import fr.caldalio.observe.services.dto.OpenableHelper;
import fr.caldalio.observe.services.dto.referential.FpaZoneDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.seine.DetectionModeDto;
import fr.caldalio.observe.services.dto.referential.seine.ReasonForNoFishingDto;
import fr.caldalio.observe.services.dto.referential.seine.SurroundingActivityDto;
import fr.caldalio.observe.services.dto.referential.seine.VesselActivitySeineDto;
import fr.caldalio.observe.services.dto.referential.seine.WindDto;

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
 * Pour aider à manipuler les dto {@link fr.caldalio.observe.services.dto.seine.ActivitySeineDto}.
 *
 * @see fr.caldalio.observe.services.dto.seine.ActivitySeineDto
 */
@SuppressWarnings("unused")
public abstract class GeneratedActivitySeineHelper extends OpenableHelper {

    /** Une fonction pour obtenir la propriété time de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, Date> TIME_FUNCTION = ActivitySeineDto::getTime;

    /** Une fonction pour obtenir la propriété latitude de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, Float> LATITUDE_FUNCTION = ActivitySeineDto::getLatitude;

    /** Une fonction pour obtenir la propriété longitude de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, Float> LONGITUDE_FUNCTION = ActivitySeineDto::getLongitude;

    /** Une fonction pour obtenir la propriété vesselSpeed de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, Float> VESSEL_SPEED_FUNCTION = ActivitySeineDto::getVesselSpeed;

    /** Une fonction pour obtenir la propriété seaSurfaceTemperature de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, Float> SEA_SURFACE_TEMPERATURE_FUNCTION = ActivitySeineDto::getSeaSurfaceTemperature;

    /** Une fonction pour obtenir la propriété ersId de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, String> ERS_ID_FUNCTION = ActivitySeineDto::getErsId;

    /** Une fonction pour obtenir la propriété floatingObjectEmpty de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, Boolean> FLOATING_OBJECT_EMPTY_FUNCTION = ActivitySeineDto::isFloatingObjectEmpty;

    /** Une fonction pour obtenir la propriété observedSystemDistance de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, Float> OBSERVED_SYSTEM_DISTANCE_FUNCTION = ActivitySeineDto::getObservedSystemDistance;

    /** Une fonction pour obtenir la propriété quadrant de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, Integer> QUADRANT_FUNCTION = ActivitySeineDto::getQuadrant;

    /** Une fonction pour obtenir la propriété vesselActivitySeine de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, ReferentialReference<VesselActivitySeineDto>> VESSEL_ACTIVITY_SEINE_FUNCTION = ActivitySeineDto::getVesselActivitySeine;

    /** Une fonction pour obtenir la propriété surroundingActivity de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, ReferentialReference<SurroundingActivityDto>> SURROUNDING_ACTIVITY_FUNCTION = ActivitySeineDto::getSurroundingActivity;

    /** Une fonction pour obtenir la propriété wind de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, ReferentialReference<WindDto>> WIND_FUNCTION = ActivitySeineDto::getWind;

    /** Une fonction pour obtenir la propriété detectionMode de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, ReferentialReference<DetectionModeDto>> DETECTION_MODE_FUNCTION = ActivitySeineDto::getDetectionMode;

    /** Une fonction pour obtenir la propriété reasonForNoFishing de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, ReferentialReference<ReasonForNoFishingDto>> REASON_FOR_NO_FISHING_FUNCTION = ActivitySeineDto::getReasonForNoFishing;

    /** Une fonction pour obtenir la propriété previousFpaZone de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, ReferentialReference<FpaZoneDto>> PREVIOUS_FPA_ZONE_FUNCTION = ActivitySeineDto::getPreviousFpaZone;

    /** Une fonction pour obtenir la propriété currentFpaZone de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, ReferentialReference<FpaZoneDto>> CURRENT_FPA_ZONE_FUNCTION = ActivitySeineDto::getCurrentFpaZone;

    /** Une fonction pour obtenir la propriété nextFpaZone de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, ReferentialReference<FpaZoneDto>> NEXT_FPA_ZONE_FUNCTION = ActivitySeineDto::getNextFpaZone;

    /** Une fonction pour obtenir la propriété setSeine de la class ActivitySeineDto. */
    public static final Function<ActivitySeineDto, DataReference<SetSeineDto>> SET_SEINE_FUNCTION = ActivitySeineDto::getSetSeine;

    /**
     * Returns ActivitySeineDto.class under whatever BeanType the caller infers. The unchecked cast
     * only satisfies the compiler, so the class is always the base class, even when BeanType is a
     * subtype.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends ActivitySeineDto> Class<BeanType> typeOfActivitySeineDto() {
        return (Class<BeanType>) ActivitySeineDto.class;
    }

    /**
     * Creates an empty dto with no property set; the copying factories build on it.
     */
    public static ActivitySeineDto newActivitySeineDto() {
        return new ActivitySeineDto();
    }

    /**
     * Copy-constructs through a Binder requested from BinderFactory on each call. When copying
     * many beans, pass one binder to the two-argument overload instead of calling
     * BinderFactory.newBinder per bean.
     */
    public static <BeanType extends ActivitySeineDto> BeanType newActivitySeineDto(BeanType source) {
        Class<BeanType> sourceType = typeOfActivitySeineDto();
        // The binder's type comes from typeOfActivitySeineDto, not from source.getClass(), so
        // every subtype of source gets a binder built for ActivitySeineDto.class.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newActivitySeineDto(source, binder);
    }

    /**
     * The result is always a new plain ActivitySeineDto, whatever the runtime type of source. The
     * cast to BeanType is unchecked and erased, so no type check happens here. Which properties
     * move from source to result is decided by the binder alone.
     */
    public static <BeanType extends ActivitySeineDto> BeanType newActivitySeineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newActivitySeineDto();
        // Source is only read and result is written. Result is a fresh instance, so nothing else
        // holds it while the copy runs.
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target instead of creating one, so target keeps its identity and any
     * references callers hold to it. A new binder is requested from BinderFactory on every call.
     */
    public static <BeanType extends ActivitySeineDto> void copyActivitySeineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfActivitySeineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Same copy with a caller-supplied binder, so a loop can copy many beans with one binder.
     */
    public static <BeanType extends ActivitySeineDto> void copyActivitySeineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * @param time time to used as predicate
     * @param <BeanType> type of bean where to find the given {@code time}
     * @return the predicate using a testing the {@code time}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newTimePredicate(Date time) {
        // Matches with Objects.equals, so a null time matches only activities whose time is null.
        // Date equality means the same millisecond, with no rounding to the second or minute. The
        // Date is captured by reference, so changing it after the predicate is built changes what
        // matches.
        return o -> Objects.equals(time, o.getTime());
    }

    /**
     * @param time the time to filter
     * @param source the source where to find object matching the given {@code time}
     * @param <BeanType> type of bean where to find the given {@code time}
     * @return the list of any object containing the given {@code time}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByTime(Collection<BeanType> source, Date time) {
        // Returns a new list in the source's iteration order and leaves source untouched. An empty
        // source, or no match, gives an empty list, never null. A null source throws
        // NullPointerException from source.stream().
        return source.stream().filter(newTimePredicate(time)).collect(Collectors.toList());
    }

    /**
     * @param latitude latitude to used as predicate
     * @param <BeanType> type of bean where to find the given {@code latitude}
     * @return the predicate using a testing the {@code latitude}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newLatitudePredicate(Float latitude) {
        // Compares boxed Float values with Float.equals, so there is no tolerance: 12.5f and
        // 12.51f do not match. Under Float.equals, NaN matches NaN, while 0.0f and -0.0f do not
        // match each other. A null latitude matches only null.
        return o -> Objects.equals(latitude, o.getLatitude());
    }

    /**
     * @param latitude the latitude to filter
     * @param source the source where to find object matching the given {@code latitude}
     * @param <BeanType> type of bean where to find the given {@code latitude}
     * @return the list of any object containing the given {@code latitude}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByLatitude(Collection<BeanType> source, Float latitude) {
        return source.stream().filter(newLatitudePredicate(latitude)).collect(Collectors.toList());
    }

    /**
     * @param longitude longitude to used as predicate
     * @param <BeanType> type of bean where to find the given {@code longitude}
     * @return the predicate using a testing the {@code longitude}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newLongitudePredicate(Float longitude) {
        // Uses the same exact Float comparison as the latitude predicate, with NaN and signed zero
        // treated as there.
        return o -> Objects.equals(longitude, o.getLongitude());
    }

    /**
     * @param longitude the longitude to filter
     * @param source the source where to find object matching the given {@code longitude}
     * @param <BeanType> type of bean where to find the given {@code longitude}
     * @return the list of any object containing the given {@code longitude}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByLongitude(Collection<BeanType> source, Float longitude) {
        return source.stream().filter(newLongitudePredicate(longitude)).collect(Collectors.toList());
    }

    /**
     * @param vesselSpeed vesselSpeed to used as predicate
     * @param <BeanType> type of bean where to find the given {@code vesselSpeed}
     * @return the predicate using a testing the {@code vesselSpeed}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newVesselSpeedPredicate(Float vesselSpeed) {
        return o -> Objects.equals(vesselSpeed, o.getVesselSpeed());
    }

    /**
     * @param vesselSpeed the vesselSpeed to filter
     * @param source the source where to find object matching the given {@code vesselSpeed}
     * @param <BeanType> type of bean where to find the given {@code vesselSpeed}
     * @return the list of any object containing the given {@code vesselSpeed}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByVesselSpeed(Collection<BeanType> source, Float vesselSpeed) {
        return source.stream().filter(newVesselSpeedPredicate(vesselSpeed)).collect(Collectors.toList());
    }

    /**
     * @param seaSurfaceTemperature seaSurfaceTemperature to used as predicate
     * @param <BeanType> type of bean where to find the given {@code seaSurfaceTemperature}
     * @return the predicate using a testing the {@code seaSurfaceTemperature}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newSeaSurfaceTemperaturePredicate(Float seaSurfaceTemperature) {
        // Uses exact Float equality, with no tolerance for readings that differ in the last digit.
        return o -> Objects.equals(seaSurfaceTemperature, o.getSeaSurfaceTemperature());
    }

    /**
     * @param seaSurfaceTemperature the seaSurfaceTemperature to filter
     * @param source the source where to find object matching the given {@code seaSurfaceTemperature}
     * @param <BeanType> type of bean where to find the given {@code seaSurfaceTemperature}
     * @return the list of any object containing the given {@code seaSurfaceTemperature}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterBySeaSurfaceTemperature(Collection<BeanType> source, Float seaSurfaceTemperature) {
        return source.stream().filter(newSeaSurfaceTemperaturePredicate(seaSurfaceTemperature)).collect(Collectors.toList());
    }

    /**
     * @param ersId ersId to used as predicate
     * @param <BeanType> type of bean where to find the given {@code ersId}
     * @return the predicate using a testing the {@code ersId}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newErsIdPredicate(String ersId) {
        // String comparison is exact and case-sensitive. A null ersId matches only activities with
        // no ersId.
        return o -> Objects.equals(ersId, o.getErsId());
    }

    /**
     * @param ersId the ersId to filter
     * @param source the source where to find object matching the given {@code ersId}
     * @param <BeanType> type of bean where to find the given {@code ersId}
     * @return the list of any object containing the given {@code ersId}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByErsId(Collection<BeanType> source, String ersId) {
        return source.stream().filter(newErsIdPredicate(ersId)).collect(Collectors.toList());
    }

    /**
     * @param floatingObjectEmpty floatingObjectEmpty to used as predicate
     * @param <BeanType> type of bean where to find the given {@code floatingObjectEmpty}
     * @return the predicate using a testing the {@code floatingObjectEmpty}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newFloatingObjectEmptyPredicate(boolean floatingObjectEmpty) {
        // The primitive argument is boxed before Objects.equals, so unlike the other predicates it
        // can never be null. Activities cannot be selected by a missing value here.
        return o -> Objects.equals(floatingObjectEmpty, o.isFloatingObjectEmpty());
    }

    /**
     * @param floatingObjectEmpty the floatingObjectEmpty to filter
     * @param source the source where to find object matching the given {@code floatingObjectEmpty}
     * @param <BeanType> type of bean where to find the given {@code floatingObjectEmpty}
     * @return the list of any object containing the given {@code floatingObjectEmpty}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByFloatingObjectEmpty(Collection<BeanType> source, boolean floatingObjectEmpty) {
        return source.stream().filter(newFloatingObjectEmptyPredicate(floatingObjectEmpty)).collect(Collectors.toList());
    }

    /**
     * @param observedSystemDistance observedSystemDistance to used as predicate
     * @param <BeanType> type of bean where to find the given {@code observedSystemDistance}
     * @return the predicate using a testing the {@code observedSystemDistance}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newObservedSystemDistancePredicate(Float observedSystemDistance) {
        // Uses the same exact Float comparison as the latitude predicate. A distance computed by
        // arithmetic may miss a stored value that prints the same.
        return o -> Objects.equals(observedSystemDistance, o.getObservedSystemDistance());
    }

    /**
     * @param observedSystemDistance the observedSystemDistance to filter
     * @param source the source where to find object matching the given {@code observedSystemDistance}
     * @param <BeanType> type of bean where to find the given {@code observedSystemDistance}
     * @return the list of any object containing the given {@code observedSystemDistance}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByObservedSystemDistance(Collection<BeanType> source, Float observedSystemDistance) {
        return source.stream().filter(newObservedSystemDistancePredicate(observedSystemDistance)).collect(Collectors.toList());
    }

    /**
     * @param quadrant quadrant to used as predicate
     * @param <BeanType> type of bean where to find the given {@code quadrant}
     * @return the predicate using a testing the {@code quadrant}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newQuadrantPredicate(Integer quadrant) {
        // Objects.equals compares Integer values rather than identities, so boxed quadrants
        // outside the small Integer cache still match. Null matches only null.
        return o -> Objects.equals(quadrant, o.getQuadrant());
    }

    /**
     * @param quadrant the quadrant to filter
     * @param source the source where to find object matching the given {@code quadrant}
     * @param <BeanType> type of bean where to find the given {@code quadrant}
     * @return the list of any object containing the given {@code quadrant}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByQuadrant(Collection<BeanType> source, Integer quadrant) {
        return source.stream().filter(newQuadrantPredicate(quadrant)).collect(Collectors.toList());
    }

    /**
     * @param vesselActivitySeine vesselActivitySeine to used as predicate
     * @param <BeanType> type of bean where to find the given {@code vesselActivitySeine}
     * @return the predicate using a testing the {@code vesselActivitySeine}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newVesselActivitySeinePredicate(ReferentialReference<VesselActivitySeineDto> vesselActivitySeine) {
        // Matching relies on ReferentialReference's own equals, which decides which activities
        // match. A null argument matches only activities with no value set.
        return o -> Objects.equals(vesselActivitySeine, o.getVesselActivitySeine());
    }

    /**
     * @param vesselActivitySeine the vesselActivitySeine to filter
     * @param source the source where to find object matching the given {@code vesselActivitySeine}
     * @param <BeanType> type of bean where to find the given {@code vesselActivitySeine}
     * @return the list of any object containing the given {@code vesselActivitySeine}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByVesselActivitySeine(Collection<BeanType> source, ReferentialReference<VesselActivitySeineDto> vesselActivitySeine) {
        return source.stream().filter(newVesselActivitySeinePredicate(vesselActivitySeine)).collect(Collectors.toList());
    }

    /**
     * @param surroundingActivity surroundingActivity to used as predicate
     * @param <BeanType> type of bean where to find the given {@code surroundingActivity}
     * @return the predicate using a testing the {@code surroundingActivity}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newSurroundingActivityPredicate(ReferentialReference<SurroundingActivityDto> surroundingActivity) {
        return o -> Objects.equals(surroundingActivity, o.getSurroundingActivity());
    }

    /**
     * @param surroundingActivity the surroundingActivity to filter
     * @param source the source where to find object matching the given {@code surroundingActivity}
     * @param <BeanType> type of bean where to find the given {@code surroundingActivity}
     * @return the list of any object containing the given {@code surroundingActivity}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterBySurroundingActivity(Collection<BeanType> source, ReferentialReference<SurroundingActivityDto> surroundingActivity) {
        return source.stream().filter(newSurroundingActivityPredicate(surroundingActivity)).collect(Collectors.toList());
    }

    /**
     * @param wind wind to used as predicate
     * @param <BeanType> type of bean where to find the given {@code wind}
     * @return the predicate using a testing the {@code wind}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newWindPredicate(ReferentialReference<WindDto> wind) {
        return o -> Objects.equals(wind, o.getWind());
    }

    /**
     * @param wind the wind to filter
     * @param source the source where to find object matching the given {@code wind}
     * @param <BeanType> type of bean where to find the given {@code wind}
     * @return the list of any object containing the given {@code wind}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByWind(Collection<BeanType> source, ReferentialReference<WindDto> wind) {
        return source.stream().filter(newWindPredicate(wind)).collect(Collectors.toList());
    }

    /**
     * @param detectionMode detectionMode to used as predicate
     * @param <BeanType> type of bean where to find the given {@code detectionMode}
     * @return the predicate using a testing the {@code detectionMode}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newDetectionModePredicate(ReferentialReference<DetectionModeDto> detectionMode) {
        return o -> Objects.equals(detectionMode, o.getDetectionMode());
    }

    /**
     * @param detectionMode the detectionMode to filter
     * @param source the source where to find object matching the given {@code detectionMode}
     * @param <BeanType> type of bean where to find the given {@code detectionMode}
     * @return the list of any object containing the given {@code detectionMode}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByDetectionMode(Collection<BeanType> source, ReferentialReference<DetectionModeDto> detectionMode) {
        return source.stream().filter(newDetectionModePredicate(detectionMode)).collect(Collectors.toList());
    }

    /**
     * @param reasonForNoFishing reasonForNoFishing to used as predicate
     * @param <BeanType> type of bean where to find the given {@code reasonForNoFishing}
     * @return the predicate using a testing the {@code reasonForNoFishing}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newReasonForNoFishingPredicate(ReferentialReference<ReasonForNoFishingDto> reasonForNoFishing) {
        return o -> Objects.equals(reasonForNoFishing, o.getReasonForNoFishing());
    }

    /**
     * @param reasonForNoFishing the reasonForNoFishing to filter
     * @param source the source where to find object matching the given {@code reasonForNoFishing}
     * @param <BeanType> type of bean where to find the given {@code reasonForNoFishing}
     * @return the list of any object containing the given {@code reasonForNoFishing}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByReasonForNoFishing(Collection<BeanType> source, ReferentialReference<ReasonForNoFishingDto> reasonForNoFishing) {
        return source.stream().filter(newReasonForNoFishingPredicate(reasonForNoFishing)).collect(Collectors.toList());
    }

    /**
     * @param previousFpaZone previousFpaZone to used as predicate
     * @param <BeanType> type of bean where to find the given {@code previousFpaZone}
     * @return the predicate using a testing the {@code previousFpaZone}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newPreviousFpaZonePredicate(ReferentialReference<FpaZoneDto> previousFpaZone) {
        // Only previousFpaZone is compared. An activity whose current or next zone equals the
        // argument is not matched.
        return o -> Objects.equals(previousFpaZone, o.getPreviousFpaZone());
    }

    /**
     * @param previousFpaZone the previousFpaZone to filter
     * @param source the source where to find object matching the given {@code previousFpaZone}
     * @param <BeanType> type of bean where to find the given {@code previousFpaZone}
     * @return the list of any object containing the given {@code previousFpaZone}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByPreviousFpaZone(Collection<BeanType> source, ReferentialReference<FpaZoneDto> previousFpaZone) {
        return source.stream().filter(newPreviousFpaZonePredicate(previousFpaZone)).collect(Collectors.toList());
    }

    /**
     * @param currentFpaZone currentFpaZone to used as predicate
     * @param <BeanType> type of bean where to find the given {@code currentFpaZone}
     * @return the predicate using a testing the {@code currentFpaZone}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newCurrentFpaZonePredicate(ReferentialReference<FpaZoneDto> currentFpaZone) {
        // Only currentFpaZone is compared, not the previous or next zone.
        return o -> Objects.equals(currentFpaZone, o.getCurrentFpaZone());
    }

    /**
     * @param currentFpaZone the currentFpaZone to filter
     * @param source the source where to find object matching the given {@code currentFpaZone}
     * @param <BeanType> type of bean where to find the given {@code currentFpaZone}
     * @return the list of any object containing the given {@code currentFpaZone}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByCurrentFpaZone(Collection<BeanType> source, ReferentialReference<FpaZoneDto> currentFpaZone) {
        return source.stream().filter(newCurrentFpaZonePredicate(currentFpaZone)).collect(Collectors.toList());
    }

    /**
     * @param nextFpaZone nextFpaZone to used as predicate
     * @param <BeanType> type of bean where to find the given {@code nextFpaZone}
     * @return the predicate using a testing the {@code nextFpaZone}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newNextFpaZonePredicate(ReferentialReference<FpaZoneDto> nextFpaZone) {
        // Only nextFpaZone is compared, not the previous or current zone.
        return o -> Objects.equals(nextFpaZone, o.getNextFpaZone());
    }

    /**
     * @param nextFpaZone the nextFpaZone to filter
     * @param source the source where to find object matching the given {@code nextFpaZone}
     * @param <BeanType> type of bean where to find the given {@code nextFpaZone}
     * @return the list of any object containing the given {@code nextFpaZone}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterByNextFpaZone(Collection<BeanType> source, ReferentialReference<FpaZoneDto> nextFpaZone) {
        return source.stream().filter(newNextFpaZonePredicate(nextFpaZone)).collect(Collectors.toList());
    }

    /**
     * @param setSeine setSeine to used as predicate
     * @param <BeanType> type of bean where to find the given {@code setSeine}
     * @return the predicate using a testing the {@code setSeine}
     */
    public static <BeanType extends ActivitySeineDto> Predicate<BeanType> newSetSeinePredicate(DataReference<SetSeineDto> setSeine) {
        // Matching relies on DataReference's own equals. A null argument selects the activities
        // with no setSeine.
        return o -> Objects.equals(setSeine, o.getSetSeine());
    }

    /**
     * @param setSeine the setSeine to filter
     * @param source the source where to find object matching the given {@code setSeine}
     * @param <BeanType> type of bean where to find the given {@code setSeine}
     * @return the list of any object containing the given {@code setSeine}, or an empty list
     */
    public static <BeanType extends ActivitySeineDto> List<BeanType> filterBySetSeine(Collection<BeanType> source, DataReference<SetSeineDto> setSeine) {
        return source.stream().filter(newSetSeinePredicate(setSeine)).collect(Collectors.toList());
    }

    /**
     * Guava's Maps.uniqueIndex keys each activity by its time and keeps the source's iteration
     * order. It throws IllegalArgumentException when two activities share a time, and
     * NullPointerException when a time is null, since ImmutableMap holds no null keys. An empty
     * source gives an empty map.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<Date, BeanType> uniqueIndexByTime(Iterable<BeanType> source) {
        // TIME_FUNCTION::apply adapts the java.util.function.Function constant to the Guava
        // Function type that uniqueIndex expects; the other index methods use the same adaptation.
        return Maps.uniqueIndex(source, TIME_FUNCTION::apply);
    }

    /**
     * Float keys use Float.equals. Two activities at the same latitude make this throw, even when
     * their longitudes differ, so it only suits sets with distinct latitudes.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<Float, BeanType> uniqueIndexByLatitude(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LATITUDE_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<Float, BeanType> uniqueIndexByLongitude(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LONGITUDE_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<Float, BeanType> uniqueIndexByVesselSpeed(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, VESSEL_SPEED_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<Float, BeanType> uniqueIndexBySeaSurfaceTemperature(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SEA_SURFACE_TEMPERATURE_FUNCTION::apply);
    }

    /**
     * A null ersId throws NullPointerException rather than being skipped, so activities without an
     * ersId must not reach this call.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<String, BeanType> uniqueIndexByErsId(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, ERS_ID_FUNCTION::apply);
    }

    /**
     * Boolean keys allow at most two entries. Two activities with the same flag throw
     * IllegalArgumentException, so a source with more than two activities always throws.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByFloatingObjectEmpty(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FLOATING_OBJECT_EMPTY_FUNCTION::apply);
    }

    /**
     * Float keys with no tolerance. Equal distances collide and throw, and a null distance throws
     * NullPointerException.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<Float, BeanType> uniqueIndexByObservedSystemDistance(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, OBSERVED_SYSTEM_DISTANCE_FUNCTION::apply);
    }

    /**
     * Only as many activities as there are distinct non-null quadrant values can be indexed. A
     * repeated quadrant throws IllegalArgumentException.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<Integer, BeanType> uniqueIndexByQuadrant(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, QUADRANT_FUNCTION::apply);
    }

    /**
     * Keys are ReferentialReference instances compared by their equals and hashCode. Activities
     * sharing a referential value collide and make the call throw.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<ReferentialReference<VesselActivitySeineDto>, BeanType> uniqueIndexByVesselActivitySeine(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, VESSEL_ACTIVITY_SEINE_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<ReferentialReference<SurroundingActivityDto>, BeanType> uniqueIndexBySurroundingActivity(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SURROUNDING_ACTIVITY_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<ReferentialReference<WindDto>, BeanType> uniqueIndexByWind(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, WIND_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<ReferentialReference<DetectionModeDto>, BeanType> uniqueIndexByDetectionMode(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DETECTION_MODE_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<ReferentialReference<ReasonForNoFishingDto>, BeanType> uniqueIndexByReasonForNoFishing(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, REASON_FOR_NO_FISHING_FUNCTION::apply);
    }

    /**
     * Activities sharing a previous zone collide and throw; the current and next zones play no
     * part in the key.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<ReferentialReference<FpaZoneDto>, BeanType> uniqueIndexByPreviousFpaZone(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, PREVIOUS_FPA_ZONE_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<ReferentialReference<FpaZoneDto>, BeanType> uniqueIndexByCurrentFpaZone(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, CURRENT_FPA_ZONE_FUNCTION::apply);
    }

    public static <BeanType extends ActivitySeineDto> ImmutableMap<ReferentialReference<FpaZoneDto>, BeanType> uniqueIndexByNextFpaZone(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, NEXT_FPA_ZONE_FUNCTION::apply);
    }

    /**
     * Any activity with a null setSeine makes this throw NullPointerException. Two activities
     * holding equal DataReference values throw IllegalArgumentException.
     */
    public static <BeanType extends ActivitySeineDto> ImmutableMap<DataReference<SetSeineDto>, BeanType> uniqueIndexBySetSeine(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SET_SEINE_FUNCTION::apply);
    }
}
