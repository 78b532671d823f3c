/*
 * Static helpers that create and copy MitigationTypeDto beans through a nuiton Binder. Each clone
 * or copy either receives a binder from the caller or builds one from the class token given by
 * typeOfMitigationTypeDto. The one-argument clone delegates to the two-argument form, which makes
 * an empty instance and then copies the source into it.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedMitigationTypeHelper extends I18nReferentialHelper {

    public static <BeanType extends MitigationTypeDto> Class<BeanType> typeOfMitigationTypeDto() {
        // The raw cast hands back the MitigationTypeDto class for any BeanType the caller infers,
        // so binders built from it target that exact class.
        return (Class)MitigationTypeDto.class;
    }

    public static MitigationTypeDto newMitigationTypeDto() {
        return new MitigationTypeDto();
    }

    public static <BeanType extends MitigationTypeDto> BeanType newMitigationTypeDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedMitigationTypeHelper.typeOfMitigationTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedMitigationTypeHelper.newMitigationTypeDto(source, binder);
    }

    public static <BeanType extends MitigationTypeDto> BeanType newMitigationTypeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The new object is always a plain MitigationTypeDto, whatever subclass BeanType names.
        BeanType result = (BeanType)GeneratedMitigationTypeHelper.newMitigationTypeDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends MitigationTypeDto> void copyMitigationTypeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedMitigationTypeHelper.typeOfMitigationTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends MitigationTypeDto> void copyMitigationTypeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
