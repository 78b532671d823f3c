/*
 * Static creation and copy helpers for OceanDto. The methods without a binder build one from the
 * OceanDto class on each call and then copy with it. The overloads that take a binder let callers
 * reuse one binder across many copies.
 */
package fr.caldalio.observe.services.dto.referential;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedOceanHelper extends I18nReferentialHelper {

    public static <BeanType extends OceanDto> Class<BeanType> typeOfOceanDto() {
        return (Class<BeanType>) OceanDto.class;
    }

    public static OceanDto newOceanDto() {
        return new OceanDto();
    }

    public static <BeanType extends OceanDto> BeanType newOceanDto(BeanType source) {
        Class<BeanType> sourceType = typeOfOceanDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return newOceanDto(source, binder);
    }

    public static <BeanType extends OceanDto> BeanType newOceanDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The bean returned is always a plain OceanDto cast to BeanType, whatever subtype source
        // is; the binder decides what is copied into it.
        BeanType result = (BeanType) newOceanDto();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends OceanDto> void copyOceanDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = typeOfOceanDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends OceanDto> void copyOceanDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

}
