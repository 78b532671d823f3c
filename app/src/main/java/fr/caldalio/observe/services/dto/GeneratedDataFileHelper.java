/*
 * Static helpers for file DTOs that hold a name and raw byte content: cloning or copying beans
 * through a property binder, filtering by content or name, and indexing by either key. Each
 * one-binder-less method gets the base DTO class, builds a binder from it and delegates to the
 * overload that takes a binder. Callers that handle many beans can build the binder once and reuse
 * it.
 */
package fr.caldalio.observe.services.dto;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Maps;
import com.google.common.primitives.UnsignedBytes;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedDataFileHelper {
    
    
    
    public static final Function<DataFileDto, byte[]> CONTENT_FUNCTION = DataFileDto::getContent;
    
    public static final Function<DataFileDto, String> NAME_FUNCTION = DataFileDto::getName;
    
    public static <BeanType extends DataFileDto> BeanType newDataFileDto(final BeanType source) {
        Class<BeanType> sourceType = GeneratedDataFileHelper.<BeanType>typeOfDataFileDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newDataFileDto(source, binder);
    }
    
    /**
     * The result is always a fresh plain DataFileDto, whatever BeanType the caller names, and it
     * is then filled from the source by the binder.
     */
    public static <BeanType extends DataFileDto> BeanType newDataFileDto(final BeanType source, final Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) GeneratedDataFileHelper.newDataFileDto();
        binder.copy(source, result);
        return result;
    }
    
    public static <BeanType extends DataFileDto> void copyDataFileDto(final BeanType source, final BeanType target) {
        Class<BeanType> sourceType = GeneratedDataFileHelper.<BeanType>typeOfDataFileDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        copyDataFileDto(source, target, binder);
    }
    
    public static <BeanType extends DataFileDto> void copyDataFileDto(final BeanType source, final BeanType target, final Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }
    
    public static <BeanType extends DataFileDto> Predicate<BeanType> newContentPredicate(final byte[] content) {
        // Arrays.equals compares element by element, so two distinct arrays with the same bytes
        // match. A null content matches only a bean whose content is also null.
        return o -> Arrays.equals(content, o.getContent());
    }
    
    public static <BeanType extends DataFileDto> List<BeanType> filterByContent(final Collection<BeanType> source, final byte[] content) {
        return source.stream().filter(newContentPredicate(content)).collect(Collectors.toList());
    }
    
    public static <BeanType extends DataFileDto> Predicate<BeanType> newNamePredicate(final String name) {
        return o -> Objects.equals(name, o.getName());
    }
    
    public static <BeanType extends DataFileDto> List<BeanType> filterByName(final Collection<BeanType> source, final String name) {
        // An empty source or no matching name gives an empty list, never null.
        List<BeanType> result = source.stream().filter(newNamePredicate(name)).collect(Collectors.toList());
        return result;
    }
    
    /**
     * Keys sort by unsigned byte value and then by length, so a key starting with byte 1 comes
     * before one starting with byte 255, and a key equal to the first bytes of a longer one comes
     * first. A bean with null content makes the inner index throw.
     */
    public static <BeanType extends DataFileDto> ImmutableMap<byte[], BeanType> uniqueIndexByContent(final Iterable<BeanType> source) {
        // Keys compare by content, so a file is found with an equal array and two equal contents throw.
        return ImmutableSortedMap.copyOf(Maps.uniqueIndex(source, CONTENT_FUNCTION::apply), UnsignedBytes.lexicographicalComparator());
    }
    
    public static <BeanType extends DataFileDto> ImmutableMap<String, BeanType> uniqueIndexByName(final Iterable<BeanType> source) {
        // Throws when two files share a name or a name is null; the result keeps the source order.
        return Maps.uniqueIndex(source, NAME_FUNCTION::apply);
    }
    
    public static <BeanType extends DataFileDto> Class<BeanType> typeOfDataFileDto() {
        // The raw cast lets generic callers get a Class typed as their own BeanType, although the
        // class returned is always the base file DTO class.
        return (Class) DataFileDto.class;
    }
    
    public static DataFileDto newDataFileDto() {
        return new DataFileDto();
    }
    
}
