/*
 * Provides static utilities for TripSeineDto beans. They create and copy beans through a nuiton
 * Binder, build an equality predicate and a list filter for each property, and index collections
 * by one property into Guava immutable maps. The Function constants at the top are used only by
 * the uniqueIndexBy methods, and each filterBy method gets its test from the paired
 * newXxxPredicate method. Every binder built here comes from typeOfTripSeineDto, so copying is
 * driven by the TripSeineDto class whatever subtype the caller names. The class declares only
 * static members and keeps no state between calls.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.OpenableHelper;
import fr.caldalio.observe.services.dto.referential.HarbourDto;
import fr.caldalio.observe.services.dto.referential.OceanDto;
import fr.caldalio.observe.services.dto.referential.PersonDto;
import fr.caldalio.observe.services.dto.referential.ProgramDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.VesselDto;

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
 * A helper to work with dto {@link TripSeineDto}.
 *
 * Its public static methods operate on {@code <BeanType extends TripSeineDto>} to let user call on concrete type
 * feature (cf {@link #copyTripSeineDto(TripSeineDto, TripSeineDto, Binder)} or {@link #newTripSeineDto(TripSeineDto, Binder)}).
 */
public abstract class GeneratedTripSeineHelper extends OpenableHelper {

    /**
     * These are method references to the getters. The uniqueIndexBy methods adapt them with
     * ::apply because Guava's uniqueIndex takes its own Function type, not
     * java.util.function.Function.
     */
    public static final Function<TripSeineDto, Date> START_DATE_FUNCTION = TripSeineDto::getStartDate;
    public static final Function<TripSeineDto, Date> END_DATE_FUNCTION = TripSeineDto::getEndDate;
    public static final Function<TripSeineDto, Integer> CHECK_LEVEL_FUNCTION = TripSeineDto::getCheckLevel;
    public static final Function<TripSeineDto, String> FORMS_URL_FUNCTION = TripSeineDto::getFormsUrl;
    public static final Function<TripSeineDto, String> REPORTS_URL_FUNCTION = TripSeineDto::getReportsUrl;
    /**
     * Primitive-looking properties such as the historical flag, check level and route count come
     * out boxed here, so map keys built from them are Boolean or Integer objects.
     */
    public static final Function<TripSeineDto, Boolean> HISTORICAL_DATA_FUNCTION = TripSeineDto::isHistoricalData;
    public static final Function<TripSeineDto, String> ERS_ID_FUNCTION = TripSeineDto::getErsId;
    public static final Function<TripSeineDto, Integer> ROUTE_COUNT_FUNCTION = TripSeineDto::getRouteCount;
    /**
     * ReferentialReference values are compared and hashed through that class's own equals and
     * hashCode, both when they act as map keys and inside the predicates.
     */
    public static final Function<TripSeineDto, ReferentialReference<PersonDto>> OBSERVER_FUNCTION = TripSeineDto::getObserver;
    public static final Function<TripSeineDto, ReferentialReference<PersonDto>> CAPTAIN_FUNCTION = TripSeineDto::getCaptain;
    public static final Function<TripSeineDto, ReferentialReference<PersonDto>> DATA_ENTRY_OPERATOR_FUNCTION = TripSeineDto::getDataEntryOperator;
    public static final Function<TripSeineDto, ReferentialReference<VesselDto>> VESSEL_FUNCTION = TripSeineDto::getVessel;
    public static final Function<TripSeineDto, ReferentialReference<OceanDto>> OCEAN_FUNCTION = TripSeineDto::getOcean;
    public static final Function<TripSeineDto, ReferentialReference<HarbourDto>> DEPARTURE_HARBOUR_FUNCTION = TripSeineDto::getDepartureHarbour;
    public static final Function<TripSeineDto, ReferentialReference<HarbourDto>> LANDING_HARBOUR_FUNCTION = TripSeineDto::getLandingHarbour;
    public static final Function<TripSeineDto, ReferentialReference<ProgramDto>> PROGRAM_FUNCTION = TripSeineDto::getProgram;

    /**
     * Casts the raw TripSeineDto class to Class<BeanType> without a runtime check. Whatever
     * BeanType the caller infers, the returned object is TripSeineDto.class, so binders built from
     * it are bound to TripSeineDto.
     */
    public static <BeanType extends TripSeineDto> Class<BeanType> typeOfTripSeineDto() {
        return (Class) TripSeineDto.class;
    }

    public static TripSeineDto newTripSeineDto() {
        return new TripSeineDto();
    }

    /**
     * Builds a fresh Binder from the TripSeineDto class on every call. Callers copying many beans
     * can build one binder and pass it to the two-argument overload instead.
     */
    public static <BeanType extends TripSeineDto> BeanType newTripSeineDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTripSeineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTripSeineDto(source, binder);
    }

    /**
     * The blank instance comes from newTripSeineDto(), so its runtime class is TripSeineDto even
     * when BeanType names a subtype. The binder then copies source's bound properties onto it
     * before it is returned.
     */
    public static <BeanType extends TripSeineDto> BeanType newTripSeineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newTripSeineDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Performs the same copy as the three-argument overload, but creates a binder from the
     * TripSeineDto class for this call only. The target object keeps its identity and receives
     * source's bound values.
     */
    public static <BeanType extends TripSeineDto> void copyTripSeineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTripSeineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Lets callers reuse one binder across many copies; the binder decides which properties are
     * transferred.
     */
    public static <BeanType extends TripSeineDto> void copyTripSeineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals makes the test null-tolerant. A null startDate matches only trips whose start
     * date is null, and a non-null one uses Date.equals, so both dates must hold the same
     * millisecond instant.
     */
    public static <BeanType extends TripSeineDto> Predicate<BeanType> newStartDatePredicate(Date startDate) {
        return o -> Objects.equals(startDate, o.getStartDate());
    }

    /**
     * Streams source in its iteration order and collects the matches into a new list. An empty
     * source gives an empty list, and a null source throws NullPointerException at
     * source.stream().
     */
    public static <BeanType extends TripSeineDto> List<BeanType> filterByStartDate(Collection<BeanType> source, Date startDate) {
        return source.stream().filter(newStartDatePredicate(startDate)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newEndDatePredicate(Date endDate) {
        return o -> Objects.equals(endDate, o.getEndDate());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByEndDate(Collection<BeanType> source, Date endDate) {
        return source.stream().filter(newEndDatePredicate(endDate)).collect(Collectors.toList());
    }

    /**
     * checkLevel is boxed to Integer before Objects.equals, so matching is by value. For
     * checkLevel 2, a trip whose getCheckLevel yields 2 matches, while one yielding null never
     * does.
     */
    public static <BeanType extends TripSeineDto> Predicate<BeanType> newCheckLevelPredicate(int checkLevel) {
        return o -> Objects.equals(checkLevel, o.getCheckLevel());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByCheckLevel(Collection<BeanType> source, int checkLevel) {
        return source.stream().filter(newCheckLevelPredicate(checkLevel)).collect(Collectors.toList());
    }

    /**
     * The comparison is exact and case-sensitive, with no trimming or normalisation of the URL
     * text.
     */
    public static <BeanType extends TripSeineDto> Predicate<BeanType> newFormsUrlPredicate(String formsUrl) {
        return o -> Objects.equals(formsUrl, o.getFormsUrl());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByFormsUrl(Collection<BeanType> source, String formsUrl) {
        return source.stream().filter(newFormsUrlPredicate(formsUrl)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newReportsUrlPredicate(String reportsUrl) {
        return o -> Objects.equals(reportsUrl, o.getReportsUrl());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByReportsUrl(Collection<BeanType> source, String reportsUrl) {
        return source.stream().filter(newReportsUrlPredicate(reportsUrl)).collect(Collectors.toList());
    }

    /**
     * historicalData is boxed to Boolean. Passing false keeps every trip whose isHistoricalData is
     * false and drops those where it is true.
     */
    public static <BeanType extends TripSeineDto> Predicate<BeanType> newHistoricalDataPredicate(boolean historicalData) {
        return o -> Objects.equals(historicalData, o.isHistoricalData());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByHistoricalData(Collection<BeanType> source, boolean historicalData) {
        return source.stream().filter(newHistoricalDataPredicate(historicalData)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newErsIdPredicate(String ersId) {
        return o -> Objects.equals(ersId, o.getErsId());
    }

    /**
     * Passing null selects trips whose ersId is null; any other value must be equal character for
     * character.
     */
    public static <BeanType extends TripSeineDto> List<BeanType> filterByErsId(Collection<BeanType> source, String ersId) {
        return source.stream().filter(newErsIdPredicate(ersId)).collect(Collectors.toList());
    }

    /**
     * Works like the check-level predicate. For routeCount 0 only trips reporting zero routes are
     * kept, and the primitive argument can never select a null value.
     */
    public static <BeanType extends TripSeineDto> Predicate<BeanType> newRouteCountPredicate(int routeCount) {
        return o -> Objects.equals(routeCount, o.getRouteCount());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByRouteCount(Collection<BeanType> source, int routeCount) {
        return source.stream().filter(newRouteCountPredicate(routeCount)).collect(Collectors.toList());
    }

    /**
     * Two references to the same person match only if ReferentialReference.equals says so. A null
     * observer keeps only trips that have no observer.
     */
    public static <BeanType extends TripSeineDto> Predicate<BeanType> newObserverPredicate(ReferentialReference<PersonDto> observer) {
        return o -> Objects.equals(observer, o.getObserver());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByObserver(Collection<BeanType> source, ReferentialReference<PersonDto> observer) {
        return source.stream().filter(newObserverPredicate(observer)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newCaptainPredicate(ReferentialReference<PersonDto> captain) {
        return o -> Objects.equals(captain, o.getCaptain());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByCaptain(Collection<BeanType> source, ReferentialReference<PersonDto> captain) {
        return source.stream().filter(newCaptainPredicate(captain)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newDataEntryOperatorPredicate(ReferentialReference<PersonDto> dataEntryOperator) {
        return o -> Objects.equals(dataEntryOperator, o.getDataEntryOperator());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByDataEntryOperator(Collection<BeanType> source, ReferentialReference<PersonDto> dataEntryOperator) {
        return source.stream().filter(newDataEntryOperatorPredicate(dataEntryOperator)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newVesselPredicate(ReferentialReference<VesselDto> vessel) {
        return o -> Objects.equals(vessel, o.getVessel());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByVessel(Collection<BeanType> source, ReferentialReference<VesselDto> vessel) {
        return source.stream().filter(newVesselPredicate(vessel)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newOceanPredicate(ReferentialReference<OceanDto> ocean) {
        return o -> Objects.equals(ocean, o.getOcean());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByOcean(Collection<BeanType> source, ReferentialReference<OceanDto> ocean) {
        return source.stream().filter(newOceanPredicate(ocean)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newDepartureHarbourPredicate(ReferentialReference<HarbourDto> departureHarbour) {
        return o -> Objects.equals(departureHarbour, o.getDepartureHarbour());
    }

    /**
     * Departure and landing harbours are separate properties. A reference equal to a trip's
     * landing harbour does not select that trip here.
     */
    public static <BeanType extends TripSeineDto> List<BeanType> filterByDepartureHarbour(Collection<BeanType> source, ReferentialReference<HarbourDto> departureHarbour) {
        return source.stream().filter(newDepartureHarbourPredicate(departureHarbour)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newLandingHarbourPredicate(ReferentialReference<HarbourDto> landingHarbour) {
        return o -> Objects.equals(landingHarbour, o.getLandingHarbour());
    }

    public static <BeanType extends TripSeineDto> List<BeanType> filterByLandingHarbour(Collection<BeanType> source, ReferentialReference<HarbourDto> landingHarbour) {
        return source.stream().filter(newLandingHarbourPredicate(landingHarbour)).collect(Collectors.toList());
    }

    public static <BeanType extends TripSeineDto> Predicate<BeanType> newProgramPredicate(ReferentialReference<ProgramDto> program) {
        return o -> Objects.equals(program, o.getProgram());
    }

    /**
     * Like every filter above, this returns a new list and leaves source unchanged.
     */
    public static <BeanType extends TripSeineDto> List<BeanType> filterByProgram(Collection<BeanType> source, ReferentialReference<ProgramDto> program) {
        return source.stream().filter(newProgramPredicate(program)).collect(Collectors.toList());
    }

    /**
     * Guava's Maps.uniqueIndex keeps source order in the returned ImmutableMap and fails fast. A
     * second trip with an equal start date raises IllegalArgumentException. A trip with a null
     * start date raises NullPointerException, since ImmutableMap rejects null keys.
     */
    public static <BeanType extends TripSeineDto> ImmutableMap<Date, BeanType> uniqueIndexByStartDate(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, START_DATE_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<Date, BeanType> uniqueIndexByEndDate(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, END_DATE_FUNCTION::apply);
    }

    /**
     * Succeeds only when each trip in source has a distinct check level. For trips at levels 1, 2
     * and 1, the third entry fails with IllegalArgumentException.
     */
    public static <BeanType extends TripSeineDto> ImmutableMap<Integer, BeanType> uniqueIndexByCheckLevel(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, CHECK_LEVEL_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<String, BeanType> uniqueIndexByFormsUrl(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FORMS_URL_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<String, BeanType> uniqueIndexByReportsUrl(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, REPORTS_URL_FUNCTION::apply);
    }

    /**
     * Only two Boolean keys exist, so any source of three or more trips has a duplicate and
     * throws. The result holds at most two entries, and an empty source gives an empty map.
     */
    public static <BeanType extends TripSeineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHistoricalData(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HISTORICAL_DATA_FUNCTION::apply);
    }

    /**
     * Suits lookups by ersId when each trip carries a distinct non-null value. A single trip
     * without one stops the whole index with NullPointerException.
     */
    public static <BeanType extends TripSeineDto> ImmutableMap<String, BeanType> uniqueIndexByErsId(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, ERS_ID_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<Integer, BeanType> uniqueIndexByRouteCount(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, ROUTE_COUNT_FUNCTION::apply);
    }

    /**
     * Lookups need a reference that is equal under ReferentialReference.equals. Two trips with the
     * same observer make the call throw.
     */
    public static <BeanType extends TripSeineDto> ImmutableMap<ReferentialReference<PersonDto>, BeanType> uniqueIndexByObserver(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, OBSERVER_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<ReferentialReference<PersonDto>, BeanType> uniqueIndexByCaptain(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, CAPTAIN_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<ReferentialReference<PersonDto>, BeanType> uniqueIndexByDataEntryOperator(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DATA_ENTRY_OPERATOR_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<ReferentialReference<VesselDto>, BeanType> uniqueIndexByVessel(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, VESSEL_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<ReferentialReference<OceanDto>, BeanType> uniqueIndexByOcean(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, OCEAN_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<ReferentialReference<HarbourDto>, BeanType> uniqueIndexByDepartureHarbour(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DEPARTURE_HARBOUR_FUNCTION::apply);
    }

    public static <BeanType extends TripSeineDto> ImmutableMap<ReferentialReference<HarbourDto>, BeanType> uniqueIndexByLandingHarbour(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LANDING_HARBOUR_FUNCTION::apply);
    }

    /**
     * As with the other indexes, source is iterated once. No map is returned when a duplicate or
     * null program is met, because the exception ends the call.
     */
    public static <BeanType extends TripSeineDto> ImmutableMap<ReferentialReference<ProgramDto>, BeanType> uniqueIndexByProgram(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, PROGRAM_FUNCTION::apply);
    }
}
