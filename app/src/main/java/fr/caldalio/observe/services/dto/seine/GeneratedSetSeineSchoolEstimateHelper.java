/*
 * Creates and copies SetSeineSchoolEstimateDto instances; the property copying is done by a nuiton
 * Binder that BinderFactory builds for the DTO class. Each variant without a Binder argument
 * builds a new one per call. The overloads that take a Binder let a caller reuse one across many
 * copies.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSetSeineSchoolEstimateHelper extends CommentableHelper {

    public static <BeanType extends SetSeineSchoolEstimateDto> Class<BeanType> typeOfSetSeineSchoolEstimateDto() {
        // The raw Class cast lets the single DTO class stand for any BeanType without a type
        // witness; the cast is unchecked.
        return (Class) SetSeineSchoolEstimateDto.class;
    }

    public static SetSeineSchoolEstimateDto newSetSeineSchoolEstimateDto() {
        return new SetSeineSchoolEstimateDto();
    }

    public static <BeanType extends SetSeineSchoolEstimateDto> BeanType newSetSeineSchoolEstimateDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSetSeineSchoolEstimateDto();
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        return newSetSeineSchoolEstimateDto(source, binder);
    }

    public static <BeanType extends SetSeineSchoolEstimateDto> BeanType newSetSeineSchoolEstimateDto(BeanType source, Binder<BeanType,BeanType> binder) {
        // The result is always a plain SetSeineSchoolEstimateDto from the no-argument factory,
        // then filled from source by the binder.
        BeanType result = (BeanType) newSetSeineSchoolEstimateDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends SetSeineSchoolEstimateDto> void copySetSeineSchoolEstimateDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSetSeineSchoolEstimateDto();
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        // Copies into an existing target instead of allocating a new instance.
        binder.copy(source, target);
    }

    public static <BeanType extends SetSeineSchoolEstimateDto> void copySetSeineSchoolEstimateDto(BeanType source, BeanType target, Binder<BeanType,BeanType> binder) {
        binder.copy(source, target);
    }
}
