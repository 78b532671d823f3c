/*
 * Static helpers, on top of I18nReferentialHelper, that create and copy HealthnessDto referential
 * beans through a nuiton Binder. Each call to the one-argument creator or the two-argument copier
 * builds a new binder and runs it, the creator by handing it to its overload that takes a binder,
 * so a caller copying many beans can build one binder and pass it to each call.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedHealthnessHelper extends I18nReferentialHelper {

    /**
     * This is an unchecked cast that always returns HealthnessDto.class, whatever BeanType is.
     */
    public static <BeanType extends HealthnessDto> Class<BeanType> typeOfHealthnessDto() {
        return (Class<BeanType>)HealthnessDto.class;
    }

    public static HealthnessDto newHealthnessDto() {
        return new HealthnessDto();
    }

    public static <BeanType extends HealthnessDto> BeanType newHealthnessDto(BeanType source) {
        // The binder comes from typeOfHealthnessDto, so it is built for HealthnessDto.class
        // whatever the runtime class of source.
        Class<BeanType> sourceType = typeOfHealthnessDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newHealthnessDto(source, binder);
    }

    /**
     * This always creates a plain HealthnessDto, and the cast to BeanType is not checked here.
     */
    public static <BeanType extends HealthnessDto> BeanType newHealthnessDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)newHealthnessDto();
        // The result starts from the no-argument constructor and takes the values of source
        // through the binder, so it is a new object and never source itself.
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends HealthnessDto> void copyHealthnessDto( BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfHealthnessDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends HealthnessDto> void copyHealthnessDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

}
