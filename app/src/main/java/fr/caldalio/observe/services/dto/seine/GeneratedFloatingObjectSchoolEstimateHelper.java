/*
 * Static factory and copy helpers for FloatingObjectSchoolEstimateDto, built on a nuiton Binder
 * that copies bean properties from a source into a target. The one-argument creation and
 * two-argument copy build a new Binder from the class literal on every call and then delegate,
 * while the overloads taking a Binder let a caller reuse one across many copies.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedFloatingObjectSchoolEstimateHelper extends CommentableHelper {

    /**
     * Always returns FloatingObjectSchoolEstimateDto.class itself; the unchecked cast only lets it
     * fit whatever BeanType the caller infers.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends FloatingObjectSchoolEstimateDto>Class<BeanType> typeOfFloatingObjectSchoolEstimateDto () {
        return (Class<BeanType>) FloatingObjectSchoolEstimateDto.class;
    }

    public static FloatingObjectSchoolEstimateDto newFloatingObjectSchoolEstimateDto() {
        return new FloatingObjectSchoolEstimateDto();
    }

    public static <BeanType extends FloatingObjectSchoolEstimateDto> BeanType newFloatingObjectSchoolEstimateDto(BeanType source) {
        Class<BeanType> sourceType = typeOfFloatingObjectSchoolEstimateDto();
        // A Binder is built anew on each call; prefer the two-argument overload when copying many
        // beans.
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        return newFloatingObjectSchoolEstimateDto(source, binder);
    }

    @SuppressWarnings("unchecked")
    public static <BeanType extends FloatingObjectSchoolEstimateDto>  BeanType newFloatingObjectSchoolEstimateDto(BeanType source, Binder<BeanType,BeanType> binder) {
        // The result is always a plain FloatingObjectSchoolEstimateDto whatever BeanType is, so
        // only the copied properties, not the source's runtime class, reach it.
        BeanType result = (BeanType) newFloatingObjectSchoolEstimateDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends FloatingObjectSchoolEstimateDto> void copyFloatingObjectSchoolEstimateDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfFloatingObjectSchoolEstimateDto();
        Binder<BeanType,BeanType> binder = BinderFactory.newBinder(sourceType);
        // Writes into the existing target instead of creating one, again with a Binder built for
        // this call only.
        binder.copy(source, target);
    }

    public static <BeanType extends FloatingObjectSchoolEstimateDto> void copyFloatingObjectSchoolEstimateDto(BeanType source, BeanType target, Binder<BeanType,BeanType> binder) {
        binder.copy(source, target);
    }


}
