/*
 * Static creation and copy helpers for FloatingObjectTransmittingBuoyDto that rely on a nuiton
 * Binder to copy bean properties from source to target. The variants without a Binder argument
 * build one from the class literal each time and delegate; the variants that accept a Binder let
 * callers build it once and reuse it.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedFloatingObjectTransmittingBuoyHelper extends CommentableHelper {

    @SuppressWarnings("unchecked")
    public static <BeanType extends FloatingObjectTransmittingBuoyDto>Class<BeanType> typeOfFloatingObjectTransmittingBuoyDto () {
        return (Class<BeanType>) FloatingObjectTransmittingBuoyDto.class;
    }

    public static FloatingObjectTransmittingBuoyDto newFloatingObjectTransmittingBuoyDto() {
        return new FloatingObjectTransmittingBuoyDto();
    }

    public static <BeanType extends FloatingObjectTransmittingBuoyDto> BeanType newFloatingObjectTransmittingBuoyDto(BeanType source) {
        Class<BeanType> sourceType = typeOfFloatingObjectTransmittingBuoyDto();
        // Building the Binder here costs one per call, which the Binder-taking overload avoids.
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        return newFloatingObjectTransmittingBuoyDto(source, binder);
    }

    @SuppressWarnings("unchecked")
    public static <BeanType extends FloatingObjectTransmittingBuoyDto>  BeanType newFloatingObjectTransmittingBuoyDto(BeanType source, Binder<BeanType,BeanType> binder) {
        // Whatever subtype BeanType names, the instance created is a plain
        // FloatingObjectTransmittingBuoyDto; only property values come from the source, not its
        // class.
        BeanType result = (BeanType) newFloatingObjectTransmittingBuoyDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends FloatingObjectTransmittingBuoyDto> void copyFloatingObjectTransmittingBuoyDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfFloatingObjectTransmittingBuoyDto();
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        // Copies onto the caller's target in place, using a Binder made just for this call.
        binder.copy(source, target);
    }

    public static <BeanType extends FloatingObjectTransmittingBuoyDto> void copyFloatingObjectTransmittingBuoyDto(BeanType source, BeanType target, Binder<BeanType,BeanType> binder) {
        binder.copy(source, target);
    }


}
