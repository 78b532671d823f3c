/*
 * Static helpers for DTOs identified by an id string and stamped with a last-update date. They
 * copy one bean onto another through a property binder, filter by id or by date, and index by
 * either value. The two-argument copy builds a binder from the base id DTO class and passes it to
 * the three-argument form, which callers can use directly to reuse a binder.
 */
package fr.caldalio.observe.services.dto;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedIdHelper {
    
    
    
    public static final Function<IdDto, String> ID_FUNCTION = IdDto::getId;
    
    public static final Function<IdDto, Date> LAST_UPDATE_DATE_FUNCTION = IdDto::getLastUpdateDate;
    
    public static <BeanType extends IdDto> void copyIdDto(final BeanType source, final BeanType target) {
        Class<BeanType> sourceType = GeneratedIdHelper.<BeanType>typeOfIdDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        copyIdDto(source, target, binder);
    }
    
    public static <BeanType extends IdDto> void copyIdDto(final BeanType source, final BeanType target, final Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }
    
    public static <BeanType extends IdDto> Predicate<BeanType> newIdPredicate(final String id) {
        // Matches by string equality, so a null id matches only beans whose id is null.
        return o -> Objects.equals(id, o.getId());
    }
    
    public static <BeanType extends IdDto> List<BeanType> filterById(final Collection<BeanType> source, final String id) {
        return source.stream().filter(newIdPredicate(id)).collect(Collectors.toList());
    }
    
    public static <BeanType extends IdDto> Predicate<BeanType> newLastUpdateDatePredicate(final Date lastUpdateDate) {
        // Date.equals compares to the millisecond, so two dates one millisecond apart do not
        // match.
        return o -> Objects.equals(lastUpdateDate, o.getLastUpdateDate());
    }
    
    public static <BeanType extends IdDto> List<BeanType> filterByLastUpdateDate(final Collection<BeanType> source, final Date lastUpdateDate) {
        return source.stream().filter(newLastUpdateDatePredicate(lastUpdateDate)).collect(Collectors.toList());
    }
    
    public static <BeanType extends IdDto> ImmutableMap<String, BeanType> uniqueIndexById(final Iterable<BeanType> source) {
        // Throws if two beans share an id or any id is null, which makes this a check for id
        // uniqueness as well as a lookup map.
        return Maps.uniqueIndex(source, ID_FUNCTION::apply);
    }
    
    public static <BeanType extends IdDto> ImmutableMap<Date, BeanType> uniqueIndexByLastUpdateDate(final Iterable<BeanType> source) {
        // Two beans stamped with the same millisecond make this throw, as does any bean without a
        // date.
        return Maps.uniqueIndex(source, LAST_UPDATE_DATE_FUNCTION::apply);
    }
    
    public static <BeanType extends IdDto> Class<BeanType> typeOfIdDto() {
        // The raw cast lets generic callers receive a Class typed as their BeanType, although the
        // class returned is always the base id DTO class.
        return (Class) IdDto.class;
    }
    
}
