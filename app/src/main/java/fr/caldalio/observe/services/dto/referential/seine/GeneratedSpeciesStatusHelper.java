package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSpeciesStatusHelper extends I18nReferentialHelper {

    /**
     * Always returns the base DTO class, whatever BeanType is inferred; the cast only fits the
     * signature.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends SpeciesStatusDto> Class<BeanType> typeOfSpeciesStatusDto() {
        return (Class<BeanType>) SpeciesStatusDto.class;
    }

    public static SpeciesStatusDto newSpeciesStatusDto() {
        return new SpeciesStatusDto();
    }

    /**
     * Builds a new binder on every call; for many copies, reuse one with the overload below.
     */
    public static <BeanType extends SpeciesStatusDto> BeanType newSpeciesStatusDto(BeanType source) {
        Class<BeanType> sourceType = typeOfSpeciesStatusDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);

        return newSpeciesStatusDto(source, binder);
    }

    public static <BeanType extends SpeciesStatusDto> BeanType newSpeciesStatusDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a new base instance; the erased cast is checked only at the caller.
        BeanType result = (BeanType) newSpeciesStatusDto();
        binder.copy(source, result );
        return result;

    }

    /**
     * Copies onto an existing target, building a fresh binder on each call.
     */
    public static <BeanType extends SpeciesStatusDto> void copySpeciesStatusDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfSpeciesStatusDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target );
    }

    public static <BeanType extends SpeciesStatusDto> void copySpeciesStatusDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target );
    }

}
