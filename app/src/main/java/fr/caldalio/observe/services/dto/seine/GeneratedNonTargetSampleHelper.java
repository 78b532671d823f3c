/*
 * Creates and copies NonTargetSampleDto beans with a nuiton Binder built for the base class. The
 * binder is either made per call or supplied by the caller, so one binder can serve many copies.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

/**
 * A helper to manipulate dto {@link NonTargetSampleDto} and his sub-types.
 *
 */
public abstract class GeneratedNonTargetSampleHelper extends CommentableHelper {

    /**
     * Raw cast so that the base class can be returned as Class<BeanType> for any inferred
     * BeanType.
     */
    public static <BeanType extends NonTargetSampleDto> Class<BeanType> typeOfNonTargetSampleDto() {
        return (Class)NonTargetSampleDto.class;
    }

    public static NonTargetSampleDto newNonTargetSampleDto() {
        return new NonTargetSampleDto();
    }

    public static <BeanType extends NonTargetSampleDto> BeanType newNonTargetSampleDto(BeanType source) {
        Class<BeanType> sourceType = typeOfNonTargetSampleDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newNonTargetSampleDto(source, binder);
    }

    /**
     * Always creates the base NonTargetSampleDto, cast unchecked to BeanType, then fills it from
     * source through the binder.
     */
    public static <BeanType extends NonTargetSampleDto> BeanType newNonTargetSampleDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newNonTargetSampleDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends NonTargetSampleDto> void copyNonTargetSampleDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfNonTargetSampleDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    /**
     * Reuses the caller's binder instead of building one per call.
     */
    public static <BeanType extends NonTargetSampleDto> void copyNonTargetSampleDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
