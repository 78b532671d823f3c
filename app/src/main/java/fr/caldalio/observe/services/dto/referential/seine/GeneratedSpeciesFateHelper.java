package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSpeciesFateHelper extends I18nReferentialHelper {

    /**
     * Always returns the base DTO class, whatever BeanType is inferred; the cast only fits the
     * signature.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends SpeciesFateDto> Class<BeanType> typeOfSpeciesFateDto() {
        return (Class<BeanType>) SpeciesFateDto.class;
    }

    public static SpeciesFateDto newSpeciesFateDto() {
        return new SpeciesFateDto();
    }

    /**
     * Builds a new binder on every call; for many copies, reuse one with the overload below.
     */
    public static <BeanType extends SpeciesFateDto> BeanType newSpeciesFateDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSpeciesFateDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);

        return newSpeciesFateDto(source, binder);
    }

    public static <BeanType extends SpeciesFateDto> BeanType newSpeciesFateDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a new base instance; the erased cast is checked only at the caller.
        BeanType result = (BeanType) newSpeciesFateDto();
        binder.copy(source, result );
        return result;

    }

    /**
     * Copies onto an existing target, building a fresh binder each call.
     */
    public static <BeanType extends SpeciesFateDto> void copySpeciesFateDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSpeciesFateDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target );
    }

    public static <BeanType extends SpeciesFateDto> void copySpeciesFateDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target );
    }

}
