package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedReasonForNoFishingHelper extends I18nReferentialHelper {

    /**
     * Always returns the base DTO class, whatever BeanType is inferred; the cast only fits the
     * generic signature.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends ReasonForNoFishingDto> Class<BeanType> typeOfReasonForNoFishingDto() {
        return (Class<BeanType>) ReasonForNoFishingDto.class;
    }

    public static ReasonForNoFishingDto newReasonForNoFishingDto() {
        return new ReasonForNoFishingDto();
    }

    /**
     * Builds a new binder on every call; for many copies, build one and pass it to the overload
     * below.
     */
    public static <BeanType extends ReasonForNoFishingDto> BeanType newReasonForNoFishingDto(BeanType source) {
        Class<BeanType> sourceType = typeOfReasonForNoFishingDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);

        return newReasonForNoFishingDto(source, binder);
    }

    public static <BeanType extends ReasonForNoFishingDto> BeanType newReasonForNoFishingDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a new base instance; the erased cast is checked only where the
        // caller uses it.
        BeanType result = (BeanType) newReasonForNoFishingDto();
        binder.copy(source, result );
        return result;

    }

    /**
     * Copies onto an existing target instead of allocating, again building a fresh binder each
     * call.
     */
    public static <BeanType extends ReasonForNoFishingDto> void copyReasonForNoFishingDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfReasonForNoFishingDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target );
    }

    public static <BeanType extends ReasonForNoFishingDto> void copyReasonForNoFishingDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target );
    }

}
