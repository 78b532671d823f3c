/*
 * Creates and copies SetLonglineGlobalCompositionDto beans with nuiton Binder. A bean can be made
 * empty, made as a copy of a source, or copied into an existing target, with a binder from
 * BinderFactory or one the caller supplies.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.CommentableHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSetLonglineGlobalCompositionHelper extends CommentableHelper {

    /**
     * The raw cast lets one generic signature serve any BeanType; the object returned is always
     * SetLonglineGlobalCompositionDto.class.
     */
    public static <BeanType extends SetLonglineGlobalCompositionDto> Class<BeanType> typeOfSetLonglineGlobalCompositionDto() {
        //noinspection unchecked
        return (Class) fr.caldalio.observe.services.dto.longline.SetLonglineGlobalCompositionDto.class;
    }

    public static SetLonglineGlobalCompositionDto newSetLonglineGlobalCompositionDto() {
        return new fr.caldalio.observe.services.dto.longline.SetLonglineGlobalCompositionDto();
    }

    /**
     * Asks BinderFactory for a new binder on every call; the overload that takes a binder lets
     * many copies share one.
     */
    public static <BeanType extends SetLonglineGlobalCompositionDto> BeanType newSetLonglineGlobalCompositionDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetLonglineGlobalCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSetLonglineGlobalCompositionDto(source, binder);
    }

    public static <BeanType extends SetLonglineGlobalCompositionDto> BeanType newSetLonglineGlobalCompositionDto(BeanType source, Binder<BeanType, BeanType> binder) {
        //noinspection unchecked
        BeanType result = (BeanType) newSetLonglineGlobalCompositionDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    /**
     * Overwrites properties of an existing target instead of creating a bean, using a binder built
     * for the base class.
     */
    public static <BeanType extends SetLonglineGlobalCompositionDto> void copySetLonglineGlobalCompositionDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetLonglineGlobalCompositionDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SetLonglineGlobalCompositionDto> void copySetLonglineGlobalCompositionDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
