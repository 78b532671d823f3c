/*
 * Static helpers that build and copy SensorDataFormatDto beans with a nuiton Binder. Callers who
 * copy many beans can build one binder and pass it to the overloads that accept it. The overloads
 * without a binder build a fresh one from typeOfSensorDataFormatDto on every call. Cloning always
 * starts from a new empty instance and copies the source into it.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialHelper;

import org.nuiton.util.beans.Binder;
import org.nuiton.util.beans.BinderFactory;

public abstract class GeneratedSensorDataFormatHelper extends I18nReferentialHelper {

    public static <BeanType extends SensorDataFormatDto> Class<BeanType> typeOfSensorDataFormatDto() {
        // The unchecked raw cast lets one method serve every BeanType, but it always yields the
        // SensorDataFormatDto class.
        return (Class)SensorDataFormatDto.class;
    }

    public static SensorDataFormatDto newSensorDataFormatDto() {
        return new SensorDataFormatDto();
    }

    public static <BeanType extends SensorDataFormatDto> BeanType newSensorDataFormatDto(BeanType source) {
        Class<BeanType> sourceType = GeneratedSensorDataFormatHelper.typeOfSensorDataFormatDto();
        // A new binder is made per call, so repeated clones pay that cost each time.
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        return GeneratedSensorDataFormatHelper.newSensorDataFormatDto(source, binder);
    }

    public static <BeanType extends SensorDataFormatDto> BeanType newSensorDataFormatDto(BeanType source, Binder<BeanType, BeanType> binder) {
        BeanType result = (BeanType)GeneratedSensorDataFormatHelper.newSensorDataFormatDto();
        // No property names are listed in the empty array, so which properties move is left to the
        // binder's own configuration.
        binder.copy(source, result, new String[0]);
        return result;
    }

    public static <BeanType extends SensorDataFormatDto> void copySensorDataFormatDto(BeanType source, BeanType target) {
        Class<BeanType> sourceType = GeneratedSensorDataFormatHelper.typeOfSensorDataFormatDto();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target, new String[0]);
    }

    public static <BeanType extends SensorDataFormatDto> void copySensorDataFormatDto(BeanType source, BeanType target, Binder<BeanType, BeanType> binder) {
        binder.copy(source, target, new String[0]);
    }
}
