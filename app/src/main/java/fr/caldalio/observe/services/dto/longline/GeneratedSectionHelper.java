/*
 * Creates, copies, filters and indexes longline section DTOs through static methods, keyed on the
 * section's setting and hauling identifiers. Copies use a Binder built from the SectionDto class
 * unless the caller passes one in for reuse. Each filter wraps an equality predicate in a stream
 * pass, and each unique index builds a Guava immutable map from one of the two getter functions.
 */
package fr.caldalio.observe.services.dto.longline;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.DataHelper;

import java.util.Collection;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * The DtoHelper class for entity {@link fr.caldalio.observe.services.dto.longline.SectionDto section}.
 *
 * @see fr.caldalio.observe.services.dto.longline.SectionDto
 * @see fr.caldalio.observe.services.dto.longline.GeneratedSectionDto
 */
public abstract class GeneratedSectionHelper extends DataHelper {

    /**
     * Getters for the two integer identifiers, used as key extractors by the unique index methods.
     */
    public static final Function<fr.caldalio.observe.services.dto.longline.SectionDto, Integer> SETTING_IDENTIFIER_FUNCTION = fr.caldalio.observe.services.dto.longline.SectionDto::getSettingIdentifier;
    public static final Function<fr.caldalio.observe.services.dto.longline.SectionDto, Integer> HAULING_IDENTIFIER_FUNCTION = fr.caldalio.observe.services.dto.longline.SectionDto::getHaulingIdentifier;

    /**
     * The raw cast lets the fixed SectionDto class literal be returned as Class of whatever
     * subtype the caller infers; the suppression covers only that cast.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> Class<BeanType> typeOfSectionDto() {
        return (Class) fr.caldalio.observe.services.dto.longline.SectionDto.class;
    }

    public static fr.caldalio.observe.services.dto.longline.SectionDto newSectionDto() {
        return new fr.caldalio.observe.services.dto.longline.SectionDto();
    }

    /**
     * Builds a fresh binder on each call; the two-argument overload accepts one the caller has
     * already made.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> BeanType newSectionDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSectionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSectionDto(source, binder);
    }

    /**
     * Always allocates a plain SectionDto and fills it from source, so a subtype source still
     * yields a base-class instance.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> BeanType newSectionDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newSectionDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Copies into an existing target rather than allocating, so code already holding target sees
     * the new values.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> void copySectionDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSectionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> void copySectionDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    /**
     * Objects.equals makes a null identifier match sections whose setting identifier is null, and
     * it compares Integer values, not references.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> java.util.function.Predicate<BeanType> newSettingIdentifierPredicate(final Integer settingIdentifier) {
        return input -> Objects.equals(settingIdentifier, input.getSettingIdentifier());
    }

    /**
     * Returns every match in source order as a new list; no match gives an empty list.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> java.util.List<BeanType> filterBySettingIdentifier(Collection<BeanType> source, Integer settingIdentifier) {
        return source.stream().filter(newSettingIdentifierPredicate(settingIdentifier)).collect(Collectors.toList());
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> java.util.function.Predicate<BeanType> newHaulingIdentifierPredicate(final Integer haulingIdentifier) {
        return input -> Objects.equals(haulingIdentifier, input.getHaulingIdentifier());
    }

    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> java.util.List<BeanType> filterByHaulingIdentifier(Collection<BeanType> source, Integer haulingIdentifier) {
        return source.stream().filter(newHaulingIdentifierPredicate(haulingIdentifier)).collect(Collectors.toList());
    }

    /**
     * Maps.uniqueIndex rejects duplicates: two sections with setting identifier 3 throw
     * IllegalArgumentException, and a null identifier throws NullPointerException. Map iteration
     * follows source order.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> ImmutableMap<Integer, BeanType> uniqueIndexBySettingIdentifier(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, SETTING_IDENTIFIER_FUNCTION::apply);
    }

    /**
     * Indexed separately from the setting identifier, so sections that are unique by setting
     * identifier still throw here if two of them share a hauling identifier.
     */
    public static <BeanType extends fr.caldalio.observe.services.dto.longline.SectionDto> ImmutableMap<Integer, BeanType> uniqueIndexByHaulingIdentifier(Iterable<BeanType> source) {
        return Maps.uniqueIndex(source, HAULING_IDENTIFIER_FUNCTION::apply);
    }

}
