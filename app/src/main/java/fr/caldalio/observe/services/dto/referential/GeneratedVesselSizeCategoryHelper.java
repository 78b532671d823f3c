/*
 * Static utilities for VesselSizeCategoryDto beans built on two String labels, capacityLabel and
 * gaugeLabel: getter functions, factories and copies through an org.nuiton Binder, and predicate,
 * filter and unique-index helpers. Each filter builds its predicate through the matching factory
 * method, and each unique index keys by the matching FUNCTION constant. The one-binder methods
 * look up a binder from BinderFactory on every call, while their overloads take a binder the
 * caller can reuse. The class is abstract and holds only static members.
 */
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

public abstract class GeneratedVesselSizeCategoryHelper extends ReferentialHelper {

    /**
     * Key extractor for uniqueIndexByCapacityLabel, passed there as a method reference.
     */
    public static final Function<VesselSizeCategoryDto, String> CAPACITY_LABEL_FUNCTION = VesselSizeCategoryDto::getCapacityLabel;

    public static final Function<VesselSizeCategoryDto, String> GAUGE_LABEL_FUNCTION = VesselSizeCategoryDto::getGaugeLabel;

    /**
     * Always VesselSizeCategoryDto.class, whatever BeanType is inferred.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <BeanType extends VesselSizeCategoryDto> Class<BeanType> typeOfVesselSizeCategoryDto() {
        return (Class) VesselSizeCategoryDto.class;
    }

    public static VesselSizeCategoryDto newVesselSizeCategoryDto() {
        return new VesselSizeCategoryDto();
    }

    /**
     * Creates a new binder per call; the overload below accepts one for reuse.
     */
    public static <BeanType extends VesselSizeCategoryDto> BeanType newVesselSizeCategoryDto(BeanType source) {
        Class<BeanType> sourceType = typeOfVesselSizeCategoryDto();
        // The binder is built for VesselSizeCategoryDto.class, not for the runtime class of
        // source.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newVesselSizeCategoryDto(source, binder);
    }

    /**
     * Always creates a plain VesselSizeCategoryDto; the unchecked cast holds only when BeanType is
     * that class itself.
     */
    public static <BeanType extends VesselSizeCategoryDto> BeanType newVesselSizeCategoryDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newVesselSizeCategoryDto();
        // The result is a separate object from source, so reassigning a property on one does not
        // reassign it on the other.
        binder.copy(source, result);
        return result;
    }

    /**
     * Writes into an existing target in place.
     */
    public static <BeanType extends VesselSizeCategoryDto> void copyVesselSizeCategoryDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfVesselSizeCategoryDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        // Unlike the factory, target keeps its own runtime class and identity, so existing
        // references to it see the copied values.
        binder.copy(source, target);
    }

    public static <BeanType extends VesselSizeCategoryDto> void copyVesselSizeCategoryDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        // Skips the BinderFactory lookup; pass the same binder across a loop of copies.
        binder.copy(source, target);
    }

    /**
     * A null criterion matches null labels. Matching is exact and case-sensitive, so "A" does not
     * match "a".
     */
    public static <BeanType extends VesselSizeCategoryDto> Predicate<BeanType> newCapacityLabelPredicate(String capacityLabel) {
        return o -> Objects.equals(capacityLabel, o.getCapacityLabel());
    }

    public static <BeanType extends VesselSizeCategoryDto> List<BeanType> filterByCapacityLabel(Collection<BeanType> $source, String capacityLabel) {
        // Returns a new list in the source's iteration order; an empty source gives an empty list,
        // a null source throws NullPointerException, and a null element throws when its getter is
        // called.
        return $source.stream().filter(newCapacityLabelPredicate(capacityLabel)).collect(Collectors.toList());
    }

    public static <BeanType extends VesselSizeCategoryDto> Predicate<BeanType> newGaugeLabelPredicate(String gaugeLabel) {
        // Same exact, null-matching equality as the capacity label predicate, applied to
        // gaugeLabel; a null criterion keeps only categories whose gaugeLabel is null.
        return o -> Objects.equals(gaugeLabel, o.getGaugeLabel());
    }

    public static <BeanType extends VesselSizeCategoryDto> List<BeanType> filterByGaugeLabel(Collection<BeanType> $source, String gaugeLabel) {
        // For example, filtering by "B" over categories labelled B, b and B keeps the first and
        // third, in that order.
        return $source.stream().filter(newGaugeLabelPredicate(gaugeLabel)).collect(Collectors.toList());
    }

    /**
     * Throws IllegalArgumentException if two categories share a label, and NullPointerException if
     * any label is null.
     */
    public static <BeanType extends VesselSizeCategoryDto> ImmutableMap<String, BeanType> uniqueIndexByCapacityLabel(Iterable<BeanType> $source) {
        // The method reference adapts java.util.function.Function to the Guava Function that
        // uniqueIndex takes, and the map keeps the source's iteration order.
        return Maps.uniqueIndex($source, CAPACITY_LABEL_FUNCTION::apply);
    }

    public static <BeanType extends VesselSizeCategoryDto> ImmutableMap<String, BeanType> uniqueIndexByGaugeLabel(Iterable<BeanType> $source) {
        // Same duplicate and null rules as the capacity label index, keyed by gaugeLabel; for
        // example, labels A, B, A make it throw rather than keep either A.
        return Maps.uniqueIndex($source, GAUGE_LABEL_FUNCTION::apply);
    }

}
