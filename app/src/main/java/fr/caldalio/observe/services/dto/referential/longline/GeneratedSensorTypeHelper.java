/*
 * Static helpers for SensorTypeDto beans: a class token, a no-argument factory, cloning and
 * in-place copying, all through a nuiton Binder. Overloads without a binder build one from the
 * class token, then follow the same path as the overloads that take a binder.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSensorTypeHelper extends I18nReferentialHelper {

    public static <BeanType extends SensorTypeDto> Class<BeanType> typeOfSensorTypeDto() {
        // Always the SensorTypeDto class itself, even when the caller infers a subclass for
        // BeanType.
        return (Class)SensorTypeDto.class;
    }

    public static SensorTypeDto newSensorTypeDto() {
        return new SensorTypeDto();
    }

    public static <BeanType extends SensorTypeDto> BeanType newSensorTypeDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedSensorTypeHelper.typeOfSensorTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedSensorTypeHelper.newSensorTypeDto(source, binder);
    }

    public static <BeanType extends SensorTypeDto> BeanType newSensorTypeDto(BeanType source, Binder<BeanType, BeanType> binder) {
        // The clone is built by the no-argument factory, so it is a plain SensorTypeDto before the
        // source's values are copied in.
        BeanType result = (BeanType)GeneratedSensorTypeHelper.newSensorTypeDto();
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends SensorTypeDto> void copySensorTypeDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedSensorTypeHelper.typeOfSensorTypeDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SensorTypeDto> void copySensorTypeDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
