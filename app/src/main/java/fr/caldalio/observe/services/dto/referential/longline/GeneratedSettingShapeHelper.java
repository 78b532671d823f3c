/*
 * Static helpers for SettingShapeDto beans that clone or copy values through a nuiton Binder. A
 * clone is made in two steps, first an empty instance from the factory, then a binder copy from
 * the source. Overloads that take a binder let one binder be reused across many beans, while the
 * others create a binder from typeOfSettingShapeDto each time.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSettingShapeHelper extends I18nReferentialHelper {

    public static <BeanType extends SettingShapeDto> Class<BeanType> typeOfSettingShapeDto() {
        return (Class)SettingShapeDto.class;
    }

    public static SettingShapeDto newSettingShapeDto() {
        return new SettingShapeDto();
    }

    public static <BeanType extends SettingShapeDto> BeanType newSettingShapeDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedSettingShapeHelper.typeOfSettingShapeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedSettingShapeHelper.newSettingShapeDto(source, binder);
    }

    public static <BeanType extends SettingShapeDto> BeanType newSettingShapeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The unchecked cast never fails here, because of erasure; the instance is always exactly
        // SettingShapeDto.
        BeanType result = (BeanType)GeneratedSettingShapeHelper.newSettingShapeDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends SettingShapeDto> void copySettingShapeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedSettingShapeHelper.typeOfSettingShapeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SettingShapeDto> void copySettingShapeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
