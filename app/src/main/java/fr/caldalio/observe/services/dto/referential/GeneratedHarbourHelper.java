package fr.caldalio.observe.services.dto.referential;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Helper class to support the bean {@link HarbourDto}.
 * <p>
 * On y retrouve notamment des methodes utilitaires de la generation {@link java.util.function.Predicate} et {@link java.util.function.Function}.
 *
 * @see HarbourDto
 */
public abstract class GeneratedHarbourHelper extends ReferentialHelper {

    /**
     * To obtain the {@link HarbourDto#getLocode()} property.
     */
    public static final Function<HarbourDto, String> LOCODE_FUNCTION = HarbourDto::getLocode;

    /**
     * To obtain the {@link HarbourDto#getName()} property.
     */
    public static final Function<HarbourDto, String> NAME_FUNCTION = HarbourDto::getName;

    /**
     * To obtain the {@link HarbourDto#getLatitude()} property.
     */
    public static final Function<HarbourDto, Float> LATITUDE_FUNCTION = HarbourDto::getLatitude;

    /**
     * To obtain the {@link HarbourDto#getLongitude()} property.
     */
    public static final Function<HarbourDto, Float> LONGITUDE_FUNCTION = HarbourDto::getLongitude;

    /**
     * To obtain the {@link HarbourDto#getQuadrant()} property.
     */
    public static final Function<HarbourDto, Integer> QUADRANT_FUNCTION = HarbourDto::getQuadrant;

    /**
     * To obtain the {@link HarbourDto#getCountry()} property.
     */
    public static final Function<HarbourDto, ReferentialReference<CountryDto>> COUNTRY_FUNCTION = HarbourDto::getCountry;

    /**
     * @param <BeanType> the type of bean
     * @return the bean type of {@link HarbourDto}
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <BeanType extends HarbourDto> Class<BeanType> typeOfHarbourDto() {
        // This always returns HarbourDto.class. BeanType only shapes the static type the caller
        // sees.
        return (Class) HarbourDto.class;
    }

    /**
     * @return a new instance of {@link HarbourDto}
     */
    public static HarbourDto newHarbourDto() {
        return new HarbourDto();
    }

    /**
     * Create a new bean of type {@link HarbourDto} via copying the given source bean.
     * <p>
     * Both binders on {@link HarbourDto} and the super-type {@link ReferentialDto} will be used.
     *
     * @param source source bean to copy from
     * @param <BeanType> type of source
     * @return new instance of type {@code <BeanType>} with all properties copied
     */
    public static <BeanType extends HarbourDto> BeanType newHarbourDto(BeanType source) {
        Class<BeanType> sourceType = typeOfHarbourDto();
        // A new binder is built per call, for HarbourDto. In loops, reuse one binder through the
        // two-argument overload.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newHarbourDto(source, binder);
    }

    /**
     * Create a new bean of type {@link HarbourDto} via copying the given source bean.
     * <p>
     * This method uses only the given binder to copy properties.
     *
     * @param source source bean to copy from
     * @param binder binder used to do the copy
     * @param <BeanType> type of source
     * @return new instance of type {@code <BeanType>} with all properties copied
     */
    public static <BeanType extends HarbourDto> BeanType newHarbourDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a plain HarbourDto, whatever the runtime type of source.
        BeanType result = (BeanType) newHarbourDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copy from {@code source} to {@code target} all properties of type {@link HarbourDto} (says using the binders on this entity and the super-type binder).
     *
     * @param source source of copy
     * @param target target of copy
     * @param <BeanType> type of bean
     */
    public static <BeanType extends HarbourDto> void copyHarbourDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfHarbourDto();
        // This builds a binder per call, as newHarbourDto does. Target keeps its own runtime type.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);

    }

    /**
     * Copy from {@code source} to {@code target} all properties of type {@link HarbourDto} using only the given binder.
     *
     * @param source source of copy
     * @param target target of copy
     * @param binder binder used to copy
     * @param <BeanType> type of bean
     */
    public static <BeanType extends HarbourDto> void copyHarbourDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /** @return a new predicate on given {@link HarbourDto#getLocode()} property with given {@code value}. */
    public static <BeanType extends HarbourDto> Predicate<BeanType> newLocodePredicate(String value) {
        // Objects.equals makes a null value match harbours with no locode. A null element in the
        // filtered collection throws NullPointerException when its getter is called.
        return o -> Objects.equals(value, o.getLocode());
    }

    /**  @return a filtred list of given {@code collection} where each element's {@link HarbourDto#getLocode} property was {@code value}. */
    public static <BeanType extends HarbourDto> List<BeanType> filterByLocode(Collection<BeanType> collection, String value) {
        // This returns a new list in the collection's iteration order. An empty collection gives
        // an empty list, and a null collection throws.
        return collection.stream().filter(newLocodePredicate(value)).collect(Collectors.toList());
    }

    /** @return a new predicate on given {@link HarbourDto#getName()} property with given {@code value}. */
    public static <BeanType extends HarbourDto> Predicate<BeanType> newNamePredicate(String value) {
        return o -> Objects.equals(value, o.getName());
    }

    /**  @return a filtred list of given {@code collection} where each element's {@link HarbourDto#getName} property was {@code value}. */
    public static <BeanType extends HarbourDto> List<BeanType> filterByName(Collection<BeanType> collection, String value) {
        return collection.stream().filter(newNamePredicate(value)).collect(Collectors.toList());
    }

    /** @return a new predicate on given {@link HarbourDto#getLatitude()} property with given {@code value}. */
    public static <BeanType extends HarbourDto> Predicate<BeanType> newLatitudePredicate(Float value) {
        // This is exact Float equality with no tolerance, so 43.3f does not match 43.30001f.
        // Float.equals compares bits, so 0.0f and -0.0f differ while NaN matches NaN.
        return o -> Objects.equals(value, o.getLatitude());
    }

    /**  @return a filtred list of given {@code collection} where each element's {@link HarbourDto#getLatitude} property was {@code value}. */
    public static <BeanType extends HarbourDto> List<BeanType> filterByLatitude(Collection<BeanType> collection, Float value) {
        return collection.stream().filter(newLatitudePredicate(value)).collect(Collectors.toList());
    }

    /** @return a new predicate on given {@link HarbourDto#getLongitude()} property with given {@code value}. */
    public static <BeanType extends HarbourDto> Predicate<BeanType> newLongitudePredicate(Float value) {
        // This uses the same exact equality as latitude, so a rounded search value will miss
        // stored coordinates.
        return o -> Objects.equals(value, o.getLongitude());
    }

    /**  @return a filtred list of given {@code collection} where each element's {@link HarbourDto#getLongitude} property was {@code value}. */
    public static <BeanType extends HarbourDto> List<BeanType> filterByLongitude(Collection<BeanType> collection, Float value) {
        return collection.stream().filter(newLongitudePredicate(value)).collect(Collectors.toList());
    }

    /** @return a new predicate on given {@link HarbourDto#getQuadrant()} property with given {@code value}. */
    public static <BeanType extends HarbourDto> Predicate<BeanType> newQuadrantPredicate(Integer value) {
        // This uses Integer equality, so a null value selects only harbours with no quadrant.
        return o -> Objects.equals(value, o.getQuadrant());
    }

    /**  @return a filtred list of given {@code collection} where each element's {@link HarbourDto#getQuadrant} property was {@code value}. */
    public static <BeanType extends HarbourDto> List<BeanType> filterByQuadrant(Collection<BeanType> collection, Integer value) {
        return collection.stream().filter(newQuadrantPredicate(value)).collect(Collectors.toList());
    }

    /** @return a new predicate on given {@link HarbourDto#getCountry()} property with given {@code value}. */
    public static <BeanType extends HarbourDto> Predicate<BeanType> newCountryPredicate(ReferentialReference<CountryDto> value) {
        // Which elements match depends on how ReferentialReference defines equals.
        return o -> Objects.equals(value, o.getCountry());
    }

    /**  @return a filtred list of given {@code collection} where each element's {@link HarbourDto#getCountry} property was {@code value}. */
    public static <BeanType extends HarbourDto> List<BeanType> filterByCountry(Collection<BeanType> collection, ReferentialReference<CountryDto> value) {
        return collection.stream().filter(newCountryPredicate(value)).collect(Collectors.toList());
    }

    /**  @return unique index using the {@link HarbourDto#getLocode} property of each element of given {@code collection}. */
    public static <BeanType extends HarbourDto> ImmutableMap<String, BeanType> uniqueIndexByLocode(Iterable<BeanType> collection) {
        // The ::apply reference adapts the java.util.function.Function to the Guava Function that
        // uniqueIndex expects. Guava throws IllegalArgumentException when two harbours share a
        // locode, and NullPointerException on a null locode, since ImmutableMap holds no nulls.
        // The map keeps the input's iteration order.
        return Maps.uniqueIndex(collection, LOCODE_FUNCTION::apply);
    }

    /**  @return unique index using the {@link HarbourDto#getName} property of each element of given {@code collection}. */
    public static <BeanType extends HarbourDto> ImmutableMap<String, BeanType> uniqueIndexByName(Iterable<BeanType> collection) {
        // Two harbours with the same name make this throw, so it only works on data with distinct
        // names.
        return Maps.uniqueIndex(collection, NAME_FUNCTION::apply);
    }

    /**  @return unique index using the {@link HarbourDto#getLatitude} property of each element of given {@code collection}. */
    public static <BeanType extends HarbourDto> ImmutableMap<Float, BeanType> uniqueIndexByLatitude(Iterable<BeanType> collection) {
        // This fails on any repeated or null latitude, so harbours that share a latitude cannot be
        // indexed this way.
        return Maps.uniqueIndex(collection, LATITUDE_FUNCTION::apply);
    }

    /**  @return unique index using the {@link HarbourDto#getLongitude} property of each element of given {@code collection}. */
    public static <BeanType extends HarbourDto> ImmutableMap<Float, BeanType> uniqueIndexByLongitude(Iterable<BeanType> collection) {
        // The same duplicate and null rules apply to longitude.
        return Maps.uniqueIndex(collection, LONGITUDE_FUNCTION::apply);
    }

    /**  @return unique index using the {@link HarbourDto#getQuadrant} property of each element of given {@code collection}. */
    public static <BeanType extends HarbourDto> ImmutableMap<Integer, BeanType> uniqueIndexByQuadrant(Iterable<BeanType> collection) {
        // Any two harbours in the same quadrant make this throw, as does a null quadrant.
        return Maps.uniqueIndex(collection, QUADRANT_FUNCTION::apply);
    }

    /**  @return unique index using the {@link HarbourDto#getCountry} property of each element of given {@code collection}. */
    public static <BeanType extends HarbourDto> ImmutableMap<ReferentialReference<CountryDto>, BeanType> uniqueIndexByCountry(Iterable<BeanType> collection) {
        // This throws as soon as two harbours share a country reference under ReferentialReference
        // equality.
        return Maps.uniqueIndex(collection, COUNTRY_FUNCTION::apply);
    }

}
