/*
 * Collects static helpers for TripLonglineDto beans: property-reading functions, factories and
 * copiers, equality filters, and unique indexes keyed on each property. The public Function
 * constants read one property each, and the uniqueIndexBy methods build their keys from them. Each
 * new/copy method without a binder argument builds a Binder from the TripLonglineDto class and
 * then does the same copy as its overload that takes one. Every filter is built from its matching
 * newXxxPredicate, so the filter and the predicate always use the same equality test.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.OpenableHelper;
import fr.caldalio.observe.services.dto.referential.HarbourDto;
import fr.caldalio.observe.services.dto.referential.OceanDto;
import fr.caldalio.observe.services.dto.referential.PersonDto;
import fr.caldalio.observe.services.dto.referential.ProgramDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.VesselDto;
import fr.caldalio.observe.services.dto.referential.longline.TripTypeDto;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedTripLonglineHelper extends OpenableHelper {

    /**
     * Each Function constant reads one property through its getter and may return null when that
     * property is unset. Callers can reuse them for sorting or mapping, and the uniqueIndexBy
     * methods below use them for their keys.
     */
    public static final Function<TripLonglineDto, Date> START_DATE_FUNCTION = TripLonglineDto::getStartDate;

    public static final Function<TripLonglineDto, Date> END_DATE_FUNCTION = TripLonglineDto::getEndDate;

    public static final Function<TripLonglineDto, Integer> TOTAL_FISHING_OPERATIONS_NUMBER_FUNCTION = TripLonglineDto::getTotalFishingOperationsNumber;

    public static final Function<TripLonglineDto, String> HOME_ID_FUNCTION = TripLonglineDto::getHomeId;

    /**
     * The functions typed on ReferentialReference return the reference object itself, so indexes
     * and comparisons on them depend on how ReferentialReference defines equals and hashCode.
     */
    public static final Function<TripLonglineDto, ReferentialReference<TripTypeDto>> TRIP_TYPE_FUNCTION = TripLonglineDto::getTripType;

    public static final Function<TripLonglineDto, ReferentialReference<PersonDto>> OBSERVER_FUNCTION = TripLonglineDto::getObserver;

    public static final Function<TripLonglineDto, ReferentialReference<VesselDto>> VESSEL_FUNCTION = TripLonglineDto::getVessel;

    public static final Function<TripLonglineDto, ReferentialReference<PersonDto>> CAPTAIN_FUNCTION = TripLonglineDto::getCaptain;

    public static final Function<TripLonglineDto, ReferentialReference<PersonDto>> DATA_ENTRY_OPERATOR_FUNCTION = TripLonglineDto::getDataEntryOperator;

    public static final Function<TripLonglineDto, ReferentialReference<ProgramDto>> PROGRAM_FUNCTION = TripLonglineDto::getProgram;

    public static final Function<TripLonglineDto, ReferentialReference<OceanDto>> OCEAN_FUNCTION = TripLonglineDto::getOcean;

    public static final Function<TripLonglineDto, ReferentialReference<HarbourDto>> DEPARTURE_HARBOUR_FUNCTION = TripLonglineDto::getDepartureHarbour;

    public static final Function<TripLonglineDto, ReferentialReference<HarbourDto>> LANDING_HARBOUR_FUNCTION = TripLonglineDto::getLandingHarbour;

    /**
     * The cast is unchecked and always yields TripLonglineDto.class, even when BeanType names a
     * subclass, so binders built from it cover only the properties known on the base type.
     */
    public static <BeanType extends TripLonglineDto> Class<BeanType> typeOfTripLonglineDto() {
        return (Class<BeanType>) TripLonglineDto.class;
    }

    public static TripLonglineDto newTripLonglineDto() {
        return new TripLonglineDto();
    }

    /**
     * Builds a fresh Binder on each call, so callers copying many beans should create one binder
     * and pass it to the two-argument overload.
     */
    public static <BeanType extends TripLonglineDto> BeanType newTripLonglineDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTripLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTripLonglineDto(source, binder);
    }

    /**
     * The result is always created by newTripLonglineDto(), so it is a plain TripLonglineDto
     * whatever the runtime class of source is. The binder then fills it from source, and source
     * itself is not modified.
     */
    public static <BeanType extends TripLonglineDto> BeanType newTripLonglineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newTripLonglineDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Overwrites target's bound properties with source's values in place, using a Binder created
     * for this call only.
     */
    public static <BeanType extends TripLonglineDto> void copyTripLonglineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTripLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Same copy as above but with a caller-supplied binder, which lets one binder be shared across
     * repeated copies.
     */
    public static <BeanType extends TripLonglineDto> void copyTripLonglineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Matches with Objects.equals, so passing null selects beans whose start date is also null,
     * and two Date objects match when they hold the same millisecond instant.
     */
    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newStartDatePredicate(Date startDate) {
        return o -> Objects.equals(startDate, o.getStartDate());
    }

    /**
     * Streams source and keeps, in the stream's order, only beans whose start date equals the
     * argument, returning a new list. An empty source gives an empty list. If source is null, the
     * call throws a NullPointerException.
     */
    public static <BeanType extends TripLonglineDto> List<BeanType> filterByStartDate(Collection<BeanType> source, Date startDate) {
        return source.stream().filter(newStartDatePredicate(startDate)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newEndDatePredicate(Date endDate) {
        return o -> Objects.equals(endDate, o.getEndDate());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByEndDate(Collection<BeanType> source, Date endDate) {
        return source.stream().filter(newEndDatePredicate(endDate)).collect(Collectors.toList());
    }

    /**
     * Integer values are compared by value, not identity, so a bean holding 5 matches an argument
     * of 5 even when the two are different Integer objects. A null argument matches only beans
     * whose count is unset.
     */
    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newTotalFishingOperationsNumberPredicate(Integer totalFishingOperationsNumber) {
        return o -> Objects.equals(totalFishingOperationsNumber, o.getTotalFishingOperationsNumber());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByTotalFishingOperationsNumber(Collection<BeanType> source, Integer totalFishingOperationsNumber) {
        return source.stream().filter(newTotalFishingOperationsNumberPredicate(totalFishingOperationsNumber)).collect(Collectors.toList());
    }

    /**
     * Compares String content, so the test is case-sensitive: "abc" does not match "ABC".
     */
    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newHomeIdPredicate(String homeId) {
        return o -> Objects.equals(homeId, o.getHomeId());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByHomeId(Collection<BeanType> source, String homeId) {
        return source.stream().filter(newHomeIdPredicate(homeId)).collect(Collectors.toList());
    }

    /**
     * Each reference-typed predicate from here on delegates to ReferentialReference.equals through
     * Objects.equals, with null matching only a null property.
     */
    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newTripTypePredicate(ReferentialReference<TripTypeDto> tripType) {
        return o -> Objects.equals(tripType, o.getTripType());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByTripType(Collection<BeanType> source, ReferentialReference<TripTypeDto> tripType) {
        return source.stream().filter(newTripTypePredicate(tripType)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newObserverPredicate(ReferentialReference<PersonDto> observer) {
        return o -> Objects.equals(observer, o.getObserver());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByObserver(Collection<BeanType> source, ReferentialReference<PersonDto> observer) {
        return source.stream().filter(newObserverPredicate(observer)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newVesselPredicate(ReferentialReference<VesselDto> vessel) {
        return o -> Objects.equals(vessel, o.getVessel());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByVessel(Collection<BeanType> source, ReferentialReference<VesselDto> vessel) {
        return source.stream().filter(newVesselPredicate(vessel)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newCaptainPredicate(ReferentialReference<PersonDto> captain) {
        return o -> Objects.equals(captain, o.getCaptain());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByCaptain(Collection<BeanType> source, ReferentialReference<PersonDto> captain) {
        return source.stream().filter(newCaptainPredicate(captain)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newDataEntryOperatorPredicate(ReferentialReference<PersonDto> dataEntryOperator) {
        return o -> Objects.equals(dataEntryOperator, o.getDataEntryOperator());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByDataEntryOperator(Collection<BeanType> source, ReferentialReference<PersonDto> dataEntryOperator) {
        return source.stream().filter(newDataEntryOperatorPredicate(dataEntryOperator)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newProgramPredicate(ReferentialReference<ProgramDto> program) {
        return o -> Objects.equals(program, o.getProgram());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByProgram(Collection<BeanType> source, ReferentialReference<ProgramDto> program) {
        return source.stream().filter(newProgramPredicate(program)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newOceanPredicate(ReferentialReference<OceanDto> ocean) {
        return o -> Objects.equals(ocean, o.getOcean());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByOcean(Collection<BeanType> source, ReferentialReference<OceanDto> ocean) {
        return source.stream().filter(newOceanPredicate(ocean)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newDepartureHarbourPredicate(ReferentialReference<HarbourDto> departureHarbour) {
        return o -> Objects.equals(departureHarbour, o.getDepartureHarbour());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByDepartureHarbour(Collection<BeanType> source, ReferentialReference<HarbourDto> departureHarbour) {
        return source.stream().filter(newDepartureHarbourPredicate(departureHarbour)).collect(Collectors.toList());
    }

    public static <BeanType extends TripLonglineDto> Predicate<BeanType> newLandingHarbourPredicate(ReferentialReference<HarbourDto> landingHarbour) {
        return o -> Objects.equals(landingHarbour, o.getLandingHarbour());
    }

    public static <BeanType extends TripLonglineDto> List<BeanType> filterByLandingHarbour(Collection<BeanType> source, ReferentialReference<HarbourDto> landingHarbour) {
        return source.stream().filter(newLandingHarbourPredicate(landingHarbour)).collect(Collectors.toList());
    }

    /**
     * Guava's Maps.uniqueIndex keys each bean by its start date and keeps the source's iteration
     * order. It throws IllegalArgumentException when two beans share a key, for example two trips
     * starting on the same instant, and NullPointerException when any bean's start date is null.
     * The ::apply adapts the java.util.function.Function to the function type Guava expects.
     */
    public static <BeanType extends TripLonglineDto> ImmutableMap<Date, BeanType> uniqueIndexByStartDate(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, START_DATE_FUNCTION::apply);
    }

    public static <BeanType extends TripLonglineDto> ImmutableMap<Date, BeanType> uniqueIndexByEndDate(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, END_DATE_FUNCTION::apply);
    }

    /**
     * Example: trips with 3, 5 and 5 operations make uniqueIndex throw IllegalArgumentException on
     * the second 5, so this index only works where the counts are known to differ.
     */
    public static <BeanType extends TripLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByTotalFishingOperationsNumber(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, TOTAL_FISHING_OPERATIONS_NUMBER_FUNCTION::apply);
    }

    /**
     * Suits lookup by home id when every bean has a distinct, non-null id. Otherwise it fails
     * under the same duplicate and null rules as the start-date index.
     */
    public static <BeanType extends TripLonglineDto> ImmutableMap<String, BeanType> uniqueIndexByHomeId(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HOME_ID_FUNCTION::apply);
    }

    /**
     * Reference keys follow the same rule: the map uses ReferentialReference equality, so two
     * beans pointing to an equal trip type make the call throw.
     */
    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<TripTypeDto>, BeanType> uniqueIndexByTripType(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, TRIP_TYPE_FUNCTION::apply);
    }

    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<PersonDto>, BeanType> uniqueIndexByObserver(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, OBSERVER_FUNCTION::apply);
    }

    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<VesselDto>, BeanType> uniqueIndexByVessel(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, VESSEL_FUNCTION::apply);
    }

    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<PersonDto>, BeanType> uniqueIndexByCaptain(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, CAPTAIN_FUNCTION::apply);
    }

    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<PersonDto>, BeanType> uniqueIndexByDataEntryOperator(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DATA_ENTRY_OPERATOR_FUNCTION::apply);
    }

    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<ProgramDto>, BeanType> uniqueIndexByProgram(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, PROGRAM_FUNCTION::apply);
    }

    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<OceanDto>, BeanType> uniqueIndexByOcean(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, OCEAN_FUNCTION::apply);
    }

    /**
     * Many trips can leave from the same harbour, so this index succeeds only on a collection
     * where each departure harbour appears once.
     */
    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<HarbourDto>, BeanType> uniqueIndexByDepartureHarbour(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DEPARTURE_HARBOUR_FUNCTION::apply);
    }

    /**
     * Like the other indexes, the returned ImmutableMap cannot be changed, and an empty source
     * gives an empty map.
     */
    public static <BeanType extends TripLonglineDto> ImmutableMap<ReferentialReference<HarbourDto>, BeanType> uniqueIndexByLandingHarbour(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LANDING_HARBOUR_FUNCTION::apply);
    }
}
