/*
 * Static factory and copy methods for VesselTypeDto. typeOfVesselTypeDto returns
 * VesselTypeDto.class for any BeanType. The one-argument forms build a new nuiton Binder from that
 * class on each call, while the forms that take a binder reuse the caller's. The factory creates
 * the target, and copying goes through the binder's copy method.
 */
package fr.caldalio.observe.services.dto.referential;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedVesselTypeHelper extends I18nReferentialHelper {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <BeanType extends VesselTypeDto> Class<BeanType> typeOfVesselTypeDto() {
        return (Class) VesselTypeDto.class;
    }

    public static VesselTypeDto newVesselTypeDto() {
        return new VesselTypeDto();
    }

    public static <BeanType extends VesselTypeDto> BeanType newVesselTypeDto(BeanType source) {
        Class<BeanType> sourceType = typeOfVesselTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newVesselTypeDto(source, binder);
    }

    public static <BeanType extends VesselTypeDto> BeanType newVesselTypeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // Always a plain VesselTypeDto, whatever the class of source.
        BeanType result = (BeanType) newVesselTypeDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends VesselTypeDto> void copyVesselTypeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfVesselTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends VesselTypeDto> void copyVesselTypeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }


}
