/*
 * Static helpers to create, clone and copy FloatingObjectObservedSpeciesDto beans through a nuiton
 * Binder. There are no property functions, predicates or indexes here, and the clone and copy
 * methods either request a binder themselves or take one from the caller.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedFloatingObjectObservedSpeciesHelper extends CommentableHelper {


    /**
     * The raw cast types the base class as any requested subtype, so binders are always built for
     * FloatingObjectObservedSpeciesDto itself.
     */
    public static <BeanType extends FloatingObjectObservedSpeciesDto> Class<BeanType> typeOfFloatingObjectObservedSpeciesDto() {
        return (Class) FloatingObjectObservedSpeciesDto.class;
    }

    public static FloatingObjectObservedSpeciesDto newFloatingObjectObservedSpeciesDto() {
        return new FloatingObjectObservedSpeciesDto();
    }

    /**
     * Requests a binder for the base class and hands off to the overload that does the copy.
     */
    public static <BeanType extends FloatingObjectObservedSpeciesDto> BeanType newFloatingObjectObservedSpeciesDto(BeanType source) {
        Class<BeanType> sourceType = typeOfFloatingObjectObservedSpeciesDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newFloatingObjectObservedSpeciesDto(source, binder);
    }

    public static <BeanType extends FloatingObjectObservedSpeciesDto> BeanType newFloatingObjectObservedSpeciesDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a plain FloatingObjectObservedSpeciesDto whatever source's runtime
        // type is, and the cast is unchecked.
        BeanType result = (BeanType) newFloatingObjectObservedSpeciesDto();
        binder.copy(source, result);
        return result;
    }

    /**
     * Fills an existing target, requesting a new binder on each call.
     */
    public static <BeanType extends FloatingObjectObservedSpeciesDto> void copyFloatingObjectObservedSpeciesDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfFloatingObjectObservedSpeciesDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends FloatingObjectObservedSpeciesDto> void copyFloatingObjectObservedSpeciesDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

}
