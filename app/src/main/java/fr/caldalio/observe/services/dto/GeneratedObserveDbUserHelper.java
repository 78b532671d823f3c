/*
 * Static helpers for database-user DTOs that carry a name and a role. They clone a user into a new
 * bean or copy it onto an existing one through a property binder, filter users by name or role,
 * and index users by either value. Each method without a binder builds one from the base user DTO
 * class and delegates to the overload that takes one. Callers that handle many users can pass a
 * binder they built once.
 */
package fr.caldalio.observe.services.dto;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.services.dto.constants.ObserveDbRole;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedObserveDbUserHelper {
    
    
    
    public static final Function<ObserveDbUserDto, String> NAME_FUNCTION = ObserveDbUserDto::getName;
    
    public static final Function<ObserveDbUserDto, ObserveDbRole> ROLE_FUNCTION = ObserveDbUserDto::getRole;
    
    public static <BeanType extends ObserveDbUserDto> BeanType newObserveDbUserDto(final BeanType source) {
        Class<BeanType> sourceType = GeneratedObserveDbUserHelper.<BeanType>typeOfObserveDbUserDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newObserveDbUserDto(source, binder);
    }
    
    public static <BeanType extends ObserveDbUserDto> BeanType newObserveDbUserDto(final BeanType source, final Binder<BeanType, BeanType> binder) {
        // The result is always a fresh plain ObserveDbUserDto whatever BeanType names, and it is
        // filled from the source by the binder.
        BeanType result = (BeanType) GeneratedObserveDbUserHelper.newObserveDbUserDto();
        binder.copy(source, result);
        return result;
    }
    
    public static <BeanType extends ObserveDbUserDto> void copyObserveDbUserDto(final BeanType source, final BeanType target) {
        Class<BeanType> sourceType = GeneratedObserveDbUserHelper.<BeanType>typeOfObserveDbUserDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        copyObserveDbUserDto(source, target, binder);
    }
    
    public static <BeanType extends ObserveDbUserDto> void copyObserveDbUserDto(final BeanType source, final BeanType target, final Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }
    
    public static <BeanType extends ObserveDbUserDto> Predicate<BeanType> newNamePredicate(final String name) {
        // A null name matches only users whose name is null, because of Objects.equals.
        return o -> Objects.equals(name, o.getName());
    }
    
    public static <BeanType extends ObserveDbUserDto> List<BeanType> filterByName(final Collection<BeanType> source, final String name) {
        return source.stream().filter(newNamePredicate(name)).collect(Collectors.toList());
    }
    
    public static <BeanType extends ObserveDbUserDto> Predicate<BeanType> newRolePredicate(final ObserveDbRole role) {
        // Roles compare with equals, so a null role selects only users that have no role.
        return o -> Objects.equals(role, o.getRole());
    }
    
    public static <BeanType extends ObserveDbUserDto> List<BeanType> filterByRole(final Collection<BeanType> source, final ObserveDbRole role) {
        return source.stream().filter(newRolePredicate(role)).collect(Collectors.toList());
    }
    
    public static <BeanType extends ObserveDbUserDto> ImmutableMap<String, BeanType> uniqueIndexByName(final Iterable<BeanType> source) {
        // Throws on two users with the same name or on a null name; the map follows the source
        // order.
        return Maps.uniqueIndex(source, NAME_FUNCTION::apply);
    }
    
    public static <BeanType extends ObserveDbUserDto> ImmutableMap<ObserveDbRole, BeanType> uniqueIndexByRole(final Iterable<BeanType> source) {
        // Holds at most one user per role: a second user with the same role makes this throw, as
        // does a user whose role is null.
        return Maps.uniqueIndex(source, ROLE_FUNCTION::apply);
    }
    
    public static <BeanType extends ObserveDbUserDto> Class<BeanType> typeOfObserveDbUserDto() {
        // The raw cast hands back a Class typed as the caller's BeanType, although the class is
        // always the base user DTO class.
        return (Class) ObserveDbUserDto.class;
    }
    
    public static ObserveDbUserDto newObserveDbUserDto() {
        return new ObserveDbUserDto();
    }
    
}
