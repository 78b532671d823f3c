/*
 * Static helpers to create and copy SexDto beans through a nuiton Binder. newSexDto(source) builds
 * a binder for SexDto.class and copies the source into a new SexDto, and the copy methods fill an
 * existing target. The overloads that take a Binder let callers reuse one binder across many
 * copies instead of building a new one per call.
 */
package fr.caldalio.observe.services.dto.referential;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSexHelper extends I18nReferentialHelper {

    public static <BeanType extends SexDto> Class<BeanType> typeOfSexDto() {
        return (Class<BeanType>)SexDto.class;
    }

    public static SexDto newSexDto() {
        return new SexDto();
    }

    public static <BeanType extends SexDto> BeanType newSexDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSexDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSexDto(source, binder);
    }

    public static <BeanType extends SexDto> BeanType newSexDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new bean is a plain SexDto and the cast is unchecked, so its runtime class is SexDto
        // even when the source's class is a subclass.
        BeanType result = (BeanType)newSexDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends SexDto> void copySexDto( BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSexDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends SexDto> void copySexDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

}
