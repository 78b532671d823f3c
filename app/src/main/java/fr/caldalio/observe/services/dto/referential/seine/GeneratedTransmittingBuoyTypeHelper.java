package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedTransmittingBuoyTypeHelper extends I18nReferentialHelper {

    /**
     * Always returns the base DTO class, whatever BeanType is inferred; the cast only fits the
     * generic signature.
     */
    @SuppressWarnings("unchecked")
    public static <BeanType extends TransmittingBuoyTypeDto> Class<BeanType> typeOfTransmittingBuoyTypeDto() {
        return (Class<BeanType>) TransmittingBuoyTypeDto.class;
    }

    public static TransmittingBuoyTypeDto newTransmittingBuoyTypeDto() {
        return new TransmittingBuoyTypeDto();
    }

    /**
     * Builds a new binder on every call; for many copies, build one and pass it to the overload
     * below.
     */
    public static <BeanType extends TransmittingBuoyTypeDto> BeanType newTransmittingBuoyTypeDto(BeanType source) {
        Class<BeanType> sourceType = typeOfTransmittingBuoyTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);

        return newTransmittingBuoyTypeDto(source, binder);
    }

    public static <BeanType extends TransmittingBuoyTypeDto> BeanType newTransmittingBuoyTypeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The result is always a new base instance; the erased cast is checked only at the caller.
        BeanType result = (BeanType) newTransmittingBuoyTypeDto();
        binder.copy(source, result );
        return result;

    }

    /**
     * Copies onto an existing target instead of allocating, building a fresh binder each call.
     */
    public static <BeanType extends TransmittingBuoyTypeDto> void copyTransmittingBuoyTypeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfTransmittingBuoyTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target );
    }

    public static <BeanType extends TransmittingBuoyTypeDto> void copyTransmittingBuoyTypeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target );
    }

}
