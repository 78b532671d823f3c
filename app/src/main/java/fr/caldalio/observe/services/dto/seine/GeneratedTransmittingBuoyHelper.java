/*
 * Static utilities for working with TransmittingBuoyDto beans: copying and cloning them, filtering
 * collections by a single property, and indexing them into Guava immutable maps. Six constant
 * getter functions (code, brand, ownership, buoy type, buoy operation, country) act as the key
 * extractors for the uniqueIndexBy methods. Each filterBy method builds its stream filter from the
 * matching newXPredicate factory. Copying goes through a Nuiton Binder, either one the caller
 * supplies or one built on each call. The methods share no mutable state, so they can be called in
 * any order.
 */
package fr.caldalio.observe.services.dto.seine;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;
import fr.caldalio.observe.entities.constants.seine.Ownership;
import fr.caldalio.observe.services.dto.referential.CountryDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyOperationDto;
import fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyTypeDto;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * Abstract, so it is only used through its static members or through a subclass.
 */
public abstract class GeneratedTransmittingBuoyHelper extends DataHelper {

    /**
     * Function to obtain code of {@link TransmittingBuoyDto}.
     */
    public final static Function<TransmittingBuoyDto, String> CODE_FUNCTION = TransmittingBuoyDto::getCode;

    /**
     * Function to obtain brand of {@link TransmittingBuoyDto}.
     */
    public final static Function<TransmittingBuoyDto, String> BRAND_FUNCTION = TransmittingBuoyDto::getBrand;

    /**
     * Function to obtain ownership of {@link TransmittingBuoyDto}.
     */
    public final static Function<TransmittingBuoyDto, Ownership> OWNERSHIP_FUNCTION = TransmittingBuoyDto::getOwnership;

    /**
     * Function to obtain transmittingBuoyType of {@link TransmittingBuoyDto}.
     */
    public final static Function<TransmittingBuoyDto, ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyTypeDto>> TRANSMITTING_BUOY_TYPE_FUNCTION = TransmittingBuoyDto::getTransmittingBuoyType;

    /**
     * Function to obtain transmittingBuoyOperation of {@link TransmittingBuoyDto}.
     */
    public final static Function<TransmittingBuoyDto, ReferentialReference<fr.caldalio.observe.services.dto.referential.seine.TransmittingBuoyOperationDto>> TRANSMITTING_BUOY_OPERATION_FUNCTION = TransmittingBuoyDto::getTransmittingBuoyOperation;

    /**
     * Function to obtain country of {@link TransmittingBuoyDto}.
     */
    public final static Function<TransmittingBuoyDto, ReferentialReference<fr.caldalio.observe.services.dto.referential.CountryDto>> COUNTRY_FUNCTION = TransmittingBuoyDto::getCountry;

    /**
     * The class literal cannot carry the type parameter, so the unchecked cast lets callers obtain
     * a Class typed to whatever BeanType the call site infers.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends TransmittingBuoyDto> Class<BeanType> typeOfTransmittingBuoyDto() {
        // The same TransmittingBuoyDto class object is returned whatever BeanType is inferred.
        return (Class<BeanType>) TransmittingBuoyDto.class;
    }

    public static TransmittingBuoyDto newTransmittingBuoyDto() {
        return new TransmittingBuoyDto();
    }

    /**
     * Clones source by building a fresh binder and passing it to the two-argument overload, which
     * does the copy.
     */
    public static <BeanType extends TransmittingBuoyDto> BeanType newTransmittingBuoyDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTransmittingBuoyDto();
        // The binder is built from the TransmittingBuoyDto class, not from the runtime class of
        // source.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newTransmittingBuoyDto(source, binder);
    }

    /**
     * Callers who copy many beans can pass one binder here rather than have a new one built on
     * every call.
     */
    public static <BeanType extends TransmittingBuoyDto> BeanType newTransmittingBuoyDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new instance always comes from newTransmittingBuoyDto(), so it is a plain
        // TransmittingBuoyDto that is cast to BeanType.
        BeanType result = (BeanType) newTransmittingBuoyDto();
        // No property names are passed, so the binder's own configuration decides which properties
        // move from source to result.
        binder.copy(source, result, new String[0]);
        return result;
    }

    /**
     * Fills an existing target in place rather than allocating, building a new binder on each call
     * just as the one-argument clone does.
     */
    public static <BeanType extends TransmittingBuoyDto> void copyTransmittingBuoyDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTransmittingBuoyDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    /**
     * Same copy as the overload above, but it reuses the caller's binder.
     */
    public static <BeanType extends TransmittingBuoyDto> void copyTransmittingBuoyDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends TransmittingBuoyDto> java.util.function.Predicate<BeanType> newCodePredicate(String code) {
        // Objects.equals makes a null argument match exactly the beans whose code is null, rather
        // than throwing.
        return o -> Objects.equals(code, o.getCode());
    }

    /**
     * Returns a new list in source iteration order, empty when nothing matches. For example, with
     * beans whose codes are A, B and A, filtering on A yields the first and third beans.
     */
    public static <BeanType extends TransmittingBuoyDto> List<BeanType> filterByCode(Collection<BeanType> source, String code) {
        return source.stream()
                .filter(newCodePredicate(code))
                .collect(Collectors.toList());
    }

    public static <BeanType extends TransmittingBuoyDto> java.util.function.Predicate<BeanType> newBrandPredicate(String brand) {
        return o -> Objects.equals(brand, o.getBrand());
    }

    public static <BeanType extends TransmittingBuoyDto> List<BeanType> filterByBrand(Collection<BeanType> source, String brand) {
        return source.stream()
                .filter(newBrandPredicate(brand))
                .collect(Collectors.toList());
    }

    public static <BeanType extends TransmittingBuoyDto> java.util.function.Predicate<BeanType> newOwnershipPredicate(Ownership ownership) {
        // Ownership values compare through equals, so a null ownership selects the beans with no
        // ownership set.
        return o -> Objects.equals(ownership, o.getOwnership());
    }

    public static <BeanType extends TransmittingBuoyDto> List<BeanType> filterByOwnership(Collection<BeanType> source, Ownership ownership) {
        return source.stream()
                .filter(newOwnershipPredicate(ownership))
                .collect(Collectors.toList());
    }

    public static <BeanType extends TransmittingBuoyDto> java.util.function.Predicate<BeanType> newTransmittingBuoyTypePredicate(ReferentialReference<TransmittingBuoyTypeDto> transmittingBuoyType) {
        // Matching relies on ReferentialReference.equals, so two references match only as far as
        // that method considers them equal.
        return o -> Objects.equals(transmittingBuoyType, o.getTransmittingBuoyType());
    }

    public static <BeanType extends TransmittingBuoyDto> List<BeanType> filterByTransmittingBuoyType(Collection<BeanType> source, ReferentialReference<TransmittingBuoyTypeDto> transmittingBuoyType) {
        return source.stream()
                .filter(newTransmittingBuoyTypePredicate(transmittingBuoyType))
                .collect(Collectors.toList());
    }

    public static <BeanType extends TransmittingBuoyDto> java.util.function.Predicate<BeanType> newTransmittingBuoyOperationPredicate(ReferentialReference<TransmittingBuoyOperationDto> transmittingBuoyOperation) {
        return o -> Objects.equals(transmittingBuoyOperation, o.getTransmittingBuoyOperation());
    }

    public static <BeanType extends TransmittingBuoyDto> List<BeanType> filterByTransmittingBuoyOperation(Collection<BeanType> source, ReferentialReference<TransmittingBuoyOperationDto> transmittingBuoyOperation) {
        return source.stream()
                .filter(newTransmittingBuoyOperationPredicate(transmittingBuoyOperation))
                .collect(Collectors.toList());
    }

    public static <BeanType extends TransmittingBuoyDto> java.util.function.Predicate<BeanType> newCountryPredicate(ReferentialReference<CountryDto> country) {
        // A null country selects the beans whose country reference is null.
        return o -> Objects.equals(country, o.getCountry());
    }

    public static <BeanType extends TransmittingBuoyDto> List<BeanType> filterByCountry(Collection<BeanType> source, ReferentialReference<CountryDto> country) {
        return source.stream()
                .filter(newCountryPredicate(country))
                .collect(Collectors.toList());
    }

    /**
     * Index beans by their code (values are unique).
     */
    public static <BeanType extends TransmittingBuoyDto> ImmutableMap<String, BeanType> uniqueIndexByCode(Iterable<BeanType> source) {
        // Guava's uniqueIndex throws IllegalArgumentException when two beans share a code, and it
        // rejects a null code because immutable maps accept no null keys. The map keeps the source
        // iteration order.
        return Maps.uniqueIndex(source, CODE_FUNCTION::apply);
    }

    /**
     * Index beans by their brand (values are unique).
     */
    public static <BeanType extends TransmittingBuoyDto> ImmutableMap<String, BeanType> uniqueIndexByBrand(Iterable<BeanType> source) {
        // Fails when two beans share a brand, so it suits only collections where each brand occurs
        // once.
        return Maps.uniqueIndex(source, BRAND_FUNCTION::apply);
    }

    /**
     * Index beans by their ownership (values are unique).
     */
    public static <BeanType extends TransmittingBuoyDto> ImmutableMap<Ownership, BeanType> uniqueIndexByOwnership(Iterable<BeanType> source) {
        // Ownership is a single value per bean, so any two beans with the same ownership make this
        // call throw.
        return Maps.uniqueIndex(source, OWNERSHIP_FUNCTION::apply);
    }

    /**
     * Index beans by their transmittingBuoyType (values are unique).
     */
    public static <BeanType extends TransmittingBuoyDto> ImmutableMap<ReferentialReference<TransmittingBuoyTypeDto>, BeanType> uniqueIndexByTransmittingBuoyType(Iterable<BeanType> source) {
        // Keys are compared through ReferentialReference equality, so a duplicate type reference
        // throws just as a duplicate code does.
        return Maps.uniqueIndex(source, TRANSMITTING_BUOY_TYPE_FUNCTION::apply);
    }

    /**
     * Index beans by their transmittingBuoyOperation (values are unique).
     */
    public static <BeanType extends TransmittingBuoyDto> ImmutableMap<ReferentialReference<TransmittingBuoyOperationDto>, BeanType> uniqueIndexByTransmittingBuoyOperation(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, TRANSMITTING_BUOY_OPERATION_FUNCTION::apply);
    }

    /**
     * Index beans by their country (values are unique).
     */
    public static <BeanType extends TransmittingBuoyDto> ImmutableMap<ReferentialReference<CountryDto>, BeanType> uniqueIndexByCountry(Iterable<BeanType> source) {
        // Beans without a country yield a null key, which the immutable map rejects.
        return Maps.uniqueIndex(source, COUNTRY_FUNCTION::apply);
    }
}
