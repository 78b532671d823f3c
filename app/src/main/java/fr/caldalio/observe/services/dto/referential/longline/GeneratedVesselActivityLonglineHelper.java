/*
 * Static helpers that clone and copy VesselActivityLonglineDto beans through a nuiton Binder.
 * Cloning creates an empty instance with the no-argument factory and then lets the binder copy the
 * source into it. Copying writes into an existing target instead, so references to that target
 * stay valid. The overloads without a binder build one from typeOfVesselActivityLonglineDto on
 * every call, and the others reuse the caller's binder.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedVesselActivityLonglineHelper extends I18nReferentialHelper {

    public static <BeanType extends VesselActivityLonglineDto> Class<BeanType> typeOfVesselActivityLonglineDto() {
        // The unchecked raw cast gives one token, VesselActivityLonglineDto.class, for every
        // BeanType.
        return (Class)VesselActivityLonglineDto.class;
    }

    public static VesselActivityLonglineDto newVesselActivityLonglineDto() {
        return new VesselActivityLonglineDto();
    }

    public static <BeanType extends VesselActivityLonglineDto> BeanType newVesselActivityLonglineDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedVesselActivityLonglineHelper.typeOfVesselActivityLonglineDto();
        // Because the token is the base DTO class, this binder is configured for
        // VesselActivityLonglineDto even when a subclass bean is passed.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedVesselActivityLonglineHelper.newVesselActivityLonglineDto(source, binder);
    }

    public static <BeanType extends VesselActivityLonglineDto> BeanType newVesselActivityLonglineDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)GeneratedVesselActivityLonglineHelper.newVesselActivityLonglineDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends VesselActivityLonglineDto> void copyVesselActivityLonglineDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedVesselActivityLonglineHelper.typeOfVesselActivityLonglineDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends VesselActivityLonglineDto> void copyVesselActivityLonglineDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
