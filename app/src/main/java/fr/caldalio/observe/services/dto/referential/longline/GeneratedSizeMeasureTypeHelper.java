/*
 * Static helpers that instantiate, clone and copy SizeMeasureTypeDto beans with a nuiton Binder.
 * Both clone overloads end in the two-argument one, which creates an empty bean and copies into
 * it. The copy overloads write into a target the caller already holds, so the target's identity is
 * kept.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSizeMeasureTypeHelper extends I18nReferentialHelper {

    public static <BeanType extends SizeMeasureTypeDto> Class<BeanType> typeOfSizeMeasureTypeDto() {
        // The raw Class cast lets callers ask for any BeanType, but the token is always
        // SizeMeasureTypeDto.
        return (Class)SizeMeasureTypeDto.class;
    }

    public static SizeMeasureTypeDto newSizeMeasureTypeDto() {
        return new SizeMeasureTypeDto();
    }

    public static <BeanType extends SizeMeasureTypeDto> BeanType newSizeMeasureTypeDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedSizeMeasureTypeHelper.typeOfSizeMeasureTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedSizeMeasureTypeHelper.newSizeMeasureTypeDto(source, binder);
    }

    public static <BeanType extends SizeMeasureTypeDto> BeanType newSizeMeasureTypeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)GeneratedSizeMeasureTypeHelper.newSizeMeasureTypeDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends SizeMeasureTypeDto> void copySizeMeasureTypeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedSizeMeasureTypeHelper.typeOfSizeMeasureTypeDto();
        // The binder is typed by that token, so its configuration comes from SizeMeasureTypeDto,
        // not from a subclass of the beans passed in.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SizeMeasureTypeDto> void copySizeMeasureTypeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
