/*
 * Gives TdrDto beans three kinds of static helpers: creating and copying them, selecting them by
 * one property value, and turning a group of them into a map keyed by one property. The Function
 * constants read one getter each and are shared, stateless and reusable; every uniqueIndexBy
 * method feeds one of them to Guava's Maps.uniqueIndex. Each filterBy method builds its match with
 * the paired new…Predicate factory and collects the matches into a new list. Copying is left to a
 * nuiton Binder, either built on each call from the TdrDto class or supplied by the caller, so no
 * state lives between calls.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataFileDto;
import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.services.dto.DataReference;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.ItemHorizontalPositionDto;
import fr.caldalio.observe.services.dto.referential.longline.ItemVerticalPositionDto;
import fr.caldalio.observe.services.dto.referential.longline.SensorBrandDto;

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
 * Abstract and made only of static members, so callers use it through the class name rather than
 * an instance; it extends DataHelper, whose members are not used by anything here.
 */
@SuppressWarnings("all")
public abstract class GeneratedTdrHelper extends DataHelper {
    /**
     * Each constant returns one TdrDto property unchanged, null included, and is the key extractor
     * behind the matching uniqueIndexBy method further down.
     */
    public final static Function<TdrDto, String> HOME_ID_FUNCTION = (o -> o.getHomeId());

    public final static Function<TdrDto, Float> FLOATLINE1_LENGTH_FUNCTION = (o -> o.getFloatline1Length());

    public final static Function<TdrDto, Float> FLOATLINE2_LENGTH_FUNCTION = (o -> o.getFloatline2Length());

    public final static Function<TdrDto, String> SERIAL_NO_FUNCTION = (o -> o.getSerialNo());

    /**
     * Boxes the flag as a Boolean so it can serve as a map key; a key set built from it can hold
     * at most two distinct values, true and false.
     */
    public final static Function<TdrDto, Boolean> HAS_DATA_FUNCTION = (o -> o.isHasData());

    /**
     * Dates used as keys compare by their millisecond value through Date.equals; a Date is
     * mutable, so a date indexed this way must not be changed afterwards or map lookups on it stop
     * matching.
     */
    public final static Function<TdrDto, Date> DEPLOYEMENT_START_FUNCTION = (o -> o.getDeployementStart());

    public final static Function<TdrDto, Date> DEPLOYEMENT_END_FUNCTION = (o -> o.getDeployementEnd());

    public final static Function<TdrDto, Date> FISHING_START_FUNCTION = (o -> o.getFishingStart());

    public final static Function<TdrDto, Date> FISHING_END_FUNCTION = (o -> o.getFishingEnd());

    /**
     * Float keys compare through Float.equals, which goes by bit pattern: NaN matches NaN, while
     * 0.0f and -0.0f count as different keys.
     */
    public final static Function<TdrDto, Float> FISHING_START_DEPTH_FUNCTION = (o -> o.getFishingStartDepth());

    public final static Function<TdrDto, Float> FISHING_END_DEPTH_FUNCTION = (o -> o.getFishingEndDepth());

    public final static Function<TdrDto, Float> MEAN_DEPLOYEMENT_DEPTH_FUNCTION = (o -> o.getMeanDeployementDepth());

    public final static Function<TdrDto, Float> MEDIAN_DEPLOYEMENT_DEPTH_FUNCTION = (o -> o.getMedianDeployementDepth());

    public final static Function<TdrDto, Float> MIN_FISHING_DEPTH_FUNCTION = (o -> o.getMinFishingDepth());

    public final static Function<TdrDto, Float> MAX_FISHING_DEPTH_FUNCTION = (o -> o.getMaxFishingDepth());

    public final static Function<TdrDto, Float> MEAN_FISHING_DEPTH_FUNCTION = (o -> o.getMeanFishingDepth());

    public final static Function<TdrDto, Float> MEDIAN_FISHING_DEPTH_FUNCTION = (o -> o.getMedianFishingDepth());

    public final static Function<TdrDto, String> DATA_LOCATION_FUNCTION = (o -> o.getDataLocation());

    /**
     * Reference-valued keys match only as far as the equals and hashCode of DataReference and
     * ReferentialReference allow.
     */
    public final static Function<TdrDto, DataReference<BranchlineDto>> BRANCHLINE_FUNCTION = (o -> o.getBranchline());

    public final static Function<TdrDto, ReferentialReference<SensorBrandDto>> SENSOR_BRAND_FUNCTION = (o -> o.getSensorBrand());

    public final static Function<TdrDto, DataReference<SectionDto>> SECTION_FUNCTION = (o -> o.getSection());

    public final static Function<TdrDto, DataReference<BasketDto>> BASKET_FUNCTION = (o -> o.getBasket());

    public final static Function<TdrDto, ReferentialReference<ItemHorizontalPositionDto>> ITEM_HORIZONTAL_POSITION_FUNCTION = (o -> o.getItemHorizontalPosition());

    public final static Function<TdrDto, ReferentialReference<ItemVerticalPositionDto>> ITEM_VERTICAL_POSITION_FUNCTION = (o -> o.getItemVerticalPosition());

    /**
     * Returns the attached DataFileDto object itself, so matching and indexing on it depend on
     * DataFileDto's own equals and hashCode.
     */
    public final static Function<TdrDto, DataFileDto> DATA_FUNCTION = (o -> o.getData());

    /**
     * The raw cast lets one TdrDto.class stand for any BeanType the caller asks for, which is how
     * the copy helpers get a typed Class for BinderFactory without being passed one.
     */
    public static <BeanType extends TdrDto> Class<BeanType> typeOfTdrDto() {
        return ((Class) TdrDto.class);
    }

    /**
     * Plain construction; the copy helpers below start from this same empty bean.
     */
    public static TdrDto newTdrDto() {
        return new TdrDto();
    }

    /**
     * Builds a fresh Binder from the TdrDto class on every call; callers copying many beans can
     * build one Binder once and pass it to the two-argument overload instead.
     */
    public static <BeanType extends TdrDto> BeanType newTdrDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedTdrHelper.typeOfTdrDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTdrDto(source, binder);
    }

    /**
     * The result is always a plain TdrDto built by newTdrDto(), whatever subtype the source is,
     * and the cast to BeanType is unchecked; only the properties the binder copies are carried
     * over from source to result.
     */
    public static <BeanType extends TdrDto> BeanType newTdrDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) (GeneratedTdrHelper.newTdrDto());
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target rather than a new bean, so the target keeps its identity and
     * any properties the binder does not handle keep their old values.
     */
    public static <BeanType extends TdrDto> void copyTdrDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedTdrHelper.typeOfTdrDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Same as the overload above but reuses the caller's binder, skipping the BinderFactory
     * lookup.
     */
    public static <BeanType extends TdrDto> void copyTdrDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals makes a null homeId match exactly the beans whose homeId is null, and a
     * non-null one match by String.equals, which is case-sensitive.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newHomeIdPredicate(String homeId) {
        return o -> Objects.equals(homeId, o.getHomeId());
    }

    /**
     * Streams the source once and returns a new list of the matches in the source's iteration
     * order; an empty source gives an empty list and a null source fails on the stream call. For
     * beans with homeIds "a", null and "a", filtering on "a" returns the first and third.
     */
    public static <BeanType extends TdrDto> List<BeanType> filterByHomeId(Collection<BeanType> source, String homeId) {
        return source.stream().filter(newHomeIdPredicate(homeId)).collect(Collectors.toList());
    }

    /**
     * Float comparison goes through Float.equals, so a value of 12.5f matches only beans holding
     * exactly 12.5f; no tolerance is applied, and a computed value such as 0.1f + 0.2f may not
     * match a stored 0.3f.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newFloatline1LengthPredicate(Float floatline1Length) {
        return o -> Objects.equals(floatline1Length, o.getFloatline1Length());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByFloatline1Length(Collection<BeanType> source, Float floatline1Length) {
        return source.stream().filter(newFloatline1LengthPredicate(floatline1Length)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newFloatline2LengthPredicate(Float floatline2Length) {
        return o -> Objects.equals(floatline2Length, o.getFloatline2Length());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByFloatline2Length(Collection<BeanType> source, Float floatline2Length) {
        return source.stream().filter(newFloatline2LengthPredicate(floatline2Length)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newSerialNoPredicate(String serialNo) {
        return o -> Objects.equals(serialNo, o.getSerialNo());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterBySerialNo(Collection<BeanType> source, String serialNo) {
        return source.stream().filter(newSerialNoPredicate(serialNo)).collect(Collectors.toList());
    }

    /**
     * The boolean argument is boxed before comparison, so a bean whose flag comes back as null is
     * never matched by either true or false.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newHasDataPredicate(boolean hasData) {
        return o -> Objects.equals(hasData, o.isHasData());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByHasData(Collection<BeanType> source, boolean hasData) {
        return source.stream().filter(newHasDataPredicate(hasData)).collect(Collectors.toList());
    }

    /**
     * Dates match on their exact millisecond value; two dates on the same day that differ by even
     * one millisecond do not match.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newDeployementStartPredicate(Date deployementStart) {
        return o -> Objects.equals(deployementStart, o.getDeployementStart());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByDeployementStart(Collection<BeanType> source, Date deployementStart) {
        return source.stream().filter(newDeployementStartPredicate(deployementStart)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newDeployementEndPredicate(Date deployementEnd) {
        return o -> Objects.equals(deployementEnd, o.getDeployementEnd());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByDeployementEnd(Collection<BeanType> source, Date deployementEnd) {
        return source.stream().filter(newDeployementEndPredicate(deployementEnd)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newFishingStartPredicate(Date fishingStart) {
        return o -> Objects.equals(fishingStart, o.getFishingStart());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByFishingStart(Collection<BeanType> source, Date fishingStart) {
        return source.stream().filter(newFishingStartPredicate(fishingStart)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newFishingEndPredicate(Date fishingEnd) {
        return o -> Objects.equals(fishingEnd, o.getFishingEnd());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByFishingEnd(Collection<BeanType> source, Date fishingEnd) {
        return source.stream().filter(newFishingEndPredicate(fishingEnd)).collect(Collectors.toList());
    }

    /**
     * Like the other Float predicates, NaN matches NaN here, and 0.0f does not match -0.0f.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newFishingStartDepthPredicate(Float fishingStartDepth) {
        return o -> Objects.equals(fishingStartDepth, o.getFishingStartDepth());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByFishingStartDepth(Collection<BeanType> source, Float fishingStartDepth) {
        return source.stream().filter(newFishingStartDepthPredicate(fishingStartDepth)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newFishingEndDepthPredicate(Float fishingEndDepth) {
        return o -> Objects.equals(fishingEndDepth, o.getFishingEndDepth());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByFishingEndDepth(Collection<BeanType> source, Float fishingEndDepth) {
        return source.stream().filter(newFishingEndDepthPredicate(fishingEndDepth)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newMeanDeployementDepthPredicate(Float meanDeployementDepth) {
        return o -> Objects.equals(meanDeployementDepth, o.getMeanDeployementDepth());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByMeanDeployementDepth(Collection<BeanType> source, Float meanDeployementDepth) {
        return source.stream().filter(newMeanDeployementDepthPredicate(meanDeployementDepth)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newMedianDeployementDepthPredicate(Float medianDeployementDepth) {
        return o -> Objects.equals(medianDeployementDepth, o.getMedianDeployementDepth());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByMedianDeployementDepth(Collection<BeanType> source, Float medianDeployementDepth) {
        return source.stream().filter(newMedianDeployementDepthPredicate(medianDeployementDepth)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newMinFishingDepthPredicate(Float minFishingDepth) {
        return o -> Objects.equals(minFishingDepth, o.getMinFishingDepth());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByMinFishingDepth(Collection<BeanType> source, Float minFishingDepth) {
        return source.stream().filter(newMinFishingDepthPredicate(minFishingDepth)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newMaxFishingDepthPredicate(Float maxFishingDepth) {
        return o -> Objects.equals(maxFishingDepth, o.getMaxFishingDepth());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByMaxFishingDepth(Collection<BeanType> source, Float maxFishingDepth) {
        return source.stream().filter(newMaxFishingDepthPredicate(maxFishingDepth)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newMeanFishingDepthPredicate(Float meanFishingDepth) {
        return o -> Objects.equals(meanFishingDepth, o.getMeanFishingDepth());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByMeanFishingDepth(Collection<BeanType> source, Float meanFishingDepth) {
        return source.stream().filter(newMeanFishingDepthPredicate(meanFishingDepth)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newMedianFishingDepthPredicate(Float medianFishingDepth) {
        return o -> Objects.equals(medianFishingDepth, o.getMedianFishingDepth());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByMedianFishingDepth(Collection<BeanType> source, Float medianFishingDepth) {
        return source.stream().filter(newMedianFishingDepthPredicate(medianFishingDepth)).collect(Collectors.toList());
    }

    /**
     * A null dataLocation selects the beans with no location set, not every bean.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newDataLocationPredicate(String dataLocation) {
        return o -> Objects.equals(dataLocation, o.getDataLocation());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByDataLocation(Collection<BeanType> source, String dataLocation) {
        return source.stream().filter(newDataLocationPredicate(dataLocation)).collect(Collectors.toList());
    }

    /**
     * Matching depends on DataReference.equals; a null argument selects only the beans with no
     * branchline.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newBranchlinePredicate(DataReference<BranchlineDto> branchline) {
        return o -> Objects.equals(branchline, o.getBranchline());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByBranchline(Collection<BeanType> source, DataReference<BranchlineDto> branchline) {
        return source.stream().filter(newBranchlinePredicate(branchline)).collect(Collectors.toList());
    }

    /**
     * Referential references follow the same rule: the reference's own equals decides the match,
     * and null selects only the beans with this reference unset.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newSensorBrandPredicate(ReferentialReference<SensorBrandDto> sensorBrand) {
        return o -> Objects.equals(sensorBrand, o.getSensorBrand());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterBySensorBrand(Collection<BeanType> source, ReferentialReference<SensorBrandDto> sensorBrand) {
        return source.stream().filter(newSensorBrandPredicate(sensorBrand)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newSectionPredicate(DataReference<SectionDto> section) {
        return o -> Objects.equals(section, o.getSection());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterBySection(Collection<BeanType> source, DataReference<SectionDto> section) {
        return source.stream().filter(newSectionPredicate(section)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newBasketPredicate(DataReference<BasketDto> basket) {
        return o -> Objects.equals(basket, o.getBasket());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByBasket(Collection<BeanType> source, DataReference<BasketDto> basket) {
        return source.stream().filter(newBasketPredicate(basket)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newItemHorizontalPositionPredicate(ReferentialReference<ItemHorizontalPositionDto> itemHorizontalPosition) {
        return o -> Objects.equals(itemHorizontalPosition, o.getItemHorizontalPosition());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByItemHorizontalPosition(Collection<BeanType> source, ReferentialReference<ItemHorizontalPositionDto> itemHorizontalPosition) {
        return source.stream().filter(newItemHorizontalPositionPredicate(itemHorizontalPosition)).collect(Collectors.toList());
    }

    public static <BeanType extends TdrDto> Predicate<BeanType> newItemVerticalPositionPredicate(ReferentialReference<ItemVerticalPositionDto> itemVerticalPosition) {
        return o -> Objects.equals(itemVerticalPosition, o.getItemVerticalPosition());
    }

    public static <BeanType extends TdrDto> List<BeanType> filterByItemVerticalPosition(Collection<BeanType> source, ReferentialReference<ItemVerticalPositionDto> itemVerticalPosition) {
        return source.stream().filter(newItemVerticalPositionPredicate(itemVerticalPosition)).collect(Collectors.toList());
    }

    /**
     * Compares whole DataFileDto objects through their equals, not any single field inside them.
     */
    public static <BeanType extends TdrDto> Predicate<BeanType> newDataPredicate(DataFileDto data) {
        return o -> Objects.equals(data, o.getData());
    }

    /**
     * Returns a new list; the beans in it are the same objects as in the source, not copies.
     */
    public static <BeanType extends TdrDto> List<BeanType> filterByData(Collection<BeanType> source, DataFileDto data) {
        return source.stream().filter(newDataPredicate(data)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex keeps the source's iteration order and requires one bean per key: two beans
     * sharing a homeId make it throw IllegalArgumentException, and a null homeId makes it throw
     * NullPointerException. The method reference adapts the java.util.function constant to Guava's
     * own Function type.
     */
    public static <BeanType extends TdrDto> ImmutableMap<String, BeanType> uniqueIndexByHomeId(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HOME_ID_FUNCTION::apply);
    }

    /**
     * Float keys follow Float.equals, so beans with lengths 10.0f and 10.0f collide and fail,
     * while 0.0f and -0.0f become two separate entries.
     */
    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByFloatline1Length(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FLOATLINE1_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByFloatline2Length(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FLOATLINE2_LENGTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<String, BeanType> uniqueIndexBySerialNo(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SERIAL_NO_FUNCTION::apply);
    }

    /**
     * With only two possible keys, any source of three or more beans always fails: for flags true,
     * false, true, the third bean repeats the key true and the call throws.
     */
    public static <BeanType extends TdrDto> ImmutableMap<Boolean, BeanType> uniqueIndexByHasData(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HAS_DATA_FUNCTION::apply);
    }

    /**
     * Beans with the same millisecond deployment start collide and make the call throw, even when
     * they are different objects.
     */
    public static <BeanType extends TdrDto> ImmutableMap<Date, BeanType> uniqueIndexByDeployementStart(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DEPLOYEMENT_START_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Date, BeanType> uniqueIndexByDeployementEnd(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DEPLOYEMENT_END_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Date, BeanType> uniqueIndexByFishingStart(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FISHING_START_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Date, BeanType> uniqueIndexByFishingEnd(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FISHING_END_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByFishingStartDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FISHING_START_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByFishingEndDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, FISHING_END_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByMeanDeployementDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, MEAN_DEPLOYEMENT_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByMedianDeployementDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, MEDIAN_DEPLOYEMENT_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByMinFishingDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, MIN_FISHING_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByMaxFishingDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, MAX_FISHING_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByMeanFishingDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, MEAN_FISHING_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<Float, BeanType> uniqueIndexByMedianFishingDepth(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, MEDIAN_FISHING_DEPTH_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<String, BeanType> uniqueIndexByDataLocation(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DATA_LOCATION_FUNCTION::apply);
    }

    /**
     * The map is keyed by reference objects, so a lookup needs a key that is equal under
     * DataReference.equals, not just one naming the same branchline.
     */
    public static <BeanType extends TdrDto> ImmutableMap<DataReference<BranchlineDto>, BeanType> uniqueIndexByBranchline(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, BRANCHLINE_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<ReferentialReference<SensorBrandDto>, BeanType> uniqueIndexBySensorBrand(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SENSOR_BRAND_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<DataReference<SectionDto>, BeanType> uniqueIndexBySection(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SECTION_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<DataReference<BasketDto>, BeanType> uniqueIndexByBasket(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, BASKET_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<ReferentialReference<ItemHorizontalPositionDto>, BeanType> uniqueIndexByItemHorizontalPosition(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, ITEM_HORIZONTAL_POSITION_FUNCTION::apply);
    }

    public static <BeanType extends TdrDto> ImmutableMap<ReferentialReference<ItemVerticalPositionDto>, BeanType> uniqueIndexByItemVerticalPosition(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, ITEM_VERTICAL_POSITION_FUNCTION::apply);
    }

    /**
     * As with every index here, a bean with no data attached gives a null key and the call throws
     * rather than skipping that bean.
     */
    public static <BeanType extends TdrDto> ImmutableMap<DataFileDto, BeanType> uniqueIndexByData(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, DATA_FUNCTION::apply);
    }
}
