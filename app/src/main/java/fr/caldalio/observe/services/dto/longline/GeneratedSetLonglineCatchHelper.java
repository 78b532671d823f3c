/*
 * Creates and copies SetLonglineCatchDto beans through a nuiton Binder; the overloads without a
 * binder argument build one per call from typeOfSetLonglineCatchDto, while the others let a caller
 * reuse one binder.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSetLonglineCatchHelper extends DataHelper {

    public static <BeanType extends SetLonglineCatchDto> Class<BeanType> typeOfSetLonglineCatchDto() {
        return (Class) SetLonglineCatchDto.class;
    }

    public static SetLonglineCatchDto newSetLonglineCatchDto() {
        return new SetLonglineCatchDto();
    }

    public static <BeanType extends SetLonglineCatchDto> BeanType newSetLonglineCatchDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetLonglineCatchDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSetLonglineCatchDto(source, binder);
    }

    /**
     * The result comes from newSetLonglineCatchDto(), so its runtime class is SetLonglineCatchDto
     * whatever BeanType names, and it holds only the properties the binder copies from source.
     */
    public static <BeanType extends SetLonglineCatchDto> BeanType newSetLonglineCatchDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType) newSetLonglineCatchDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends SetLonglineCatchDto> void copySetLonglineCatchDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetLonglineCatchDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    /**
     * Reuses the caller's binder, so no new binder is built per copy; the target keeps its
     * identity.
     */
    public static <BeanType extends SetLonglineCatchDto> void copySetLonglineCatchDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

}
