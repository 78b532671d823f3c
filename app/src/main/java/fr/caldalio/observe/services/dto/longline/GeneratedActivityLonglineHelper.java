/*
 * Static helpers for ActivityLonglineDto beans: creating them, copying their properties, filtering
 * collections and building unique indexes by each of nine properties. Copying goes through a
 * nuiton Binder. The one-argument forms build the Binder from BinderFactory for the base DTO class
 * on every call, while the overloads that take a Binder let the caller reuse one across many
 * copies. Each property has a getter Function constant, a predicate factory comparing with
 * Objects.equals, a filter that streams a collection through that predicate, and a uniqueIndex
 * method that hands the Function constant to Guava's Maps.uniqueIndex. These methods touch no
 * mutable state, so they can be called in any order.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataReference;
import fr.caldalio.observe.services.dto.OpenableHelper;
import fr.caldalio.observe.services.dto.referential.FpaZoneDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.VesselActivityLonglineDto;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedActivityLonglineHelper extends OpenableHelper {

    /**
     * Getter references, one per property, read only by the uniqueIndexBy methods below as key
     * extractors; they are static final and stateless, so sharing them between threads needs no
     * coordination.
     */
    public static final Function<ActivityLonglineDto, Date> TIME_STAMP_FUNCTION = GeneratedActivityLonglineDto::getTimeStamp;
    public static final Function<ActivityLonglineDto, Float> LATITUDE_FUNCTION = GeneratedActivityLonglineDto::getLatitude;
    public static final Function<ActivityLonglineDto, Float> LONGITUDE_FUNCTION = GeneratedActivityLonglineDto::getLongitude;
    public static final Function<ActivityLonglineDto, Float> SEA_SURFACE_TEMPERATURE_FUNCTION = GeneratedActivityLonglineDto::getSeaSurfaceTemperature;
    public static final Function<ActivityLonglineDto, Boolean> HAS_SET_LONGLINE_FUNCTION = GeneratedActivityLonglineDto::isHasSetLongline;
    public static final Function<ActivityLonglineDto, Integer> QUADRANT_FUNCTION = GeneratedActivityLonglineDto::getQuadrant;
    public static final Function<ActivityLonglineDto, ReferentialReference<FpaZoneDto>> FPA_ZONE_FUNCTION = GeneratedActivityLonglineDto::getFpaZone;
    public static final Function<ActivityLonglineDto, ReferentialReference<VesselActivityLonglineDto>> VESSEL_ACTIVITY_LONGLINE_FUNCTION = GeneratedActivityLonglineDto::getVesselActivityLongline;
    public static final Function<ActivityLonglineDto, DataReference<SetLonglineDto>> SET_LONGLINE_FUNCTION = GeneratedActivityLonglineDto::getSetLongline;

    /**
     * The cast is unchecked because a class literal can only name ActivityLonglineDto itself;
     * whatever BeanType the caller infers, the Class returned is always the base DTO class, so any
     * Binder built from it knows only the base class's properties.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends ActivityLonglineDto> Class<BeanType> typeOfActivityLonglineDto() {
        return (Class<BeanType>) ActivityLonglineDto.class;
    }

    public static ActivityLonglineDto newActivityLonglineDto() {
        return new ActivityLonglineDto();
    }

    /**
     * Convenience overload that asks BinderFactory for a Binder on every call; when copying many
     * beans, obtain one Binder and use the two-argument overload instead.
     */
    public static <BeanType extends ActivityLonglineDto> BeanType newActivityLonglineDto(BeanType source) {
        Class<BeanType> sourceType = typeOfActivityLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newActivityLonglineDto(source, binder);
    }

    /**
     * The new bean always comes from the no-argument factory, so its runtime class is
     * ActivityLonglineDto; the binder then fills it from source, and the source bean is only read.
     */
    public static <BeanType extends ActivityLonglineDto> BeanType newActivityLonglineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newActivityLonglineDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    /**
     * Copies into an existing target rather than a new instance, so the caller keeps the target's
     * identity; the Binder is rebuilt on each call, as in the one-argument factory above.
     */
    public static <BeanType extends ActivityLonglineDto> void copyActivityLonglineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfActivityLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    /**
     * Same as the overload above but with a caller-supplied Binder, which avoids a BinderFactory
     * lookup per copy.
     */
    public static <BeanType extends ActivityLonglineDto> void copyActivityLonglineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    /**
     * Objects.equals makes the test null-safe: a null timeStamp matches exactly the beans whose
     * timeStamp is null, and two Dates match when they carry the same millisecond value.
     */
    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newTimeStampPredicate(Date timeStamp) {
        return o -> Objects.equals(timeStamp, o.getTimeStamp());
    }

    /**
     * Every filterBy method keeps the source's iteration order and returns a new list; an empty
     * source gives an empty list, and a null source throws NullPointerException from stream().
     */
    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterByTimeStamp(Collection<BeanType> source, Date timeStamp) {
        return source.stream().filter(newTimeStampPredicate(timeStamp)).collect(Collectors.toList());
    }

    /**
     * Float.equals compares bit patterns, so 0.0f and -0.0f do not match each other, while a NaN
     * argument does match a NaN latitude; the longitude and temperature predicates behave the same
     * way.
     */
    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newLatitudePredicate(Float latitude) {
        return o -> Objects.equals(latitude, o.getLatitude());
    }

    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterByLatitude(Collection<BeanType> source, Float latitude) {
        return source.stream().filter(newLatitudePredicate(latitude)).collect(Collectors.toList());
    }

    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newLongitudePredicate(Float longitude) {
        return o -> Objects.equals(longitude, o.getLongitude());
    }

    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterByLongitude(Collection<BeanType> source, Float longitude) {
        return source.stream().filter(newLongitudePredicate(longitude)).collect(Collectors.toList());
    }

    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newSeaSurfaceTemperaturePredicate(Float seaSurfaceTemperature) {
        return o -> Objects.equals(seaSurfaceTemperature, o.getSeaSurfaceTemperature());
    }

    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterBySeaSurfaceTemperature(Collection<BeanType> source, Float seaSurfaceTemperature) {
        return source.stream().filter(newSeaSurfaceTemperaturePredicate(seaSurfaceTemperature)).collect(Collectors.toList());
    }

    /**
     * The argument is a primitive boolean that is boxed before the comparison, so this predicate
     * cannot select beans by a null value.
     */
    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newHasSetLonglinePredicate(boolean hasSetLongline) {
        return o -> Objects.equals(hasSetLongline, o.isHasSetLongline());
    }

    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterByHasSetLongline(Collection<BeanType> source, boolean hasSetLongline) {
        return source.stream().filter(newHasSetLonglinePredicate(hasSetLongline)).collect(Collectors.toList());
    }

    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newQuadrantPredicate(Integer quadrant) {
        return o -> Objects.equals(quadrant, o.getQuadrant());
    }

    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterByQuadrant(Collection<BeanType> source, Integer quadrant) {
        return source.stream().filter(newQuadrantPredicate(quadrant)).collect(Collectors.toList());
    }

    /**
     * Matching depends on the equals method of ReferentialReference, so two references count as
     * the same zone only if that method says so; this also holds for the vessel-activity and set
     * predicates.
     */
    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newFpaZonePredicate(ReferentialReference<FpaZoneDto> fpaZone) {
        return o -> Objects.equals(fpaZone, o.getFpaZone());
    }

    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterByFpaZone(Collection<BeanType> source, ReferentialReference<FpaZoneDto> fpaZone) {
        return source.stream().filter(newFpaZonePredicate(fpaZone)).collect(Collectors.toList());
    }

    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newVesselActivityLonglinePredicate(ReferentialReference<VesselActivityLonglineDto> vesselActivityLongline) {
        return o -> Objects.equals(vesselActivityLongline, o.getVesselActivityLongline());
    }

    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterByVesselActivityLongline(Collection<BeanType> source, ReferentialReference<VesselActivityLonglineDto> vesselActivityLongline) {
        return source.stream().filter(newVesselActivityLonglinePredicate(vesselActivityLongline)).collect(Collectors.toList());
    }

    public static <BeanType extends ActivityLonglineDto> Predicate<BeanType> newSetLonglinePredicate(DataReference<SetLonglineDto> setLongline) {
        return o -> Objects.equals(setLongline, o.getSetLongline());
    }

    public static <BeanType extends ActivityLonglineDto> List<BeanType> filterBySetLongline(Collection<BeanType> source, DataReference<SetLonglineDto> setLongline) {
        return source.stream().filter(newSetLonglinePredicate(setLongline)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex rejects a repeated key with IllegalArgumentException and a null key with
     * NullPointerException; for example, two activities sharing one timeStamp, or one activity
     * with no timeStamp, make it throw instead of returning a map. The method reference adapts the
     * java.util.function.Function to the Guava Function that uniqueIndex expects.
     */
    public static <BeanType extends ActivityLonglineDto> ImmutableMap<Date, BeanType> uniqueIndexByTimeStamp(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, TIME_STAMP_FUNCTION::apply);
    }

    public static <BeanType extends ActivityLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByLatitude(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LATITUDE_FUNCTION::apply);
    }

    public static <BeanType extends ActivityLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexByLongitude(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, LONGITUDE_FUNCTION::apply);
    }

    public static <BeanType extends ActivityLonglineDto> ImmutableMap<Float, BeanType> uniqueIndexBySeaSurfaceTemperature(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SEA_SURFACE_TEMPERATURE_FUNCTION::apply);
    }

    /**
     * With only two possible keys, any source holding three or more beans necessarily repeats a
     * key, so this call succeeds only for at most one bean with true and one with false.
     */
    public static <BeanType extends ActivityLonglineDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHasSetLongline(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HAS_SET_LONGLINE_FUNCTION::apply);
    }

    /**
     * Keys come from the getQuadrant value, so two activities that share the same quadrant number
     * make this throw.
     */
    public static <BeanType extends ActivityLonglineDto> ImmutableMap<Integer, BeanType> uniqueIndexByQuadrant(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, QUADRANT_FUNCTION::apply);
    }

    public static <BeanType extends ActivityLonglineDto> ImmutableMap<ReferentialReference<FpaZoneDto>, BeanType> uniqueIndexByFpaZone(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FPA_ZONE_FUNCTION::apply);
    }

    public static <BeanType extends ActivityLonglineDto> ImmutableMap<ReferentialReference<VesselActivityLonglineDto>, BeanType> uniqueIndexByVesselActivityLongline(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, VESSEL_ACTIVITY_LONGLINE_FUNCTION::apply);
    }

    /**
     * The key is the DataReference returned by getSetLongline; beans with no set reference yield a
     * null key, which uniqueIndex rejects.
     */
    public static <BeanType extends ActivityLonglineDto> ImmutableMap<DataReference<SetLonglineDto>, BeanType> uniqueIndexBySetLongline(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SET_LONGLINE_FUNCTION::apply);
    }

}
